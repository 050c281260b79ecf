package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Safe-Args arguments of the chakadConfirmUserInfoFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class DigitalCertificateGenerateArgs(
    val depositNumber: String
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("depositNumber", this.depositNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalCertificateGenerateArgs {
            bundle.classLoader = DigitalCertificateGenerateArgs::class.java.classLoader
            if (!bundle.containsKey("depositNumber")) {
                throw IllegalArgumentException("Required argument \"depositNumber\" is missing and does not have an android:defaultValue")
            }
            val depositNumber: String = bundle.getString("depositNumber")
                ?: throw IllegalArgumentException("Argument \"depositNumber\" is marked as non-null but was passed a null value.")
            return DigitalCertificateGenerateArgs(depositNumber)
        }
    }
}
