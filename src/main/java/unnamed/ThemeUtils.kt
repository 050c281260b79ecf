/*
 * Maps the smallest screen width to a variant number.
 */
package unnamed

import androidx.fragment.app.Fragment

/**
 * Picks the account rows' layout variant for the fragment's screen: 1 on narrow screens (under
 * 360dp wide), where the menu buttons get the compact look, else 0.
 */
object ThemeUtils {

    @JvmStatic
    fun resolveColor(fragment: Fragment): Int {
        val widthDp = fragment.resources.configuration.smallestScreenWidthDp
        // Starting the range at 1 sends an undefined width (0) to variant 0; 320 gives 1 and 360
        // gives 0.
        return if (widthDp in 1 until 360) 1 else 0
    }
}
