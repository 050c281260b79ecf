/*
 * Builds a CursorAnchorInfo from the editor's text layout, coordinates, field state and two
 * bounds, and hands it to the input session. updateFlags records which parts to include and
 * whether one update is wanted now (immediate) or on every later input change (monitor). setInputs
 * stores fresh inputs and sends when either request is active, and reset clears the inputs so
 * nothing can be sent until setInputs runs again. Fields are read and written under lock;
 * sendAnchorInfo takes no lock itself, and both callers in this class invoke it while holding it.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoController {
    /**
     * A single builder reused for every send; it is passed to rc3.b together with the current
     * inputs.
     */
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    public s45 decorationBounds;
    public s45 innerBounds;
    public final tp2 inputSession;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeInsertionMarker;
    public boolean includeLineBounds;
    public k54 layoutCoordinates;
    public final Matrix matrix;
    /**
     * Scratch values filled in sendAnchorInfo through km3.h, platformTextInputService and km3.p,
     * then copied into matrix by gh.a.
     */
    public final float[] matrixValues;
    /**
     * Set by an immediate request and cleared only after a send completes, so a request made
     * before inputs exist is served by the next setInputs.
     */
    public boolean pendingUpdate;
    public final Function1 platformTextInputService;
    public kc6 textLayoutResult;
    public xd6 textFieldState;
    /**
     * When true, every setInputs call sends, whether or not an update is pending.
     */
    public boolean trackingEnabled;
    public final Object lock = new Object();
    public CursorAnchorInfoController(Function1 action, tp2 inputSession) {
        this.platformTextInputService = action;
        this.inputSession = inputSession;
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = km3.c(null, 1, null);
        this.matrix = new Matrix();
    }

    public final void reset() {
        synchronized (this.lock) {
            this.textLayoutResult = null;
            this.layoutCoordinates = null;
            this.textFieldState = null;
            this.innerBounds = null;
            this.decorationBounds = null;
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void updateFlags(boolean immediate, boolean monitor, boolean includeInsertionMarker, boolean includeCharacterBounds, boolean includeEditorBounds, boolean includeLineBounds) {
        synchronized (this.lock) {
            this.includeInsertionMarker = includeInsertionMarker;
            this.includeCharacterBounds = includeCharacterBounds;
            this.includeEditorBounds = includeEditorBounds;
            this.includeLineBounds = includeLineBounds;
            if (immediate) {
                this.pendingUpdate = true;
                // With no layout yet, pendingUpdate stays true and the send happens later in
                // setInputs.
                if (this.textLayoutResult != null) {
                    sendAnchorInfo();
                }
            }
            this.trackingEnabled = monitor;
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void sendAnchorInfo() {
        // Any missing input, or a false b() on the session, returns early and leaves pendingUpdate
        // set, so the request is retried on the next setInputs.
        if (!this.inputSession.b() || this.textLayoutResult == null || this.layoutCoordinates == null || this.textFieldState == null || this.innerBounds == null || this.decorationBounds == null) {
            return;
        }
        km3.h(this.matrixValues);
        this.platformTextInputService.invoke(km3.a(this.matrixValues));
        float[] values = this.matrixValues;
        s45 decoration = this.decorationBounds;
        Intrinsics.checkNotNull(decoration);
        // Both values are negated before km3.p; decoration bounds whose i() is 12 and l() is 40
        // give 12 → -12 and 40 → -40.
        float left = -decoration.i();
        s45 decoration2 = this.decorationBounds;
        Intrinsics.checkNotNull(decoration2);
        km3.p(values, left, -decoration2.l(), 0.0f);
        gh.a(this.matrix, this.matrixValues);
        tp2 session = this.inputSession;
        CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
        kc6 layoutResult = this.textLayoutResult;
        Intrinsics.checkNotNull(layoutResult);
        k54 coordinates = this.layoutCoordinates;
        Intrinsics.checkNotNull(coordinates);
        xd6 fieldState = this.textFieldState;
        Intrinsics.checkNotNull(fieldState);
        Matrix matrix = this.matrix;
        s45 inner = this.innerBounds;
        Intrinsics.checkNotNull(inner);
        s45 decoration3 = this.decorationBounds;
        Intrinsics.checkNotNull(decoration3);
        session.e(rc3.b(builder, layoutResult, coordinates, fieldState, matrix, inner, decoration3, this.includeInsertionMarker, this.includeCharacterBounds, this.includeEditorBounds, this.includeLineBounds));
        // Cleared only here, after session.e has received the built info.
        this.pendingUpdate = false;
    }

    public final void setInputs(kc6 textLayoutResult, k54 layoutCoordinates, xd6 textFieldState, s45 innerBounds, s45 decorationBounds) {
        synchronized (this.lock) {
            this.textLayoutResult = textLayoutResult;
            this.layoutCoordinates = layoutCoordinates;
            this.textFieldState = textFieldState;
            this.innerBounds = innerBounds;
            this.decorationBounds = decorationBounds;
            // A pending one-shot request or active monitoring both trigger a send with the new
            // inputs.
            if (this.pendingUpdate || this.trackingEnabled) {
                sendAnchorInfo();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
