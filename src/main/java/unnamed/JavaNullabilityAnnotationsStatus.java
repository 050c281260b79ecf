/*
 * Value object holding a report level before a version, the version itself (which may be null),
 * and a report level after it, with one shared DEFAULT instance. The mask constructor fills in
 * omitted arguments and delegates to the main constructor, which rejects null report levels.
 * equals, hashCode and toString cover all three fields, so instances with equal fields compare
 * equal and hash alike.
 */
package unnamed;

public final class JavaNullabilityAnnotationsStatus {
    /**
     * Mask 6 sets bits 2 and 4, so both null arguments are replaced: sinceVersion becomes
     * Version(1, 0) and reportLevelAfter copies STRICT.
     */
    public static final JavaNullabilityAnnotationsStatus DEFAULT = new JavaNullabilityAnnotationsStatus(ReportLevel.STRICT, null, null, 6, null);
    public static final Companion Companion = new Companion(null);

    public final ReportLevel reportLevelAfter;

    public final ReportLevel reportLevelBefore;
    public final Version sinceVersion;

    // Mask bit 2 defaults sinceVersion to 1.0, mask bit 4 defaults reportLevelAfter to reportLevelBefore
    public JavaNullabilityAnnotationsStatus(ReportLevel reportLevel, Version version, ReportLevel reportLevel2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When a mask bit is set, the matching argument is ignored even if it is non-null; only a
        // clear bit lets the argument through.
        this(reportLevel, (i & 2) != 0 ? new Version(1, 0) : version, (i & 4) != 0 ? reportLevel : reportLevel2);
    }

    public JavaNullabilityAnnotationsStatus(ReportLevel reportLevel, Version version, ReportLevel reportLevel2) {
        Intrinsics.checkNotNullParameter(reportLevel, "reportLevelBefore");
        Intrinsics.checkNotNullParameter(reportLevel2, "reportLevelAfter");
        this.reportLevelBefore = reportLevel;
        // Not null-checked, unlike both report levels; hashCode and equals handle a null version
        // explicitly.
        this.sinceVersion = version;
        this.reportLevelAfter = reportLevel2;
    }

    public static final JavaNullabilityAnnotationsStatus getDefaultStatus() {
        return DEFAULT;
    }

    public final ReportLevel getReportLevelAfter() {
        return this.reportLevelAfter;
    }

    public final ReportLevel getReportLevelBefore() {
        return this.reportLevelBefore;
    }

    public final Version getSinceVersion() {
        return this.sinceVersion;
    }

    @Override
    public int hashCode() {
        int iHashCode = this.reportLevelBefore.hashCode() * 31;
        Version version = this.sinceVersion;
        // Combines as (before * 31 + version) * 31 + after, where a null version contributes 0.
        return this.reportLevelAfter.hashCode() + ((iHashCode + (version == null ? 0 : version.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaNullabilityAnnotationsStatus)) {
            return false;
        }
        JavaNullabilityAnnotationsStatus javaNullabilityAnnotationsStatus = (JavaNullabilityAnnotationsStatus) obj;
        // Report levels are compared by reference, while the version uses the null-safe
        // Intrinsics.areEqual, so two null versions count as equal.
        if (this.reportLevelBefore != javaNullabilityAnnotationsStatus.reportLevelBefore || !Intrinsics.areEqual(this.sinceVersion, javaNullabilityAnnotationsStatus.sinceVersion)) {
            return false;
        }
        return this.reportLevelAfter == javaNullabilityAnnotationsStatus.reportLevelAfter;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared DEFAULT instance, not a new object.
         */
        public final JavaNullabilityAnnotationsStatus getDefault() {
            return JavaNullabilityAnnotationsStatus.getDefaultStatus();
        }

        public Companion() {
        }
    }
}
