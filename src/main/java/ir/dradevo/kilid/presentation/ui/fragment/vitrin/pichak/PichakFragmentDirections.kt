/*
 * Builds the navigation directions that leave the Pichak screen. One of them carries a
 * PichakAction argument. The other two carry no arguments and only name a navigation action id.
 * Callers get them from the companion factory functions and hand the result to a NavController.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.PichakAction
import java.io.Serializable

abstract class PichakFragmentDirections private constructor() {
    class ActionToPichakActionsInquiry(
        val action: PichakAction
    ) : NavDirections {
        override val actionId: Int = R.id.action_pichakFragment_to_pichakActionsInquiryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The action is stored under the "action" key: as Parcelable when PichakAction
                // implements Parcelable, otherwise as Serializable. The check runs on every read
                // of arguments, and if neither interface applies, that read throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PichakAction::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PichakAction::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(PichakAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        /**
         * Equality looks only at action, so two directions built from the same action compare
         * equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionToPichakActionsInquiry) return false

            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            return action.hashCode()
        }

        override fun toString() =
            "ActionPichakFragmentToPichakActionsInquiryFragment(action=$action)"
    }

    companion object {
        fun actionsInquiryFor(action: PichakAction): NavDirections =
            ActionToPichakActionsInquiry(action)

        fun inquiryAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pichakFragment_to_pichakInquiryFragment)

        fun registerInquiryAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pichakFragment_to_pichakRegisterInquiryFragment)
    }
}
