/*
 * Builds a ja4 from a module, an fqName and a storage manager. Companion holds one nt3 made from
 * the string "PackageViewDescriptorFactory" and returns it from a(). The nested singleton b
 * implements the factory by constructing a dc3 from the same three arguments.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PackageViewDescriptorFactory {
    Companion Companion = PackageViewDescriptorFactory.Companion.INSTANCE;

    @NotNull
    ja4 a(@NotNull tt3 module, @NotNull n32 fqName, @NotNull e56 storageManager);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public static final nt3 b = new nt3("PackageViewDescriptorFactory");

        @NotNull
        public final nt3 a() {
            return b;
        }
    }

    final class b implements PackageViewDescriptorFactory {
        public static final b b = new b();

        @Override
        public ja4 a(tt3 module, n32 fqName, e56 storageManager) {
            return new dc3(module, fqName, storageManager);
        }
    }
}
