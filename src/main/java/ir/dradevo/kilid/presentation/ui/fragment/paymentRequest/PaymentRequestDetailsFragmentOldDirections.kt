/*
 * Builds the navigation requests that leave the payment request details screen. Each nested data
 * class pairs a fixed action ID with typed values and turns them into a Bundle when asked, and the
 * companion object offers one factory per destination. Callers hand the returned NavDirections to
 * a nav controller, which reads actionId and arguments. The outer class is abstract with a private
 * constructor, so it is only reached through its companion.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.TransferTypeCode
import java.io.Serializable
import unnamed.ViewIds

@Suppress("FunctionName")
abstract class PaymentRequestDetailsFragmentOldDirections private constructor() {
  /**
   * Carries three nullable strings to the history destination; each is put into the Bundle even
   * when null, so the key is present with a null value.
   */
  data class ToHistoryFragmentAction(
    val documentUUID: String?,
    val depositNumber: String?,
    val paymentRequestId: String?
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_paymentRequestDetailsFragmentOld_to_historyFragment

    /**
     * Computed on every read, so each access builds a new Bundle; the keys must match the argument
     * names the destination declares.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("documentUUID", this.documentUUID)
        result.putString("depositNumber", this.depositNumber)
        result.putString("paymentRequestId", this.paymentRequestId)
        return result
      }

    /**
     * Prints the navigation action's name rather than the class name, e.g.
     * ToHistoryFragmentAction("a", null, "7") gives
     * ActionPaymentRequestDetailsFragmentOldToHistoryFragment(documentUUID=a, depositNumber=null,
     * paymentRequestId=7).
     */
    override fun toString(): String =
        "ActionPaymentRequestDetailsFragmentOldToHistoryFragment(documentUUID=" + documentUUID +
            ", depositNumber=" + depositNumber + ", paymentRequestId=" + paymentRequestId + ")"
  }

  /**
   * transferTypeCode is non-null, so unlike the two strings its key always carries a value.
   */
  data class ToReceiptFragmentAction(
    val depositNumber: String?,
    val requestId: String?,
    val transferTypeCode: TransferTypeCode
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_paymentRequestDetailsFragmentOld_to_receiptFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("depositNumber", this.depositNumber)
        result.putString("requestId", this.requestId)
        // Picks the Bundle method from the declared class at runtime, testing Parcelable first, so
        // a type implementing both interfaces is stored as Parcelable. If neither matches, the
        // exception is thrown when arguments is read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(TransferTypeCode::class.java)) {
          result.putParcelable("transferTypeCode", this.transferTypeCode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferTypeCode::class.java)) {
          result.putSerializable("transferTypeCode", this.transferTypeCode as Serializable)
        } else {
          throw UnsupportedOperationException(TransferTypeCode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionPaymentRequestDetailsFragmentOldToReceiptFragment(depositNumber=" + depositNumber +
            ", requestId=" + requestId + ", transferTypeCode=" + transferTypeCode + ")"
  }

  /**
   * Both paymentRequest and account are required here and pass through the same
   * Parcelable-then-Serializable check, so either type can make reading arguments throw.
   */
  data class ToCeremoniesFragmentAction(
    val paymentRequest: PaymentRequest,
    val isEdit: Boolean,
    val isInstantPay: Boolean,
    val account: Account
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_paymentRequestDetailsFragmentOld_to_ceremoniesFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putParcelable("paymentRequest", this.paymentRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putSerializable("paymentRequest", this.paymentRequest as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The two flags go in between the object arguments; their order in the Bundle does not
        // matter because the destination reads by key.
        result.putBoolean("isEdit", this.isEdit)
        result.putBoolean("isInstantPay", this.isInstantPay)
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionPaymentRequestDetailsFragmentOldToCeremoniesFragment(paymentRequest=" + paymentRequest +
            ", isEdit=" + isEdit + ", isInstantPay=" + isInstantPay + ", account=" + account + ")"
  }

  /**
   * Same destination arguments as the ceremonies action but paymentRequest may be null, which lets
   * the create screen open with no request to edit.
   */
  data class ToCreatePaymentRequestFragmentAction(
    val paymentRequest: PaymentRequest?,
    val account: Account,
    val isEditMode: Boolean
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_paymentRequestDetailsFragmentOld_to_createPaymentRequestFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          // The nullable cast lets a null paymentRequest through, storing a null value under its
          // key, while account stays non-null.
          result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putSerializable("paymentRequest", this.paymentRequest as Serializable?)
        } else {
          throw UnsupportedOperationException(PaymentRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isEditMode", this.isEditMode)
        return result
      }

    override fun toString(): String =
        "ActionPaymentRequestDetailsFragmentOldToCreatePaymentRequestFragment(paymentRequest=" + paymentRequest +
            ", account=" + account + ", isEditMode=" + isEditMode + ")"
  }

  companion object {
    /**
     * Returns a plain ActionOnlyNavDirections, so the account list destination gets no arguments
     * from this screen.
     */
    fun accountListAction(): NavDirections =
        ActionOnlyNavDirections(ViewIds.action_paymentRequestDetailsFragmentOld_to_accountListFragment)

    /**
     * This and the factories below only wrap their arguments in the matching data class and return
     * it typed as NavDirections.
     */
    fun toHistoryAction(
      documentUUID: String?,
      depositNumber: String?,
      paymentRequestId: String?
    ): NavDirections = ToHistoryFragmentAction(documentUUID, depositNumber, paymentRequestId)

    fun toReceiptAction(
      depositNumber: String?,
      requestId: String?,
      transferTypeCode: TransferTypeCode
    ): NavDirections = ToReceiptFragmentAction(depositNumber, requestId, transferTypeCode)

    fun toCeremoniesAction(
      paymentRequest: PaymentRequest,
      isEdit: Boolean,
      isInstantPay: Boolean,
      account: Account
    ): NavDirections = ToCeremoniesFragmentAction(paymentRequest, isEdit, isInstantPay, account)

    fun toCreatePaymentRequestAction(
      paymentRequest: PaymentRequest?,
      account: Account,
      isEditMode: Boolean
    ): NavDirections = ToCreatePaymentRequestFragmentAction(paymentRequest, account, isEditMode)
  }
}
