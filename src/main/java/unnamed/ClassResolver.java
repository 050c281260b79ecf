/*
 * Resolution depends entirely on the fragment provider passed in. Fragments that are not
 * DeserializedFragment are skipped.
 */
package unnamed;

/**
 * Finds a class by searching the package fragments of the class's package.
 */
public final class ClassResolver implements ClassFinder {

    public final FragmentProvider packageFragmentProvider;

    public ClassResolver(FragmentProvider packageFragmentProvider) {
        Intrinsics.f(packageFragmentProvider, "packageFragmentProvider");
        this.packageFragmentProvider = packageFragmentProvider;
    }

    @Override
    public ClassRecord findClass(ClassId classId) {
        Intrinsics.f(classId, "classId");

        // Fragments are tried in the order FragmentLookup returns them, and the first non-null
        // ClassRecord wins. Null means no deserialized fragment in the package knew the classId.
        for (Object obj : FragmentLookup.fragmentsIn(this.packageFragmentProvider, classId.getPackageFqName())) {
            if (obj instanceof DeserializedFragment) {

                ClassRecord classByClassId = ((DeserializedFragment) obj).getClassFinder().findClass(classId);
                if (classByClassId != null) {
                    return classByClassId;
                }
            }
        }

        return null;

    }
}
