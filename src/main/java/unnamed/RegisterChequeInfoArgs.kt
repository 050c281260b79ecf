/*
 * Moves one required value between a Bundle and typed form. toBundle writes it under the key
 * "info". fromBundle reads it back and throws IllegalArgumentException when the key is absent or
 * holds null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.pichak.registercheque.model.RegisterChequeInfoModel
import java.io.Serializable

/**
 * Safe-Args arguments of the registerChequeInfoBottomSheet destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class RegisterChequeInfoArgs(
    val info: RegisterChequeInfoModel
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The run-time class check picks the put call that matches the model's type, so only the
        // cast on the branch taken is ever evaluated.
        if (Parcelable::class.java.isAssignableFrom(RegisterChequeInfoModel::class.java)) {
            result.putParcelable("info", this.info as Parcelable)
        } else {
            result.putSerializable("info", this.info as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterChequeInfoArgs {
            // The class loader is set before reading so the model's class can be resolved when the
            // value is restored from the bundle.
            bundle.classLoader = RegisterChequeInfoArgs::class.java.classLoader
            if (!bundle.containsKey("info")) {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            // A key that is present with a null value passes the containsKey check above and is
            // rejected here instead.
            val info: RegisterChequeInfoModel = bundle.get("info") as RegisterChequeInfoModel?
                ?: throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
            return RegisterChequeInfoArgs(info)
        }
    }
}
