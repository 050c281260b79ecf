/*
 * Creates Lazy values. lazy always builds a SafeLazy, and lazyWithMode chooses SafeLazy,
 * PublicationLazy or UnsafeLazy according to the LazyMode.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class LazyKt2 {
    public static Lazy lazy(Function0 initializer) {
        Intrinsics.f(initializer, "initializer");
        // This is the same object that lazyWithMode builds for SYNCHRONIZED.
        return new SafeLazy(initializer, null, 2, null);
    }

    public static Lazy lazyWithMode(LazyMode mode, Function0 initializer) {
        Intrinsics.f(mode, "mode");
        Intrinsics.f(initializer, "initializer");
        switch (mode) {
            case SYNCHRONIZED:
                return new SafeLazy(initializer, null, 2, null);
            case PUBLICATION:
                return new PublicationLazy(initializer);
            case NONE:
                return new UnsafeLazy(initializer);
            default:
                // Reached only for a LazyMode value outside the three cases above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
