/*
 * Text direction heuristics that answer isRtl for a slice of a CharSequence given a start index
 * and a count. A Heuristic with no algorithm returns its default directly. Otherwise the algorithm
 * scans the characters and returns 0 for right-to-left, 1 for left-to-right or 2 for undecided,
 * and only 2 falls back to the default. The constants pair the first-strong scan, the any-RTL scan
 * or no scan with fixed defaults, while LOCALE takes its default from the current default Locale.
 */
package unnamed;

import java.util.Locale;

public abstract class TextDirectionHeuristics2 {
    public static final TextDirectionHeuristic2 LTR = new SimpleHeuristic(null, false);
    public static final TextDirectionHeuristic2 RTL = new SimpleHeuristic(null, true);
    public static final TextDirectionHeuristic2 FIRSTSTRONG_LTR = new SimpleHeuristic(FirstStrongAlgorithm.INSTANCE, false);
    public static final TextDirectionHeuristic2 FIRSTSTRONG_RTL = new SimpleHeuristic(FirstStrongAlgorithm.INSTANCE, true);
    public static final TextDirectionHeuristic2 ANYRTL_LTR = new SimpleHeuristic(AnyStrongAlgorithm.RTL_INSTANCE, false);
    public static final TextDirectionHeuristic2 LOCALE = LocaleHeuristic.INSTANCE;

    /**
     * Java directionality 0 (left-to-right) gives 1. Directionalities 1 and 2 (right-to-left and
     * Arabic) give 0. Everything else, such as digits or spaces, gives 2.
     */
    public static int classifyCharDirection(int i) {
        if (i != 0) {
            if (i != 1 && i != 2) {
                return 2;
            }
            return 0;
        }
        return 1;
    }

    /**
     * Unlike classifyCharDirection, this also counts embedding and override marks as strong: 14
     * and 15 (LRE, LRO) give 1, and 16 and 17 (RLE, RLO) give 0.
     */
    public static int classifyStrongDirection(int i) {
        if (i != 0) {
            if (i == 1 || i == 2) {
                return 0;
            }
            switch (i) {
                case 14:
                case 15:
                    return 1;
                case 16:
                case 17:
                    return 0;
                default:
                    return 2;
            }
        }
        return 1;
    }

    public static class SimpleHeuristic extends Heuristic {
        public final boolean defaultResult;

        public SimpleHeuristic(DirectionAlgorithm directionAlgorithm, boolean z) {
            super(directionAlgorithm);
            this.defaultResult = z;
        }

        @Override
        public boolean defaultResult() {
            return this.defaultResult;
        }
    }

    public interface DirectionAlgorithm {
        int checkRange(CharSequence charSequence, int i, int i2);
    }

    public static class FirstStrongAlgorithm implements DirectionAlgorithm {
        public static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

        @Override
        public int checkRange(CharSequence charSequence, int i, int i2) {
            int directionality = 2;
            // i2 is a count, so i3 is the exclusive end. The loop stops at the first strong
            // character. For "12ab", the digits give 2 and 'a' gives 1, so the result is
            // left-to-right.
            int i3 = i2 + i;
            while (i < i3 && directionality == 2) {
                directionality = TextDirectionHeuristics2.classifyStrongDirection(Character.getDirectionality(charSequence.charAt(i)));
                i++;
            }
            return directionality;
        }
    }

    public static class AnyStrongAlgorithm implements DirectionAlgorithm {
        public static final AnyStrongAlgorithm RTL_INSTANCE = new AnyStrongAlgorithm(true);
        public final boolean mLookForRtl;

        public AnyStrongAlgorithm(boolean z) {
            this.mLookForRtl = z;
        }

        @Override
        public int checkRange(CharSequence charSequence, int i, int i2) {
            // With mLookForRtl true, the first right-to-left character returns 0 at once, while
            // left-to-right characters only set z and scanning continues.
            int i3 = i2 + i;
            boolean z = false;
            while (i < i3) {
                int direction = TextDirectionHeuristics2.classifyCharDirection(Character.getDirectionality(charSequence.charAt(i)));
                if (direction == 0) {
                    if (this.mLookForRtl) {
                        return 0;
                    }
                    z = true;
                } else if (direction == 1) {
                    if (!this.mLookForRtl) {
                        return 1;
                    }
                    z = true;
                }
                i++;
            }
            if (z) {
                // If no searched-for character was found but an opposite strong one was, the
                // opposite direction is returned. With the RTL instance, "abc" gives 1, while "12"
                // finds nothing and gives 2.
                return this.mLookForRtl ? 1 : 0;
            }
            return 2;
        }
    }

    public static class LocaleHeuristic extends Heuristic {
        public static final LocaleHeuristic INSTANCE = new LocaleHeuristic();

        public LocaleHeuristic() {
            super(null);
        }

        @Override
        public boolean defaultResult() {
            // Read on each call, so a change to the default Locale takes effect on the next isRtl.
            return LocaleUtils2.getLayoutDirection(Locale.getDefault()) == 1;
        }
    }

    public abstract static class Heuristic implements TextDirectionHeuristic2 {
        public final DirectionAlgorithm algorithm;

        public abstract boolean defaultResult();

        public Heuristic(DirectionAlgorithm directionAlgorithm) {
            this.algorithm = directionAlgorithm;
        }

        @Override
        public boolean isRtl(CharSequence charSequence, int i, int i2) {
            // i is the start and i2 the count, and the slice must end within the text. Writing
            // length - i2 < i avoids adding i and i2. For example, length 5 with i 3 and i2 3
            // gives 2 < 3 and throws.
            if (charSequence == null || i < 0 || i2 < 0 || charSequence.length() - i2 < i) {
                throw new IllegalArgumentException();
            }
            if (this.algorithm == null) {
                return defaultResult();
            }
            return applyAlgorithm(charSequence, i, i2);
        }

        public final boolean applyAlgorithm(CharSequence charSequence, int i, int i2) {
            // 0 gives true and 1 gives false; any other value, in practice 2, uses the heuristic's
            // default.
            int range = this.algorithm.checkRange(charSequence, i, i2);
            if (range != 0) {
                if (range != 1) {
                    return defaultResult();
                }
                return false;
            }
            return true;
        }
    }
}
