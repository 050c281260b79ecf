/*
 * Models modes as bare ints. create returns its value unchanged, so modeA is 0 and modeB is 1, and
 * areEqual compares with ==. The Companion only forwards to the static getters.
 */
package unnamed;

// Int-backed mode values with two predefined constants.
public abstract class IntMode {
    public static final Companion Companion = new Companion(null);
    public static final int modeA = create(0);
    public static final int modeB = create(1);

    public static final int getModeA() {
        return modeA;
    }

    public static final int getModeB() {
        return modeB;
    }

    public static int create(int value) {
        return value;
    }

    public static final boolean areEqual(int first, int second) {
        return first == second;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this just delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getModeA() {
            return IntMode.getModeA();
        }

        public final int getModeB() {
            return IntMode.getModeB();
        }

        public Companion() {
        }
    }
}
