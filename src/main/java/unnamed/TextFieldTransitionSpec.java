/*
 * Chooses the animation spec for a text field segment between input phases. Focused to
 * UnfocusedEmpty uses a 67 ms tween. UnfocusedEmpty to Focused and UnfocusedNotEmpty to
 * UnfocusedEmpty use an 83 ms tween after a 67 ms delay. Every other segment gets a spring with
 * default parameters.
 */
package unnamed;

public final class TextFieldTransitionSpec extends Lambda implements Function3 {
    public static final TextFieldTransitionSpec INSTANCE = new TextFieldTransitionSpec();

    public TextFieldTransitionSpec() {
        super(3);
    }

    @Override
    public Object invoke(Object segment, Object composer, Object changed) {
        return transitionFor((Transition.Segment) segment, (Composer) composer, ((Number) changed).intValue());
    }

    public final FiniteAnimationSpec transitionFor(Transition.Segment segment, Composer composer, int changed) {
        // L and B bracket the body and must pair up; the body has no early return, so B always
        // runs. Trace start and end are guarded by the same check.
        composer.L(-1154662212);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1154662212, changed, -1, "androidx.compose.material3.internal.TextFieldTransitionScope.<anonymous> (TextFieldImpl.kt:367)");
        }
        FiniteAnimationSpec animationSpec;
        if (segment.isTransitioningTo(InputPhase.Focused, InputPhase.UnfocusedEmpty)) {
            // Mask 2 marks the delay argument as defaulted, so the default delay applies and the 0
            // passed here is ignored.
            animationSpec = AnimationSpecKt.tween$default(67, 0, jl1.d(), 2, null);
        } else if (segment.isTransitioningTo(InputPhase.UnfocusedEmpty, InputPhase.Focused) || segment.isTransitioningTo(InputPhase.UnfocusedNotEmpty, InputPhase.UnfocusedEmpty)) {
            animationSpec = AnimationSpecKt.tween(83, 67, jl1.d());
        } else {
            // Mask 7 marks all three spring parameters as defaulted.
            animationSpec = AnimationSpecKt.spring$default(0.0f, 0.0f, null, 7, null);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.B();
        return animationSpec;
    }
}
