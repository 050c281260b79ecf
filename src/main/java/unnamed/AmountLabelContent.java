package unnamed;

/**
 * Field label, drawn in the error color while amountError is true.
 */
public final class AmountLabelContent extends AbstractLambda implements BinaryFunction {
    public final ValueState val$amountError;
    public final String val$label;

    public AmountLabelContent(ValueState valueState, String str) {
        super(2);
        this.val$amountError = valueState;
        this.val$label = str;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((UiComposer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void render(UiComposer $composer, int it) {
        // Renders unless the changed flags report no change and the composer allows skipping.
        if ((it & 11) != 2 || !$composer.getSkipping()) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1831791739, it, -1, "ir.dradevo.kilid.common.view.composable.AmountField.<anonymous>.<anonymous> (AmountField.kt:83)");
            }
            TextStyleSpec style = ThemeHolder.INSTANCE.colors($composer, ThemeHolder.INDEX).palette();
            $composer.startReplaceableGroup(-1564030247);
            boolean it2 = ((Boolean) this.val$amountError.getValue()).booleanValue();
            // Unspecified color lets the text field apply its own label color.
            long j = it2 ? ColorResolver.resolve(ColorRes.red_57, $composer, 0) : ColorValue.Companion.unspecified();
            $composer.endReplaceableGroup();
            TextOut.write(this.val$label, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65530);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
