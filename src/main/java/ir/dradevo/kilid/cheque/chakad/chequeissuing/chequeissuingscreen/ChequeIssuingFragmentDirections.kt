/*
 * Builds the navigation action from the cheque issuing screen to its confirm screen. The companion
 * factory wraps the chequebook item, the request body and the inquiry key values in a private
 * NavDirections. Its bundle is rebuilt on each read of arguments, under fixed keys.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequeissuingscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.common.domain.model.ChakadIssueChequeRequestBody
import ir.dradevo.kilid.common.domain.model.InquiryKeyValue
import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse
import java.io.Serializable

class ChequeIssuingFragmentDirections private constructor() {
  /**
   * Overrides equals, hashCode and toString below in place of the data class versions, which would
   * hash and print the array by identity.
   */
  private data class ToConfirmAction(
      val chequebookItem: RequestedChequebooksResponse.RequestedChequebooksItem?,
      val body: ChakadIssueChequeRequestBody,
      val keyValues: Array<InquiryKeyValue>
  ) : NavDirections {
    override val actionId: Int = R.id.action_chequeIssuingFragment_to_chequeIssuingConfirmFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch is picked at runtime from the item's declared class. A Parcelable class goes
        // in with putParcelable, a Serializable one with putSerializable, and any other class
        // makes every read of arguments throw. A null item is stored as null under the same key.
        if (Parcelable::class.java.isAssignableFrom(RequestedChequebooksResponse.RequestedChequebooksItem::class.java)) {
          result.putParcelable("chequebookItem", this.chequebookItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RequestedChequebooksResponse.RequestedChequebooksItem::class.java)) {
          result.putSerializable("chequebookItem", this.chequebookItem as Serializable?)
        } else {
          throw UnsupportedOperationException(RequestedChequebooksResponse.RequestedChequebooksItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is the same runtime choice for the request body, which is non-null, so it is cast
        // without the nullable type.
        if (Parcelable::class.java.isAssignableFrom(ChakadIssueChequeRequestBody::class.java)) {
          result.putParcelable("body", this.body as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChakadIssueChequeRequestBody::class.java)) {
          result.putSerializable("body", this.body as Serializable)
        } else {
          throw UnsupportedOperationException(ChakadIssueChequeRequestBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("keyValues", this.keyValues as Array<Parcelable>)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToConfirmAction) return false
      if (chequebookItem != other.chequebookItem) return false
      if (body != other.body) return false
      if (keyValues != other.keyValues) return false
      return true
    }

    override fun hashCode(): Int {
      // A null chequebook item contributes 0. Each further field is folded in by multiplying by 31
      // and adding its hash, and the array is hashed by its elements.
      var result = chequebookItem?.hashCode() ?: 0
      result = 31 * result + body.hashCode()
      result = 31 * result + keyValues.contentHashCode()
      return result
    }

    override fun toString(): String =
        "ActionChequeIssuingFragmentToChequeIssuingConfirmFragment(chequebookItem=$chequebookItem, body=$body, keyValues=${keyValues.contentToString()})"
  }

  companion object {
    fun toConfirmAction(
      chequebookItem: RequestedChequebooksResponse.RequestedChequebooksItem?,
      body: ChakadIssueChequeRequestBody,
      keyValues: Array<InquiryKeyValue>
    ): NavDirections = ToConfirmAction(chequebookItem, body, keyValues)
  }
}
