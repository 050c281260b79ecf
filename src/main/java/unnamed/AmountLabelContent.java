/*
 * Draws the amount field's label in the theme's body-large style, in red_57 while the captured
 * error state is true; it is the composable passed as the outlined field's label.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.TextKt;

public final class AmountLabelContent extends Lambda implements Function2 {
    public final MutableState val$amountError;
    public final String val$label;

    public AmountLabelContent(MutableState valueState, String str) {
        super(2);
        this.val$amountError = valueState;
        this.val$label = str;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer $composer, int it) {
        // Renders unless (it & 11) equals 2, which means the slot is unchanged and nothing forces
        // a rerun, and the composer also allows skipping.
        if ((it & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1831791739, it, -1, "ir.dradevo.kilid.common.view.composable.AmountField.<anonymous>.<anonymous> (AmountField.kt:83)");
            }
            TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodyLarge();
            $composer.startReplaceableGroup(-1564030247);
            // Reading amountError during composition makes the label recompose whenever the flag
            // flips.
            boolean it2 = ((Boolean) this.val$amountError.getValue()).booleanValue();
            // Color.Unspecified leaves the colour to the text style or the surrounding content
            // colour.
            long j = it2 ? ColorResources_androidKt.colorResource(R.color.red_57, $composer, 0) : Color.Companion.unspecified();
            $composer.endReplaceableGroup();
            TextKt.Text(this.val$label, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
