/*
 * Wraps the system dark-mode lookup in Compose trace events.
 */
package unnamed;

/**
 * Returns whether the system is currently in dark mode.
 */
public abstract class DarkThemeKt {
	public static final boolean isSystemInDarkTheme(Composer composer, int $changed) {
		// The trace events bracket the lookup only while a Compose trace is being recorded; the
		// key and label identify this call in that trace.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1100791446, $changed, -1, "androidx.compose.foundation.isSystemInDarkTheme (DarkTheme.kt:40)");
		}
		
		// $changed is used only for tracing; the delegate always receives 0.
		boolean result = SystemDarkTheme.isSystemInDarkTheme(composer, 0);
		
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		
		return result;
	}
}
