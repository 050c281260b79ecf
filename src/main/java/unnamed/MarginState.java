/*
 * Holds a left/right margin pair set either absolutely or as start/end, with Integer.MIN_VALUE
 * meaning not set. setRelative maps start and end onto left and right by the current direction,
 * and setDirection maps them again when the direction flips.
 */
package unnamed;

public class MarginState {
    public boolean mIsRtl;
    public int mLeft = 0;
    public int mRight = 0;
    public int mStart = Integer.MIN_VALUE;
    public int mEnd = Integer.MIN_VALUE;
    public int mExplicitLeft = 0;
    public int mExplicitRight = 0;
    public boolean mIsRelative = false;

    public int getLeft() {
        return this.mLeft;
    }

    public int getRawLeft() {
        return this.mLeft;
    }

    public int getRawRight() {
        return this.mRight;
    }

    public int getRight() {
        return this.mRight;
    }

    /**
     * Leaves relative mode; a MIN_VALUE side keeps its old value, and given values also become the
     * explicit fallbacks used by setDirection.
     */
    public void setAbsolute(int left, int right) {
        this.mIsRelative = false;
        if (left != Integer.MIN_VALUE) {
            this.mExplicitLeft = left;
            this.mLeft = left;
        }
        if (right != Integer.MIN_VALUE) {
            this.mExplicitRight = right;
            this.mRight = right;
        }
    }

    /**
     * Example: LTR, setRelative(8, MIN_VALUE) gives left 8; setDirection(true) then sets left to
     * mExplicitLeft, since end is unset, and right to 8. In absolute mode a flip restores the
     * explicit values.
     */
    public void setDirection(boolean isRtl) {
        if (isRtl == this.mIsRtl) {
            return;
        }
        this.mIsRtl = isRtl;
        if (this.mIsRelative) {
            if (isRtl) {
                int end = this.mEnd;
                if (end == Integer.MIN_VALUE) {
                    end = this.mExplicitLeft;
                }
                this.mLeft = end;
                int start = this.mStart;
                this.mRight = start != Integer.MIN_VALUE ? start : this.mExplicitRight;
                return;
            }
            int start = this.mStart;
            if (start == Integer.MIN_VALUE) {
                start = this.mExplicitLeft;
            }
            this.mLeft = start;
            int end = this.mEnd;
            this.mRight = end != Integer.MIN_VALUE ? end : this.mExplicitRight;
            return;
        }
        this.mLeft = this.mExplicitLeft;
        this.mRight = this.mExplicitRight;
    }

    /**
     * In RTL, end goes to the left and start to the right; a MIN_VALUE argument is stored but
     * leaves that side unchanged.
     */
    public void setRelative(int mStart, int mEnd) {
        this.mStart = mStart;
        this.mEnd = mEnd;
        this.mIsRelative = true;
        if (this.mIsRtl) {
            if (mEnd != Integer.MIN_VALUE) {
                this.mLeft = mEnd;
            }
            if (mStart != Integer.MIN_VALUE) {
                this.mRight = mStart;
                return;
            }
            return;
        }
        if (mStart != Integer.MIN_VALUE) {
            this.mLeft = mStart;
        }
        if (mEnd != Integer.MIN_VALUE) {
            this.mRight = mEnd;
        }
    }
}
