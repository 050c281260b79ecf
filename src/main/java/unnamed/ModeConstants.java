/*
 * Exposes three int mode values, 0, 1 and 2, through static getters, a Companion that forwards to
 * them, and an int equality check.
 */
package unnamed;

public abstract class ModeConstants {
    public static final Companion Companion = new Companion(null);
    /**
     * identity returns its argument unchanged, so first, second and third are simply 0, 1 and 2.
     */
    public static final int first = identity(0);
    public static final int second = identity(1);
    public static final int third = identity(2);

    public static final int getThird() {
        return third;
    }

    public static final int getSecond() {
        return second;
    }

    public static final int getFirst() {
        return first;
    }

    /**
     * Returns the identity
     */
    public static int identity(int value) {
        return value;
    }

    public static final boolean areEqual(int value, int other) {
        return value == other;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this just runs the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getThird() {
            return ModeConstants.getThird();
        }

        public final int getSecond() {
            return ModeConstants.getSecond();
        }

        public final int getFirst() {
            return ModeConstants.getFirst();
        }

        public Companion() {}
    }
}
