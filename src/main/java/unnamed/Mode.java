/*
 * Represents a two-valued mode as a plain int: FIRST_VALUE is 0 and SECOND_VALUE is 1, both passed
 * through the identity constructorImpl. equalsImpl0 compares two modes by int equality, and the
 * Companion exposes both constants through getters.
 */
package unnamed;

public abstract class Mode {
    public static final Companion Companion = new Companion(null);
    public static final int FIRST_VALUE = constructorImpl(0);
    public static final int SECOND_VALUE = constructorImpl(1);

    public static final int getFirstValue() {
        return FIRST_VALUE;
    }

    public static final int getSecondValue() {
        return SECOND_VALUE;
    }

    // The mode is stored as its plain int value
    public static int constructorImpl(int value) {
        return value;
    }

    public static final boolean equalsImpl0(int first, int second) {
        return first == second;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor only forwards to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getFIRST() {
            return Mode.getFirstValue();
        }

        public final int getSECOND() {
            return Mode.getSecondValue();
        }

        public Companion() {
        }
    }
}
