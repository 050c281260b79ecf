/*
 * Immutable holder of six optional actions, and any of them may be null. DEFAULT is built through
 * the mask constructor with mask 63, so all six slots are null. Equality compares the slots by
 * reference. The hash combines the slots in order, multiplying by 31 at each step and counting
 * null as 0.
 */
package unnamed;

public final class CallbackSet {
    public static final Companion COMPANION = new Companion(null);
    /**
     * 63 is binary 111111, one bit for each slot, so the mask constructor nulls all six arguments.
     */
    public static final CallbackSet DEFAULT = new CallbackSet(null, null, null, null, null, null, 63, null);
    public final Action first;
    public final Action fifth;
    public final Action fourth;
    public final Action second;
    public final Action sixth;
    public final Action third;

    /**
     * Arguments fill first through sixth by position, whatever order the fields are declared in.
     */
    public CallbackSet(Action action, Action action2, Action action3, Action action4, Action action5, Action action6) {
        this.first = action;
        this.second = action2;
        this.third = action3;
        this.fourth = action4;
        this.fifth = action5;
        this.sixth = action6;
    }

    public static final CallbackSet getDefault() {
        return DEFAULT;
    }

    public final Action getFirst() {
        return this.first;
    }

    public final Action getSecond() {
        return this.second;
    }

    public final Action getThird() {
        return this.third;
    }

    public final Action getFourth() {
        return this.fourth;
    }

    public final Action getFifth() {
        return this.fifth;
    }

    public final Action getSixth() {
        return this.sixth;
    }

    // Each bit of the mask replaces the matching argument with null
    public CallbackSet(Action action, Action action2, Action action3, Action action4, Action action5, Action action6, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 5 sets bits 1 and 4, so the first and third actions become null and
        // the other four are kept.
        this((i & 1) != 0 ? null : action, (i & 2) != 0 ? null : action2, (i & 4) != 0 ? null : action3, (i & 8) != 0 ? null : action4, (i & 16) != 0 ? null : action5, (i & 32) != 0 ? null : action6);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CallbackSet getDefault() {
            return CallbackSet.getDefault();
        }
    }

    public int hashCode() {
        Action action = this.first;
        int i = 0;
        // With all slots null the result is 0. With only the sixth slot set, the result is that
        // action's own hash, because the sixth term is the only one not multiplied by 31.
        int hashCode = (action != null ? action.hashCode() : 0) * 31;
        Action action2 = this.second;
        int hashCode2 = (hashCode + (action2 != null ? action2.hashCode() : 0)) * 31;
        Action action3 = this.third;
        int hashCode3 = (hashCode2 + (action3 != null ? action3.hashCode() : 0)) * 31;
        Action action4 = this.fourth;
        int hashCode4 = (hashCode3 + (action4 != null ? action4.hashCode() : 0)) * 31;
        Action action5 = this.fifth;
        int hashCode5 = (hashCode4 + (action5 != null ? action5.hashCode() : 0)) * 31;
        Action action6 = this.sixth;
        if (action6 != null) {
            i = action6.hashCode();
        }
        return hashCode5 + i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackSet)) {
            return false;
        }
        // Slots are compared with ==, not equals(), so two sets that hold distinct but equal
        // action objects are not equal.
        return this.first == ((CallbackSet) obj).first && this.second == ((CallbackSet) obj).second && this.third == ((CallbackSet) obj).third && this.fourth == ((CallbackSet) obj).fourth && this.fifth == ((CallbackSet) obj).fifth && this.sixth == ((CallbackSet) obj).sixth;
    }
}
