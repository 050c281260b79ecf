/*
 * Describes the navigation step from the register inquiry screen to the register screen as a
 * NavDirections value carrying PichakRegisterArgs. toAction wraps the args, and navigation reads
 * actionId and arguments from the returned action.
 */
package ir.dradevo.kilid.pichak.registercheque.inquiry

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import ir.dradevo.kilid.pichak.registercheque.register.PichakRegisterArgs

import java.io.Serializable

import unnamed.ViewIds

@Suppress("RedundantSuppression")
abstract class RegisterInquiryDirections private constructor() {
  public companion object {
    public fun toAction(args: PichakRegisterArgs): NavDirections = PichakRegisterAction(args)
  }

  public class PichakRegisterAction internal constructor(
    public val args: PichakRegisterArgs,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_pichakRegisterInquiryFragment_to_pichakRegisterFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checked at runtime on each read, and a new Bundle is built every time. Parcelable is
        // tried before Serializable, and both store the args under the key data. A type that
        // implements neither throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PichakRegisterArgs::class.java)) {
          result.putParcelable("data", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PichakRegisterArgs::class.java)) {
          result.putSerializable("data", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(PichakRegisterArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two actions are equal when they share a class and have equal args, which matches hashCode,
     * since that depends only on args.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as PichakRegisterAction

      if (args != other.args) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = args.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionPichakRegisterInquiryFragmentToPichakRegisterFragment(data=$args)"
  }
}
