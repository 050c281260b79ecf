/*
 * Carries one required TransferInfoUserValidation argument stored under "info". toBundle picks
 * putParcelable or putSerializable by whether the class implements Parcelable. fromBundle reverses
 * this and throws IllegalArgumentException for an absent key or a null value.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.presentation.model.TransferInfoUserValidation
import java.io.Serializable

/**
 * Safe-Args arguments of the transferInfoBottomSheet destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class TransferArgs(
    val info: TransferInfoUserValidation
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferInfoUserValidation::class.java)) {
            result.putParcelable("info", this.info as Parcelable)
        } else {
            result.putSerializable("info", this.info as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferArgs {
            // The class loader is set first so unparcelling can find the app's classes.
            bundle.classLoader = TransferArgs::class.java.classLoader
            if (!bundle.containsKey("info")) {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the containsKey check and is rejected
            // here.
            val info: TransferInfoUserValidation = bundle.get("info") as TransferInfoUserValidation?
                ?: throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
            return TransferArgs(info)
        }
    }
}
