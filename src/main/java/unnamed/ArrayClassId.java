package unnamed;

/**
 * Represents a type which is [arrayNestedness]-dimensional array of [classId]. If [arrayNestedness] is equal to zero, this is
 * just non-array type represented by [classId].
 */
public final class ArrayClassId {

    public final ClassId classId;

    public final int arrayNestedness;

    /**
     * Represents a type which is [arrayNestedness]-dimensional array of [classId]. If [arrayNestedness] is equal to zero, this is
     * just non-array type represented by [classId].
     */
    public ArrayClassId(ClassId classId, int arrayNestedness) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }

    public final ClassId getClassId() {
        return this.classId;
    }

    public final int getArrayNestedness() {
        return this.arrayNestedness;
    }

    public final int getNestedness() {
        return this.arrayNestedness;
    }

    public final ClassId getId() {
        return this.classId;
    }

    /**
     * Equality and hashCode both use the class id and the nesting depth, so equal instances hash
     * alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayClassId)) {
            return false;
        }
        ArrayClassId arrayClassId = (ArrayClassId) obj;
        if (!Intrinsics.areEqual(this.classId, arrayClassId.classId)) {
            return false;
        }
        return this.arrayNestedness == arrayClassId.arrayNestedness;
    }

    @Override
    public int hashCode() {
        return (this.classId.hashCode() * 31) + Integer.hashCode(this.arrayNestedness);
    }

    /**
     * A depth of 2 for X gives "kotlin/Array<kotlin/Array<X>>". A depth of zero or below prints
     * the class id alone.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.arrayNestedness; i++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.classId);
        for (int i2 = 0; i2 < this.arrayNestedness; i2++) {
            sb.append(">");
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }
}
