/*
 * Carries a PichakRegisterArgs as the navigation argument under the key "data". toBundle stores
 * it, and fromBundle restores it, throwing IllegalArgumentException when the key is absent or maps
 * to null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.pichak.registercheque.register.PichakRegisterArgs
import java.io.Serializable

/**
 * Safe-Args arguments of the pichakRegisterFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class PichakRegisterFragmentArgs(
    val args: PichakRegisterArgs
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Checked at runtime against PichakRegisterArgs: a Parcelable type goes in as a
        // parcelable, and any other type must be Serializable, otherwise the cast throws
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(PichakRegisterArgs::class.java)) {
            result.putParcelable("data", this.args as Parcelable)
        } else {
            result.putSerializable("data", this.args as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PichakRegisterFragmentArgs {
            // The bundle needs the app's class loader to rebuild PichakRegisterArgs when reading a
            // parcelable.
            bundle.classLoader = PichakRegisterFragmentArgs::class.java.classLoader
            // An absent key and a key holding null fail with different messages, because
            // containsKey runs first.
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // A value stored under "data" with a different type throws ClassCastException here
            // instead.
            val args: PichakRegisterArgs = bundle.get("data") as PichakRegisterArgs?
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return PichakRegisterFragmentArgs(args)
        }
    }
}
