/*
 * Makes a text field scroll to keep its cursor visible. cursorRect maps a caret offset through the
 * text transformation, asks the layout for the caret box, and sizes it to the cursor thickness,
 * mirrored for right-to-left. cursorScrollModifier stores the new selection in SwipeState and
 * chooses a vertical or horizontal layout modifier, clipped to bounds. textFieldScrollable builds
 * a composed modifier that remembers a ScrollDelta and a ScrollableState for each SwipeState and
 * attaches scrolling to them.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public abstract class ScrollableTextField {

    public static final ContentInsets layoutIndicator(DensityScope renderScope, int offset, MappedText transformedText, LayoutResult layoutResult, boolean rtl, int fieldWidth) {
        // Identical to cursorRect with the same arguments.
        return cursorRect(renderScope, offset, transformedText, layoutResult, rtl, fieldWidth);
    }

    public static final ContentInsets cursorRect(DensityScope renderScope, int offset, MappedText transformedText, LayoutResult layoutResult, boolean rtl, int fieldWidth) {
        ContentInsets renderRect;
        // The offset is in original-text terms, so it is mapped into transformed text before the
        // layout is queried. A missing layout or caret rect falls back to the zero rect.
        if (layoutResult == null || (renderRect = layoutResult.getCursorRect(transformedText.getOffsetMapping().originalToTransformed(offset))) == null) {
            renderRect = ContentInsets.Companion.getZero();
        }
        // For example, with fieldWidth 100, caret left 20 and thickness 2 px, left-to-right gives
        // edges 20 and 22. Right-to-left mirrors them to 78 and 80.
        int width = renderScope.roundToPx(CursorDefaults.getThickness());
        return ContentInsets.copy(renderRect, rtl ? (fieldWidth - renderRect.getLeft()) - width : renderRect.getLeft(), 0.0f, rtl ? fieldWidth - renderRect.getLeft() : renderRect.getLeft() + width, 0.0f, 10, null);
    }

    public static final UiModifier cursorScrollModifier(UiModifier modifier, SwipeState swipeState, EditValue value, VisualTransform layoutCoordinatesState, Function0 hideFromAccessibilityAction) {
        UiModifier at;
        Orientation orientation = swipeState.getOrientation();
        // The comparison is taken before setRange stores the new selection, so it reflects the
        // range held before this call.
        int rangeComparison = swipeState.compareRange(value.getSelection());
        swipeState.setRange(value.getSelection());
        MappedText transformedText = TransformationUtils.applyTransformation(layoutCoordinatesState, value.getText());
        switch (orientation) {
            case Vertical:
                at = new VerticalScrollLayout(swipeState, rangeComparison, transformedText, hideFromAccessibilityAction);
                break;
            case Horizontal:
                at = new HorizontalScrollLayout(swipeState, rangeComparison, transformedText, hideFromAccessibilityAction);
                break;
            default:
                // Only reachable for an Orientation value other than Vertical and Horizontal.
                throw new NoWhenBranchMatchedException();
        }
        // Clipping comes first in the chain, and the chosen scroll layout is appended after it.
        return ClipUtils.clipToBounds(modifier).then(at);
    }

    public static final UiModifier textFieldScrollable(UiModifier modifier, final SwipeState swipeState, final Tracker2 flingBehavior, final boolean z) {
        final class InspectorLambda extends Lambda implements Action {
            public InspectorLambda() {
                super(1);
            }

            public final void inspect(InspectorInfo info) {
                throw null;
            }

            @Override
            public Object invoke(Object o) {
                ValueSink.accept(o);
                inspect(null);
                return Unit.a;
            }
        }
        final class ScrollableModifierLambda extends Lambda implements Function3 {
            public ScrollableModifierLambda() {
                super(3);
            }

            public final UiModifier invoke(UiModifier composed, ComposerScope composer, int i) {
                // startGroup here and endGroup before returning must stay paired. Tracing start
                // and end run only while a trace is in progress.
                composer.startGroup(805428266);
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(805428266, i, -1, "androidx.compose.foundation.text.textFieldScrollable.<anonymous> (TextFieldScroll.kt:68)");
                }
                boolean isRtl = composer.consume(CompositionLocals.getLocalLayoutDirection()) == LayoutDirection.Rtl;
                // Only a horizontal field in right-to-left layout gives false. Vertical fields,
                // and horizontal fields in left-to-right layout, give true.
                boolean reverseDirection = swipeState.getOrientation() == Orientation.Vertical || !isRtl;
                boolean stateChanged = composer.changed(swipeState);
                Object remembered = composer.rememberedValue();
                // The ScrollDelta is reused across recompositions and rebuilt only on first use
                // (the empty sentinel) or when swipeState changes.
                if (stateChanged || remembered == ComposerScope.Companion.getEmpty()) {
                    remembered = new ScrollDelta(swipeState);
                    composer.updateRememberedValue(remembered);
                }
                ScrollController scrollController = ScrollableStates.rememberScrollableState((Action) remembered, composer, 0);
                // The non-short-circuit | ensures both changed checks run on every composition.
                // The ScrollableState is rebuilt if either the controller or the swipe state
                // changes.
                boolean controllerChanged = composer.changed(scrollController) | composer.changed(swipeState);
                Object rememberedState = composer.rememberedValue();
                if (controllerChanged || rememberedState == ComposerScope.Companion.getEmpty()) {
                    rememberedState = new ScrollableState(scrollController, swipeState);
                    composer.updateRememberedValue(rememberedState);
                }
                ScrollableState scrollableState = (ScrollableState) rememberedState;
                // Scrolling is enabled only when z is true and the size is nonzero, so a field
                // with nothing to scroll takes no gestures.
                UiModifier result = androidx.compose.foundation.gestures.c.i(UiModifier.Empty, scrollableState, swipeState.getOrientation(), z && swipeState.getSize() != 0.0f, reverseDirection, null, flingBehavior, 16, null);
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd();
                }
                composer.endGroup();
                return result;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return invoke((UiModifier) o, (ComposerScope) o1, ((Number) o2).intValue());
            }
        }
        // The inspector lambda is created only when debug inspector info is enabled; otherwise the
        // shared no-op value is passed.
        return ComposedModifiers.composed(modifier, InspectorInfoSettings.isDebugInspectorInfoEnabled() ? new InspectorLambda() : InspectorInfoSettings.getNoInspectorInfo(), new ScrollableModifierLambda());
    }
}
