/*
 * Two fixed flag sets behind one getter. DisabledFlags always reports 0, and EnabledFlags reports
 * a mask computed once when its class is initialized. toString prints the simple class name of the
 * subclass.
 */
package unnamed;

public abstract class InputFlags {
    public abstract int getFlags();

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }

    public static final class DisabledFlags extends InputFlags {

        public static final DisabledFlags INSTANCE = new DisabledFlags();

        @Override
        public int getFlags() {
            return 0;
        }
    }
    public static final class EnabledFlags extends InputFlags {

        public static final EnabledFlags INSTANCE = new EnabledFlags();
        public static final int FLAGS;

        static {
            // For example, with all = 0b1111, excludedFirst = 0b0001 and excludedSecond = 0b0100,
            // FLAGS becomes 0b1010.
            InputFlagSet.FlagConstants flagSet = InputFlagSet.CONSTANTS;
            int all = flagSet.getAll();
            int firstExcluded = flagSet.getExcludedFirst();
            // every flag except the two excluded ones
            FLAGS = ~(flagSet.getExcludedSecond() | firstExcluded) & all;
        }

        @Override
        public int getFlags() {
            return FLAGS;
        }
    }
}
