/*
 * Collects an editor's text, layout, transform and bounds state and pushes a cursor-anchor report
 * built from it to an input method session. update stores new state and sends when a send has been
 * requested or continuous updates are on. updateFlags chooses which parts the report includes and
 * can request an immediate send, and reset clears the stored state. These three methods hold lock
 * while they change fields, and sendUpdate runs inside that lock when they call it.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorController {

    public final MatrixTransformer layoutCoordinates;

    public final InputMethodSession inputSession;

    /**
     * Monitor held by reset, updateFlags and update; sendUpdate does not take it itself.
     */
    public final Object lock = new Object();
    public final CursorAnchorInfo.Builder anchorInfoBuilder = new CursorAnchorInfo.Builder();
    /**
     * matrixValues and matrix are allocated once and rewritten on every send rather than created
     * per report.
     */
    public final float[] matrixValues = MatrixValues.createDefault(null, 1, null);
    public final Matrix matrix = new Matrix();

    /**
     * Writes the local transform into matrixValues before localToScreen runs; starts as
     * IdentityMatrixCallback and is swapped for ResetMatrixCallback by reset.
     */
    public Action matrixCallback =
            IdentityMatrixCallback.INSTANCE;

    /**
     * The five state fields stay null until update stores them and return to null on reset;
     * sendUpdate checks each one with checkNotNull before building a report.
     */
    public TextValue textFieldValue;

    public OffsetMap offsetMapping;

    public TextLayout textLayoutResult;

    public ContentInsets cursorBounds;

    public ContentInsets selectionBounds;

    /**
     * pendingUpdate makes every update call send; dirty asks for one send and is cleared only
     * after a send goes through.
     */
    public boolean  pendingUpdate = false;
    /**
     * The include flags choose which parts CursorAnchorInfos.build puts in the report; only
     * updateFlags sets them.
     */
    public boolean  includeInsertionMarker = false;
    public boolean  dirty = false;
    public boolean  includeCharacterBounds = false;
    public boolean  includeEditorBounds = false;
    public boolean  includeLineBounds = false;

    public CursorAnchorController(MatrixTransformer layoutCoordinates, InputMethodSession inputSession) {
        this.layoutCoordinates = layoutCoordinates;
        this.inputSession = inputSession;
    }

    /**
     * The flags are not touched, so a dirty or pending request survives reset and fires on the
     * next update.
     */
    public void reset() {
        synchronized (this.lock) {
            this.textFieldValue = null;
            this.offsetMapping = null;
            this.textLayoutResult = null;
            this.matrixCallback =
                    ResetMatrixCallback.INSTANCE;
            this.cursorBounds = null;
            this.selectionBounds = null;
            UnitValue result = UnitValue.INSTANCE;
        }
    }

    public void updateFlags(
            boolean dirty,
            boolean pendingUpdate,
            boolean includeInsertionMarker,
            boolean includeCharacterBounds,
            boolean  includeEditorBounds,
            boolean  includeLineBounds
    ) {
        synchronized (this.lock) {
            this.includeInsertionMarker = includeInsertionMarker;
            this.includeCharacterBounds = includeCharacterBounds;
            this.includeEditorBounds = includeEditorBounds;
            this.includeLineBounds = includeLineBounds;
            // An immediate send needs stored state; a non-null textFieldValue is taken as that
            // sign, since the field starts null and reset clears it.
            if (dirty) {
                this.dirty = true;
                if (this.textFieldValue != null) {
                    this.sendUpdate();
                }
            }

            // Set after any immediate send, so a new pendingUpdate value first matters on the next
            // update, while the new include flags already apply to that send.
            this.pendingUpdate = pendingUpdate;
            UnitValue result = UnitValue.INSTANCE;
        }
    }

    public void sendUpdate() {
        // With the session inactive nothing is sent and dirty stays true, so the next update tries
        // again.
        if (this.inputSession.isActive()) {
            // Order matters: the callback fills matrixValues, localToScreen converts those same
            // values, and only then are they copied into matrix.
            this.matrixCallback.invoke(MatrixValues.box(this.matrixValues));
            this.layoutCoordinates.localToScreen(this.matrixValues);
            MatrixConversions.setFrom(this.matrix, this.matrixValues);
            InputMethodSession session = this.inputSession;
            CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
            TextValue value = this.textFieldValue;
            Intrinsics.checkNotNull(value);
            OffsetMap mapping = this.offsetMapping;
            Intrinsics.checkNotNull(mapping);
            TextLayout layout = this.textLayoutResult;
            Intrinsics.checkNotNull(layout);
            Matrix transform = this.matrix;
            ContentInsets cursor = this.cursorBounds;
            Intrinsics.checkNotNull(cursor);
            ContentInsets selection = this.selectionBounds;
            Intrinsics.checkNotNull(selection);
            session.updateCursorAnchorInfo(
                    CursorAnchorInfos.build(
                            builder,
                            value,
                            mapping,
                            layout,
                            transform,
                            cursor,
                            selection,
                            this.includeInsertionMarker,
                            this.includeCharacterBounds,
                            this.includeEditorBounds,
                            this.includeLineBounds
                    )
            );
            this.dirty = false;
        }
    }


    public void update(
            TextValue textFieldValue,
            OffsetMap offsetMapping,
            TextLayout textLayoutResult,
            Action matrixCallback,
            ContentInsets cursorBounds,
            ContentInsets selectionBounds
    ) {
        synchronized (this.lock) {
            // All six values are replaced before the send check, so any report reflects the new
            // state.
            this.textFieldValue = textFieldValue;
            this.offsetMapping = offsetMapping;
            this.textLayoutResult = textLayoutResult;
            this.matrixCallback = matrixCallback;
            this.cursorBounds = cursorBounds;
            this.selectionBounds = selectionBounds;
            // Example with the session active: updateFlags with dirty true and no stored state
            // sends nothing; the next update stores state, sees dirty, sends and clears dirty, so
            // later updates send only while pendingUpdate is true.
            if (this.dirty || this.pendingUpdate) {
                this.sendUpdate();
            }

            UnitValue result = UnitValue.INSTANCE;
        }
    }

    // Leaves the matrix untouched.
    public static final class IdentityMatrixCallback extends Lambda implements Action {
        /**
         * Shared instance used as the default matrixCallback.
         */
        public static final IdentityMatrixCallback INSTANCE = new IdentityMatrixCallback();

        public IdentityMatrixCallback() {
            super(1);
        }

        public final void invoke(float[] it) {
        }

        @Override
        public Object invoke(Object value) {
            // Generic entry point: unwraps the boxed array, calls the typed invoke and returns
            // UnitValue.INSTANCE.
            this.invoke(((MatrixValues) value).unbox());
            return UnitValue.INSTANCE;
        }
    }

    // Leaves the matrix untouched.
    public static final class ResetMatrixCallback extends Lambda implements Action {
        /**
         * Installed by reset in place of the caller's callback, so the controller holds no
         * reference to that callback.
         */
        public static final ResetMatrixCallback INSTANCE = new ResetMatrixCallback();

        public ResetMatrixCallback() {
            super(1);
        }

        public final void invoke(float[] it) {
        }

        @Override
        public Object invoke(Object value) {
            // Same unboxing bridge as IdentityMatrixCallback's generic invoke.
            this.invoke(((MatrixValues) value).unbox());
            return UnitValue.INSTANCE;
        }
    }
}
