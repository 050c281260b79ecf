/*
 * Guideline for the constraint solver: it exposes one anchor, chosen by orientation, and places it
 * at a fixed offset from the parent's start side, at an offset back from its end side, or at a
 * fraction of the parent. The begin, end and percent setters keep a single mode active by
 * resetting the other two to -1, and g() turns whichever is set into solver relations.
 * setAnchorPosition switches g() to a one-shot fixed-position path, and u1() reads the solved
 * position back through q1, r1, P0 and o1.
 */
package unnamed;

import java.util.HashMap;

public class ConstraintGuideline extends lv0 {

    /**
     * -1 marks each of the three position modes as unset.
     */
    public float guidePercent = -1;
    public int guideBegin = -1;
    public int guideEnd = -1;

    /**
     * The anchor starts as R for orientation 0; setOrientation swaps it to Q for orientation 1.
     */
    public jv0 anchor = R;
    public int orientation;
    public int mode;
    public boolean needsSolving;

    public boolean resolvedFlag = true;

    public ConstraintGuideline() {
        orientation = 0;
        mode = 0;

        // Z and every slot of Y are pointed at the single anchor, so both lists refer to the
        // guideline's anchor alone.
        Z.clear();
        Z.add(anchor);
        int count = Y.length;
        for (int i = 0; i < count; i++) {
            Y[i] = anchor;
        }
    }

    public jv0 getGuideAnchor() {
        return anchor;
    }

    /**
     * Returns the orientation of the guideline (1 when it is anchored on the left/right sides).
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * Sets the anchor to a fixed position and marks the guideline as needing to be solved.
     */
    public void setAnchorPosition(int position) {
        // needsSolving makes the next g() take the fixed-position branch and makes p0() and q0()
        // report true until then.
        anchor.t(position);
        needsSolving = true;
    }

    /**
     * Sets the offset of the guideline from the parent begin side.
     */
    public void setGuideBegin(int tmpGuideBegin) {
        // Values of -1 or below are ignored and leave the current mode unchanged.
        if (tmpGuideBegin > -1) {
            guidePercent = -1f;
            guideBegin = tmpGuideBegin;
            guideEnd = -1;
        }
    }

    /**
     * Returns the current offset of the guideline from the parent begin side.
     */
    public int getGuideBegin() {
        return guideBegin;
    }

    /**
     * Sets the offset of the guideline from the parent end side.
     */
    public void setGuideEnd(int tmpGuideEnd) {
        if (tmpGuideEnd > -1) {
            guidePercent = -1f;
            guideBegin = -1;
            guideEnd = tmpGuideEnd;
        }
    }

    /**
     * Returns the current offset of the guideline from the parent end side.
     */
    public int getGuideEnd() {
        return guideEnd;
    }

    /**
     * Sets the relative position of the guideline from the parent begin side.
     */
    public void setGuidePercent(float percent) {
        // Any value above -1 is accepted, including a negative fraction such as -0.5; -1 or below
        // is ignored.
        if (percent > -1) {
            guidePercent = percent;
            guideBegin = -1;
            guideEnd = -1;
        }
    }

    /**
     * Returns the current relative position of the guideline from the parent begin side.
     */
    public float getGuidePercent() {
        return guidePercent;
    }

