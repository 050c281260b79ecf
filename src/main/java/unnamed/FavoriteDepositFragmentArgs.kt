/*
 * Carries four navigation arguments into and out of a Bundle; fromBundle and toBundle use the same
 * keys, so a round trip gives equal values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Safe-Args arguments of the favoriteDepositFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class FavoriteDepositFragmentArgs(
    val resultValue: String,
    val requestKey: String,
    val clickable: Boolean,
    val showContact: Boolean
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("resultValue", this.resultValue)
        result.putString("requestKey", this.requestKey)
        result.putBoolean("clickable", this.clickable)
        result.putBoolean("showContact", this.showContact)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoriteDepositFragmentArgs {
            // Points unparceling at this class's loader before anything is read from the bundle.
            bundle.classLoader = FavoriteDepositFragmentArgs::class.java.classLoader
            // A missing string argument becomes the empty string, never null.
            val resultValue: String = bundle.getString("resultValue") ?: ""
            val requestKey: String = bundle.getString("requestKey") ?: ""
            // A missing flag reads as false; containsKey is checked first, though getBoolean would
            // also default to false.
            val clickable: Boolean = if (bundle.containsKey("clickable")) bundle.getBoolean("clickable") else false
            val showContact: Boolean = if (bundle.containsKey("showContact")) bundle.getBoolean("showContact") else false
            return FavoriteDepositFragmentArgs(resultValue, requestKey, clickable, showContact)
        }
    }
}
