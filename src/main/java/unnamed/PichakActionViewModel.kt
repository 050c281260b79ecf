/*
 * Carries one PichakAction as a navigation argument under the key "action". toBundle writes it,
 * and fromBundle reads it back, rejecting a missing key or a null value with
 * IllegalArgumentException.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.common.domain.model.PichakAction
import java.io.Serializable

/**
 * Safe-Args arguments of the pichakActionsInquiryFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class PichakActionViewModel(
    val pichakAction: PichakAction
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type is checked at runtime: a Parcelable PichakAction is stored as a parcelable, and
        // anything else must be Serializable, otherwise the cast throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(PichakAction::class.java)) {
            result.putParcelable("action", this.pichakAction as Parcelable)
        } else {
            result.putSerializable("action", this.pichakAction as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PichakActionViewModel {
            // Setting the class loader before reading lets the bundle unparcel the app's own
            // PichakAction class.
            bundle.classLoader = PichakActionViewModel::class.java.classLoader
            // Checking containsKey first keeps an absent key apart from a key stored as null, so
            // each case gets its own message.
            if (!bundle.containsKey("action")) {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            // A value of another type fails this cast with ClassCastException rather than
            // IllegalArgumentException.
            val pichakAction: PichakAction = bundle.get("action") as PichakAction?
                ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
            return PichakActionViewModel(pichakAction)
        }
    }
}
