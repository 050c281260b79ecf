/*
 * Two-argument function object that reads a string from the stored TextProvider during
 * composition. It brackets the read with calls to the composer's L and B, and adds trace events
 * only while tracing is in progress.
 */
package unnamed;

public final class ContextMenuTextItem extends Lambda implements Function2 {
    public final TextProvider textProvider;

    public ContextMenuTextItem(TextProvider textProvider) {
        super(2);
        this.textProvider = textProvider;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Generic entry point: casts the first argument to Composer and unboxes the second from
        // any Number; other argument types throw ClassCastException.
        return invoke((Composer) composer, ((Number) num).intValue());
    }

    public final String invoke(Composer composer, int i) {
        composer.L(-1451087197);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1451087197, i, -1, "androidx.compose.foundation.text.TextItem.<anonymous> (ContextMenu.android.kt:98)");
        }
        String text = this.textProvider.getText(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.B();
        return text;
    }
}
