/*
 * Builds TypeCheckerContext instances from two flags and three type-system collaborators, always
 * passing true as the third constructor flag. The second method swaps defaults in by mask and then
 * calls the first.
 */
package unnamed;

public abstract class TypeCheckerContexts {
    public static final TypeCheckerContext createContext(boolean firstFlag, boolean secondFlag, TypeSystemContext typeSystemContext, TypePreparer kotlinTypePreparator, TypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(typeSystemContext, "typeSystemContext");
        Intrinsics.checkNotNullParameter(kotlinTypePreparator, "kotlinTypePreparator");
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return new TypeCheckerContext(firstFlag, secondFlag, true, typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner);
    }

    // Each bit set in mask replaces the matching argument with its default.
    public static TypeCheckerContext createContextWithDefaults(boolean firstFlag, boolean secondFlag, TypeSystemContext typeSystemContext,
                TypePreparer kotlinTypePreparator, TypeRefiner kotlinTypeRefiner, int mask, Object marker) {
        // Bit 2 forces secondFlag to true. Bit 1 has no effect, so firstFlag is always taken as
        // passed.
        if ((mask & 2) != 0) {
            secondFlag = true;
        }

        if ((mask & 4) != 0) {
            typeSystemContext = DefaultTypeSystemContext.INSTANCE;
        }

        if ((mask & 8) != 0) {
            kotlinTypePreparator = TypePreparer.Default.INSTANCE;
        }

        if ((mask & 16) != 0) {
            kotlinTypeRefiner = TypeRefiner.Default.INSTANCE;
        }

        // For example, mask 20 uses DefaultTypeSystemContext.INSTANCE and
        // TypeRefiner.Default.INSTANCE but keeps the given preparer. createContext then
        // null-checks the values that were chosen.
        return createContext(firstFlag, secondFlag, typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner);
    }


}
