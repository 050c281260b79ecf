/*
 * Carries two navigation arguments, a PichakRegisterArgs under "data" and a PichakAction under
 * "pichakAction". toBundle writes both. fromBundle reads them in that order and throws
 * IllegalArgumentException for the first one that is missing or null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.common.domain.model.PichakAction
import ir.dradevo.kilid.pichak.registercheque.register.PichakRegisterArgs
import java.io.Serializable

/**
 * Safe-Args arguments of the pichakTransferFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class PichakTransferFragmentArgs(
    val transferInfo: PichakRegisterArgs,
    val action: PichakAction
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Each argument's class is checked on its own at runtime: Parcelable types are stored as
        // parcelables, and the rest must be Serializable, otherwise the cast throws
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(PichakRegisterArgs::class.java)) {
            result.putParcelable("data", this.transferInfo as Parcelable)
        } else {
            result.putSerializable("data", this.transferInfo as Serializable)
        }
        // The same choice for the action, so the two values may be stored in different ways.
        if (Parcelable::class.java.isAssignableFrom(PichakAction::class.java)) {
            result.putParcelable("pichakAction", this.action as Parcelable)
        } else {
            result.putSerializable("pichakAction", this.action as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PichakTransferFragmentArgs {
            // Without the app's class loader, the bundle cannot unparcel the app's own argument
            // classes.
            bundle.classLoader = PichakTransferFragmentArgs::class.java.classLoader
            // "data" is checked first, so a bundle missing both keys reports "data".
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // A wrongly typed value throws ClassCastException here rather than
            // IllegalArgumentException.
            val transferInfo: PichakRegisterArgs = bundle.get("data") as PichakRegisterArgs?
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("pichakAction")) {
                throw IllegalArgumentException("Required argument \"pichakAction\" is missing and does not have an android:defaultValue")
            }
            // The action is read only after "data" succeeded, so its errors surface only once
            // "data" is valid.
            val action: PichakAction = bundle.get("pichakAction") as PichakAction?
                ?: throw IllegalArgumentException("Argument \"pichakAction\" is marked as non-null but was passed a null value.")
            return PichakTransferFragmentArgs(transferInfo, action)
        }
    }
}
