/*
 * Picks a colour scheme and hands it to MaterialTheme for the content. On API 31 and up it uses
 * dynamic colours from the system wallpaper; below that it uses a fixed scheme built from two
 * colours. darkTheme defaults to the system setting, so the scheme follows a system switch.
 */
@file:JvmName("AppThemes")

package unnamed

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** The app's compose primary colour (AppTheme's primaryColor) and its 40 % tint. */
private val ThemePrimary = Color(0xFF4286F4)
/**
 * Secondary is the primary at 40 percent opacity, so the two share one hue.
 */
private val ThemeSecondary = ThemePrimary.copy(alpha = 0.4f)

/**
 * The Material 3 theme of the app's compose screens (the amount fields, the loan and
 * payment-destination forms), as the decompiled AppThemeKt.java builds it: from Android 12
 * (API 31) the system's dynamic colours, dark or light with the system; below that a static scheme
 * with only primary and secondary set, every other colour the scheme's default.
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val dynamicColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    // The dynamic branches come first, so on API 31 and up the fixed colours are never used,
    // whatever darkTheme is.
    val colorScheme = when {
        dynamicColor && darkTheme -> dynamicDarkColorScheme(LocalContext.current)
        dynamicColor && !darkTheme -> dynamicLightColorScheme(LocalContext.current)
        darkTheme -> darkColorScheme(primary = ThemePrimary, secondary = ThemeSecondary)
        else -> lightColorScheme(primary = ThemePrimary, secondary = ThemeSecondary)
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