    @Override
    public void g(ee3 system, boolean optimize) {
        lv0 parent = (mv0) M();
        // Without a parent there is nothing to measure against, so no relations are added.
        if (parent == null) {
            return;
        }
        jv0 left = parent.q(jv0.b.LEFT);
        jv0 right = parent.q(jv0.b.RIGHT);
        boolean parentWrapContent = this.c0 != null
                && this.c0.b0[0] == lv0.b.WRAP_CONTENT;
        // Orientation 0 works on the vertical axis, using the parent's TOP and BOTTOM sides and
        // the b0[1] entry; orientation 1 keeps LEFT, RIGHT and b0[0].
        if (orientation == 0) {
            left = parent.q(jv0.b.TOP);
            right = parent.q(jv0.b.BOTTOM);
            parentWrapContent = this.c0 != null
                    && this.c0.b0[1] == lv0.b.WRAP_CONTENT;
        }
        // The fixed-position path runs once after setAnchorPosition while anchor.n() holds. It
        // pins the guide to anchor.e() and adds the parent-containment relations only under wrap
        // content, then clears needsSolving so later passes use the offset rules.
        if (needsSolving && anchor.n()) {
            vz5 guide = system.q(anchor);
            system.f(guide, anchor.e());
            if (guideBegin != -1) {
                if (parentWrapContent) {
                    system.h(system.q(right), guide, 0, 5);
                }
            } else if (guideEnd != -1) {
                if (parentWrapContent) {
                    vz5 parentRightVariable = system.q(right);
                    system.h(guide, system.q(left), 0, 5);
                    system.h(parentRightVariable, guide, 0, 5);
                }
            }
            needsSolving = false;
            return;
        }
        // begin is tested before end and end before percent; because the setters keep one mode,
        // only one branch applies. For example, guideBegin 40 adds a relation between the guide
        // and the start side with offset 40.
        if (guideBegin != -1) {
            vz5 guide = system.q(anchor);
            system.e(
                    guide, system.q(left), guideBegin, 8);
            if (parentWrapContent) {
                system.h(system.q(right), guide, 0, 5);
            }
        } else if (guideEnd != -1) {
            vz5 guide = system.q(anchor);
            vz5 parentRightVariable = system.q(right);
            // The end offset is negated because it is measured back from the end side, so guideEnd
            // 40 is passed as -40 against the end-side variable.
            system.e(
                    guide, parentRightVariable, -guideEnd, 8);
            if (parentWrapContent) {
                system.h(guide, system.q(left), 0, 5);
                system.h(parentRightVariable, guide, 0, 5);
            }
        } else if (guidePercent != -1) {
            // Percent mode hands the anchor variable, the end-side variable and the fraction to
            // ee3.s and adds the returned row.
            system.d(ee3.s(system, system.q(anchor),
                    system.q(right),
                    guidePercent));
        }
    }

    @Override
    public boolean h() {
        return true;
    }

    @Override
    public void n(lv0 source, HashMap map) {
        super.n(source, map);
        // The cast throws ClassCastException unless source is also a ConstraintGuideline.
        ConstraintGuideline sourceGuideline = (ConstraintGuideline) source;
        guidePercent = sourceGuideline.guidePercent;
        guideBegin = sourceGuideline.guideBegin;
        guideEnd = sourceGuideline.guideEnd;
        resolvedFlag = sourceGuideline.resolvedFlag;
        // Orientation is applied last, through setOrientation, so the anchor and both lists are
        // switched whenever it differs from this guideline's.
        setOrientation(sourceGuideline.orientation);
    }

    /**
     * Sets the orientation of the guideline and moves its anchor accordingly.
     */
    public void setOrientation(int orientation) {
        // The early return keeps the current anchor object when the orientation is unchanged.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;

        Z.clear();
        if (this.orientation == 1) {
            anchor = Q;
        } else {
            anchor = R;
        }
        Z.add(anchor);
        int count = Y.length;
        for (int i = 0; i < count; i++) {
            Y[i] = anchor;
        }
    }

    @Override
    public boolean p0() {
        return needsSolving;
    }

    @Override
    public boolean q0() {
        return needsSolving;
    }

    @Override
    public jv0 q(jv0.b type) {
        // Only the sides along the guideline's orientation resolve to its anchor; every other
        // side, and any side that does not match the orientation, yields null.
        switch (type) {
            case LEFT:
            case RIGHT:
                if (orientation == 1) {
                    return anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (orientation == 0) {
                    return anchor;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void u1(ee3 system, boolean optimize) {
        if (M() == null) {
            return;
        }
        // Orientation 1 passes the solved position to q1 and the parent's z() to P0; orientation 0
        // passes it to r1 and the parent's Y() to o1, and the remaining two get 0.
        int position = system.x(anchor);
        if (orientation == 1) {
            q1(position);
            r1(0);
            P0(M().z());
            o1(0);
        } else {
            q1(0);
            r1(position);
            o1(M().Y());
            P0(0);
        }
    }
}
