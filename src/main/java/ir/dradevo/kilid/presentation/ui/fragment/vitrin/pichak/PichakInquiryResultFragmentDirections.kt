/*
 * Builds the navigation step from the inquiry-result screen to the transfer screen, carrying a
 * PichakRegisterArgs and a PichakAction. The companion factory creates the data class. Its
 * actionId names the navigation action. Its arguments getter builds a new Bundle on every read,
 * storing the two values under "data" and "pichakAction". Each value is stored as Parcelable if
 * its declared class implements Parcelable, otherwise as Serializable, and otherwise the getter
 * throws.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import android.os.Bundle
import android.os.Parcelable
import ir.dradevo.kilid.common.domain.model.PichakAction
import ir.dradevo.kilid.pichak.registercheque.register.PichakRegisterArgs
import java.io.Serializable
import androidx.navigation.NavDirections
import unnamed.ViewIds

/**
 * The private constructor means no instances exist; callers only use the companion factory.
 */
abstract class PichakInquiryResultFragmentDirections private constructor() {
  public data class ActionToPichakTransferFragment(
    public val `data`: PichakRegisterArgs,
    public val pichakAction: PichakAction,
  ) : NavDirections {
    public override val actionId: Int =
        ViewIds.action_pichakTransferInquiryResultFragment_to_pichakTransferFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so the branch is fixed per
        // type, and Parcelable wins when a class implements both.
        if (Parcelable::class.java.isAssignableFrom(PichakRegisterArgs::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PichakRegisterArgs::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          // Enums implement Serializable through java.lang.Enum, so they take the branch above and
          // never reach this throw.
          throw UnsupportedOperationException(PichakRegisterArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PichakAction::class.java)) {
          result.putParcelable("pichakAction", this.pichakAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PichakAction::class.java)) {
          result.putSerializable("pichakAction", this.pichakAction as Serializable)
        } else {
          throw UnsupportedOperationException(PichakAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun toString(): String =
        "ActionPichakTransferInquiryResultFragmentToPichakTransferFragment(data=" + `data` +
            ", pichakAction=" + pichakAction + ")"
  }

  public companion object {
    /**
     * Returns the NavDirections type, so callers only see actionId and arguments.
     */
    public fun toPichakTransferFragment(`data`: PichakRegisterArgs, pichakAction: PichakAction):
        NavDirections = ActionToPichakTransferFragment( data,
    pichakAction)
  }
}
