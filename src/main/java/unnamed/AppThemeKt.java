/*
 * Wraps composable content in a Material 3 theme whose colors come either from the device's
 * dynamic palette or from two fixed schemes, together with the app's shapes and typography.
 * AppTheme settles darkTheme, reading it from the system when the caller left it defaulted, picks
 * one of four color schemes and passes content through MaterialTheme. It follows the composer's
 * restart-group calls: it may skip its body when its inputs are unchanged, and it registers a
 * lambda so the runtime can call it again with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class AppThemeKt {
    /**
     * Fixed dark scheme, used only below API 31; only primary and secondary are set from ColorKt.
     */
    public static final ColorScheme darkColors = ColorSchemeKt.darkColorScheme(ColorKt.getPrimary(), 0L, 0L, 0L, 0L, ColorKt.getSecondary(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -34, 15, null);
    /**
     * Light counterpart with the same primary and secondary colors as darkColors; only the scheme
     * builder differs.
     */
    public static final ColorScheme lightColors = ColorSchemeKt.lightColorScheme(ColorKt.getPrimary(), 0L, 0L, 0L, 0L, ColorKt.getSecondary(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -34, 15, null);

    public static final void AppTheme(boolean darkTheme,
                                      @NonNull final Function2 content,
                                      Composer $composer,
                                      final int $changed,
                                      final int defaultFlag) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(1165868217);
        int flag;
        // Worked case: $changed 0 and defaultFlag 1 (darkTheme defaulted) give 2 here, because the
        // composer is not asked about darkTheme; if content is unchanged, the next block adds 16,
        // making 18, and 18 & 91 is 18, so the call skips when the composer allows it.
        if (($changed & 14) == 0) {
            flag = ((defaultFlag & 1) == 0 && $composer2.changed(darkTheme) ? 4 : 2) | $changed;
        } else {
            flag = $changed;
        }

        // When defaultFlag has 2 set, 48 is added without asking the composer about content;
        // otherwise content is compared only when $changed has no bits under 112.
        if ((defaultFlag & 2) != 0) {
            flag |= 48;
        } else if ((($changed & 112) == 0)) {
            flag |= $composer2.changed(content) ? 32 : 16;
        }

        // Skips the body and keeps the previous output only when the masked flags equal 18 and the
        // composer reports that it can skip.
        if ((flag & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            ColorScheme colorScheme;
            // On a restart the lambda below passes $changed with bit 1 set, so unless the defaults
            // were invalidated, the system dark-theme lookup is not repeated and the captured
            // value stands.
            if ((($changed & 1) != 0) && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((defaultFlag & 1) != 0) {
                    flag &= -15;
                }
            } else if ((defaultFlag & 1) != 0) {
                // Only a defaulted darkTheme is read from the system; an explicit argument is
                // never overridden.
                darkTheme = DarkThemeKt.isSystemInDarkTheme($composer2, 0);
                flag &= -15;
            }

            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1165868217, flag, -1, "ir.dradevo.kilid.common.presentation.ui.theme.AppTheme (Theme.kt:26)");
            }

            // On API 31 and above the dynamic schemes from the current Context are always used, so
            // darkColors and lightColors apply only on older devices.
            boolean dynamicColor = Build.VERSION.SDK_INT >= 31;
            if (dynamicColor && darkTheme) {
                // Each branch opens a group with its own key, so the composer can tell which
                // scheme path ran when the choice changes between compositions; the two
                // fixed-scheme branches open and close theirs empty.
                $composer2.startReplaceableGroup(-1363622370);
                colorScheme = DynamicTonalPaletteKt.dynamicDarkColorScheme((Context)$composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
                $composer2.endReplaceableGroup();
            } else if (dynamicColor && !darkTheme) {
                $composer2.startReplaceableGroup(-1363619585);
                colorScheme = DynamicTonalPaletteKt.dynamicLightColorScheme((Context)$composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
                $composer2.endReplaceableGroup();
            } else if (darkTheme) {
                $composer2.startReplaceableGroup(-1363617470);
                $composer2.endReplaceableGroup();
                colorScheme = darkColors;
            } else {
                $composer2.startReplaceableGroup(-1363616413);
                $composer2.endReplaceableGroup();
                colorScheme = lightColors;
            }

            Typography typography = AppTypography.getTypography();
            // Shapes and typography come from AppShapes and AppTypography whichever scheme was
            // chosen; only the colors vary with darkTheme and API level.
            MaterialThemeKt.MaterialTheme(colorScheme, AppShapes.getShapes(), typography, content, $composer2, flag << 6 & 7168 | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // Captures darkTheme after any system lookup, so a restart reuses the value already
            // settled.
            final boolean capturedDarkTheme = darkTheme;
            final class ThemeContentLambda extends Lambda implements Function2 {
                ThemeContentLambda() {
                    super(2);
                }

                public final void invokeContent(Composer composer, int changed) {
                    // Re-enters AppTheme with the same content and defaultFlag, marking $changed
                    // with bit 1, which the defaults block treats as a restart.
                    AppThemeKt.AppTheme(capturedDarkTheme, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), defaultFlag);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    this.invokeContent((Composer)composer, ((Number)changed).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Registered only when the composer returns a scope; without it the runtime cannot
            // re-run this call on its own.
            scope.updateScope(new ThemeContentLambda());
        }
    }

}
