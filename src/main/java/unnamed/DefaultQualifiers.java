/*
 * Looks up a nullability qualifier by applicability type in an EnumMap that is supplied once and
 * never replaced.
 */
package unnamed;

import java.util.EnumMap;

public final class DefaultQualifiers {
    public final EnumMap<QualifierApplicabilityType, NullabilityQualifier> qualifiers;

    public DefaultQualifiers(EnumMap<QualifierApplicabilityType, NullabilityQualifier> enumMap) {
        Intrinsics.checkNotNullParameter(enumMap, "defaultQualifiers");
        // Stores the caller's map itself, so later changes made through that map, or through
        // getQualifiers, are seen by getQualifier.
        this.qualifiers = enumMap;
    }

    public final NullabilityQualifier getQualifier(QualifierApplicabilityType qualifierApplicabilityType) {
        // Returns null for any type that has no entry in the map.
        return this.qualifiers.get(qualifierApplicabilityType);
    }

    public final EnumMap<QualifierApplicabilityType, NullabilityQualifier> getQualifiers() {
        return this.qualifiers;
    }
}
