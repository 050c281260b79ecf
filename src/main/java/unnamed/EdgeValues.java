/*
 * Two int constants, Start 0 and End 1, reachable through static getters or through Companion,
 * which forwards to them. identity returns its argument unchanged, so the constants are plain
 * ints.
 */
package unnamed;

public abstract class EdgeValues {
    public static final Companion Companion = new Companion(null);
    public static final int Start = identity(0);
    public static final int End = identity(1);

    public static final int getEnd() {
        return End;
    }

    public static final int getStart() {
        return Start;
    }

    public static int identity(int value) {
        return value;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final int getStart() {
            return EdgeValues.getStart();
        }

        public final int getEnd() {
            return EdgeValues.getEnd();
        }
    }
}
