/*
 * Builds the navigation action that takes a cheque's inquiry details from the cartable screen to
 * the cheque inquiry screen. Both companion factories return the same data class, and the
 * navigation component reads that class's actionId and arguments. Each read of arguments builds a
 * new Bundle. It stores the nullable strings and the serial under their own names, then stores
 * inquiryType and cashType as Parcelable or Serializable, depending on what their classes
 * implement.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.cartable

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.dradevo.kilid.R
import ir.dradevo.kilid.cheque.chakad.action.model.ChakadCashType
import ir.dradevo.kilid.cheque.chakad.cartable.model.InquiryType
import java.io.Serializable

/**
 * The private constructor means this class is never created; only its nested action and companion
 * factories are used.
 */
class ChakadCartableFragmentDirections private constructor() {
  data class ActionChakadCartableFragmentToChequeInquiryFragment(
    val sayyadId: String?,
    val cif: String?,
    val amount: String?,
    val dueDate: String?,
    val inquiryType: InquiryType,
    val serial: String,
    val cashType: ChakadCashType
  ) : NavDirections {
    /**
     * This id must match the action of the same name in the navigation graph resource.
     */
    override val actionId: Int = R.id.action_chakadCartableFragment_to_chequeInquiryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null value is still stored, so the key is always present, holding null.
        result.putString("sayyadId", this.sayyadId)
        result.putString("cif", this.cif)
        result.putString("amount", this.amount)
        result.putString("dueDate", this.dueDate)
        // Parcelable is tested first, so a type implementing both is stored as Parcelable; a
        // Kotlin enum implements Serializable and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(InquiryType::class.java)) {
          result.putParcelable("inquiryType", this.inquiryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InquiryType::class.java)) {
          result.putSerializable("inquiryType", this.inquiryType as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the action is constructed.
          throw UnsupportedOperationException(InquiryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("serial", this.serial)
        // The same Parcelable-then-Serializable choice as for inquiryType, applied to cashType.
        if (Parcelable::class.java.isAssignableFrom(ChakadCashType::class.java)) {
          result.putParcelable("cashType", this.cashType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChakadCashType::class.java)) {
          result.putSerializable("cashType", this.cashType as Serializable)
        } else {
          throw UnsupportedOperationException(ChakadCashType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionChakadCartableFragmentToChequeInquiryFragment(
      sayyadId: String?,
      cif: String?,
      amount: String?,
      dueDate: String?,
      inquiryType: InquiryType,
      serial: String,
      cashType: ChakadCashType
    ): NavDirections = ActionChakadCartableFragmentToChequeInquiryFragment(sayyadId, cif, amount,
        dueDate, inquiryType, serial, cashType)

    /** The inquiry of a cartable row (the cartable screen's name for the action above). */
    fun create(
      sayyadId: String?,
      cif: String?,
      amount: String?,
      dueDate: String?,
      inquiryType: InquiryType,
      serial: String,
      cashType: ChakadCashType
    ): NavDirections = actionChakadCartableFragmentToChequeInquiryFragment(sayyadId, cif, amount,
        dueDate, inquiryType, serial, cashType)
  }
}
