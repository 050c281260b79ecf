/*
 * Carries one required SejamDeposit between a Bundle and typed form. toBundle writes it under
 * "deposit", and fromBundle reads it back and fails fast when the key is absent or holds null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.model.kept.SejamDeposit
import java.io.Serializable

/**
 * Safe-Args arguments of the sejamFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class SejamFragmentArgs(
    val deposit: SejamDeposit
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made at runtime on the class. It uses putParcelable when SejamDeposit
        // implements Parcelable and putSerializable otherwise, and the untyped get in fromBundle
        // reads either form.
        if (Parcelable::class.java.isAssignableFrom(SejamDeposit::class.java)) {
            result.putParcelable("deposit", this.deposit as Parcelable)
        } else {
            result.putSerializable("deposit", this.deposit as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SejamFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel the app's own
            // deposit class.
            bundle.classLoader = SejamFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("deposit")) {
                throw IllegalArgumentException("Required argument \"deposit\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is reported as a separate error from a missing
            // key.
            val deposit: SejamDeposit = bundle.get("deposit") as SejamDeposit?
                ?: throw IllegalArgumentException("Argument \"deposit\" is marked as non-null but was passed a null value.")
            return SejamFragmentArgs(deposit)
        }
    }
}
