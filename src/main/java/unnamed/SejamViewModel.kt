/*
 * Packs the web screen's two required strings, the address and the request body, into a Bundle
 * under "url" and "body", and unpacks them again. fromBundle checks the keys in order, so when
 * both are missing the error names "url". Both values must be non-null, or fromBundle throws
 * IllegalArgumentException.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Safe-Args arguments of the sejamWebFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class SejamViewModel(
    val sejamUrl: String,
    val sejamRequestBody: String
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle reads. Renaming only one side makes every
        // navigation here fail with the missing-argument error.
        result.putString("url", this.sejamUrl)
        result.putString("body", this.sejamRequestBody)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SejamViewModel {
            // The class loader is set before reading, as in the other Safe-Args classes.
            bundle.classLoader = SejamViewModel::class.java.classLoader
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // containsKey is true even for a stored null, so a null value gets its own message
            // after the key check passes.
            val sejamUrl: String = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("body")) {
                throw IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue")
            }
            val sejamRequestBody: String = bundle.getString("body")
                ?: throw IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.")
            return SejamViewModel(sejamUrl, sejamRequestBody)
        }
    }
}
