/*
 * Wraps a text size packed into one long. The low 32 bits hold the float value, and bits 32 to 39
 * index unitTypes to give Unspecified, sp or em. Static helpers work on raw longs, and the
 * instance methods delegate to them, so equality and hashing compare the whole packed long.
 */
package unnamed;

public final class TextUnit {

    public static final Companion Companion = new Companion(null);
    public static final long UNSPECIFIED;

    public static final TextUnitType[] unitTypes;

    public final long packedValue;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final long getUnspecified() {
            return TextUnit.getUnspecified();
        }
    }

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String toStringImpl(long value) {
        long unitType = unitOf(value);
        TextUnitType.Companion companion = TextUnitType.Companion;
        // Maps the unit to a suffix; a packed value with type index 1 and value 14.0 prints
        // 14.0.sp.
        return TextUnitType.equalsRaw(unitType, companion.getUnspecified()) ? "Unspecified" : TextUnitType.equalsRaw(unitType, companion.getSp()) ? valueOf(value) + ".sp" : TextUnitType.equalsRaw(unitType, companion.getEm()) ? valueOf(value) + ".em" : "Invalid";
    }

    static {
        TextUnitType.Companion companion = TextUnitType.Companion;
        // Array order fixes the encoding: index 0 is Unspecified, 1 is sp and 2 is em.
        unitTypes = new TextUnitType[]{TextUnitType.box(companion.getUnspecified()), TextUnitType.box(companion.getSp()), TextUnitType.box(companion.getEm())};
        UNSPECIFIED = TextUnitKt.pack(0L, Float.NaN);
    }

    public static long fromPacked(long value) {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsimpl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeimpl(this.packedValue);
    }

    @Override
    public String toString() {
        return toStringImpl(this.packedValue);
    }

    public final long unbox() {
        return this.packedValue;
    }

    public static boolean equalsimpl(long value, Object obj) {
        // Only another TextUnit with the identical packed long is equal; two NaN values with the
        // same bits compare equal here.
        return (obj instanceof TextUnit) && value == ((TextUnit) obj).unbox();
    }

    public static final boolean equalsRaw(long value, long other) {
        return value == other;
    }

    public static int hashCodeimpl(long value) {
        return Long.hashCode(value);
    }

    public static final TextUnit wrap(long value) {
        return new TextUnit(value);
    }

    public static final long getUnspecified() {
        return UNSPECIFIED;
    }

    // The unit type is stored in bits 32..39 of the packed value.
    public static final long typeBits(long value) {
        return value & 1095216660480L;
    }

    public static final long unitOf(long value) {
        // A type index above 2 falls outside unitTypes and throws ArrayIndexOutOfBoundsException.
        return unitTypes[(int) (typeBits(value) >>> 32)].unbox();
    }

    public static final float valueOf(long value) {
        // The low 32 bits are reinterpreted as float bits, not converted as an integer.
        return Float.intBitsToFloat((int) (value & 4294967295L));
    }
}
