/*
 * Builds the navigation action from the account selection screen to the closing screen, carrying
 * header info, reasons, balance, source account and back-press destination. The companion factory
 * is the only way to create the private data class. Its arguments getter packs the values into a
 * new Bundle on each read. The overridden equals, hashCode and toString each handle the two array
 * fields separately from the other values.
 */
package ir.dradevo.kilid.presentation.ui.fragment.closingaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.dradevo.kilid.common.domain.model.AccountPresentation
import ir.dradevo.kilid.common.domain.model.KeyValue
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.model.ClosingAccountOnBackPressedDestination
import java.io.Serializable
import ir.dradevo.kilid.R

/**
 * The private constructor blocks instances, so callers use the companion factory.
 */
class ClosingAccountSelectionFragmentDirections private constructor() {
  private data class ActionClosingAccountSelectionFragmentToClosingAccountFragment(
    public val headerInfo: Array<KeyValue>,
    public val reasons: Array<ReasonKeyValue>,
    public val balance: String,
    public val sourceAccount: AccountPresentation,
    public val destination: ClosingAccountOnBackPressedDestination
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_closingAccountSelectionFragment_to_closingAccountFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, so changing one returned bundle does not affect the
        // next.
        val result = Bundle()
        // The cast holds at runtime only if the element type implements Parcelable, since the JVM
        // array must be a Parcelable array; otherwise it throws ClassCastException.
        result.putParcelableArray("headerInfo", this.headerInfo as Array<out
            Parcelable?>)
        result.putParcelableArray("reasons", this.reasons as Array<out Parcelable?>)
        result.putString("balance", this.balance)
        // Parcelable is checked first, so a type that implements both is stored as Parcelable; a
        // type that implements neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(AccountPresentation::class.java)) {
          result.putParcelable("sourceAccount", this.sourceAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountPresentation::class.java)) {
          result.putSerializable("sourceAccount", this.sourceAccount as Serializable)
        } else {
          throw UnsupportedOperationException(AccountPresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The destination uses the same order of checks as the source account.
        if (Parcelable::class.java.isAssignableFrom(ClosingAccountOnBackPressedDestination::class.java)) {
          result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClosingAccountOnBackPressedDestination::class.java)) {
          result.putSerializable("destination", this.destination as Serializable)
        } else {
          throw UnsupportedOperationException(ClosingAccountOnBackPressedDestination::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionClosingAccountSelectionFragmentToClosingAccountFragment) {
        return false
      }
      // Kotlin != on arrays compares references, so two actions whose arrays have equal contents
      // but are distinct objects are unequal.
      if (this.headerInfo != other.headerInfo) return false
      if (this.reasons != other.reasons) return false
      if (this.balance != other.balance) return false
      if (this.sourceAccount != other.sourceAccount) return false
      if (this.destination != other.destination) return false
      return true
    }

    public override fun hashCode(): Int {
      // Combines the field hashes with multiplier 31, using content hashes for the arrays. For
      // example, contents hashing to 1 and 2 give 31*1+2 = 33 before the balance is folded in.
      var result = headerInfo.contentHashCode()
      result = 31 * result + (reasons.contentHashCode())
      result = 31 * result + (balance.hashCode())
      result = 31 * result + (sourceAccount.hashCode())
      result = 31 * result + (destination.hashCode())
      return result
    }

    /**
     * contentToString prints the array elements rather than the array's identity.
     */
    public override fun toString():
        String =
        "ActionClosingAccountSelectionFragmentToClosingAccountFragment(headerInfo=${headerInfo.contentToString()}, reasons=${reasons.contentToString()}, balance=${balance}, sourceAccount=${sourceAccount}, destination=${destination})"
  }

  public companion object {
    /**
     * Returns the action typed as NavDirections, so the private data class stays hidden from
     * callers.
     */
    public fun actionClosingAccountSelectionFragmentToClosingAccountFragment(
      headerInfo: Array<KeyValue>,
      reasons: Array<ReasonKeyValue>,
      balance: String,
      sourceAccount: AccountPresentation,
      destination: ClosingAccountOnBackPressedDestination
    ): NavDirections =
        ActionClosingAccountSelectionFragmentToClosingAccountFragment(headerInfo, reasons, balance,
            sourceAccount, destination)
  }
}
