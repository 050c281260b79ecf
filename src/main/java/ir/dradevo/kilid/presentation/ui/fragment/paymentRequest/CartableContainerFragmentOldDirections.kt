/*
 * Navigation directions away from the old cartable container screen. The companion's factory
 * functions each build one NavDirections object, and the action* functions forward to those
 * factories. Each object pairs a fixed action id from ViewIds with the values it was built from.
 * When the navigation controller reads arguments, those values are packed into a new Bundle under
 * keys that match the constructor property names. Every direction class compares and hashes by all
 * of its properties, so two directions built from equal inputs are interchangeable.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.TransferTypeCode
import java.io.Serializable
import unnamed.ViewIds

abstract class CartableContainerFragmentOldDirections {
  /**
   * Callers only use these factories and never construct the direction classes directly; each
   * factory passes its parameters through unchanged, in the same order as the target constructor.
   */
  public companion object {
    public fun toStatementFragment(account: Account): NavDirections =
        ToStatementFragment(account)

    public fun toDepositRulesFragment(account: Account): NavDirections =
        ToDepositRulesFragment(account)

    /**
     * paymentRequest may be null, for example when no request exists yet, while account must be
     * present; isEditMode travels as a plain boolean argument.
     */
    public fun toCreatePaymentRequestFragment(
      paymentRequest: PaymentRequest?,
      account: Account,
      isEditMode: Boolean,
    ): NavDirections =
        ToCreatePaymentRequestFragment(paymentRequest, account, isEditMode)

    /**
     * Both values are nullable and are stored as given, so a null sourceDeposit still produces a
     * "sourceDeposit" key that maps to null.
     */
    public fun toPaymentRequestDestinationInfoFragment(sourceDeposit: String?,
        paymentRequest: PaymentRequest?): NavDirections =
        ToPaymentRequestDestinationInfoFragment(sourceDeposit, paymentRequest)

    /**
     * Takes the same four parameters as toPaymentRequestDetailsFragmentOld, and the two objects
     * they build differ only in actionId. The caller's choice of factory therefore decides which
     * details screen opens.
     */
    public fun toPaymentRequestDetailsFragment(
      paymentRequest: PaymentRequest?,
      account: Account,
      paymentRequestID: String?,
      removeBackStack: Boolean,
    ): NavDirections =
        ToPaymentRequestDetailsFragment(paymentRequest, account, paymentRequestID,
        removeBackStack)

    public fun toPaymentRequestDetailsFragmentOld(
      paymentRequest: PaymentRequest?,
      account: Account,
      paymentRequestID: String?,
      removeBackStack: Boolean,
    ): NavDirections =
        ToPaymentRequestDetailsFragmentOld(paymentRequest, account, paymentRequestID,
        removeBackStack)

    /**
     * Only transferTypeCode is required; depositNumber and requestId may each be null and are
     * still written to the bundle.
     */
    public fun toReceiptFragment(
      depositNumber: String?,
      requestId: String?,
      transferTypeCode: TransferTypeCode,
    ): NavDirections =
        ToReceiptFragment(depositNumber, requestId, transferTypeCode)

    /**
     * title is passed as an Int and written with putInt, so the receiving side must read it as an
     * integer.
     */
    public fun toAccountSelectionFragment(
      id: String,
      title: Int,
      account: Account?,
    ): NavDirections =
        ToAccountSelectionFragment(id, title, account)

    /** The old cartable's row actions: a row's details open its receipt. */
    public fun actionToPaymentRequestDetail(
      depositNumber: String?,
      requestId: String?,
      transferTypeCode: TransferTypeCode,
    ): NavDirections = toReceiptFragment(depositNumber, requestId, transferTypeCode)

    /** Editing a request opens it on the current details screen ... */
    public fun actionToNewPaymentRequestForm(
      paymentRequest: PaymentRequest?,
      account: Account,
      paymentRequestID: String?,
      removeBackStack: Boolean,
    ): NavDirections = toPaymentRequestDetailsFragment(paymentRequest, account, paymentRequestID, removeBackStack)

    /** ... or on the old one, when the new payment form is off. */
    public fun actionToPaymentRequestForm(
      paymentRequest: PaymentRequest?,
      account: Account,
      paymentRequestID: String?,
      removeBackStack: Boolean,
    ): NavDirections = toPaymentRequestDetailsFragmentOld(paymentRequest, account, paymentRequestID, removeBackStack)
  }

  /**
   * Direction to the statement screen; it carries a single non-null account.
   */
  public class ToStatementFragment(
    public val account: Account,
  ) : NavDirections {
    /**
     * Fixed per class and read by the navigation controller to choose the transition; it does not
     * depend on the account value.
     */
    public override val actionId: Int = ViewIds.action_cartableContainerFragmentOld_to_statementFragment

    /**
     * A getter rather than a stored Bundle, so each read builds a new Bundle and changes to one
     * returned Bundle never reach the next.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is made on the Account type, not the instance, so the same branch runs on
        // every call. A type that implements both Parcelable and Serializable is always stored
        // with putParcelable because that branch is tested first.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          // Reached only when Account implements neither interface; reading arguments then fails
          // every time, not just for certain account values.
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two directions are equal when they are the same exact class and their accounts are equal;
     * Account's own equals decides the outcome.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Compares runtime classes, so an object of a different class is never equal even when its
      // properties match.
      if (other == null || other::class != this::class) return false

      other as ToStatementFragment

      if (account != other.account) return false

      return true
    }

    /**
     * Only one property exists, so the hash equals account.hashCode(), which keeps it consistent
     * with equals.
     */
    public override fun hashCode(): Int {
      val result = account.hashCode()
      return result
    }

    /**
     * Used for logging and debugging only; it prints the account through Account's own toString.
     */
    public override fun toString(): String = "ActionCartableContainerFragmentOldToStatementFragment(account=$account)"
  }

  /**
   * Built the same way as ToStatementFragment, with the same "account" key, but it carries the
   * deposit rules action id.
   */
  public class ToDepositRulesFragment(
    public val account: Account,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_cartableContainerFragmentOld_to_depositRulesFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToDepositRulesFragment

      if (account != other.account) return false

      return true
    }

    public override fun hashCode(): Int {
      val result = account.hashCode()
      return result
    }

    public override fun toString(): String = "ActionCartableContainerFragmentOldToDepositRulesFragment(account=$account)"
  }

  /**
   * The first direction with several arguments; all three go into one Bundle, in the order the
   * constructor declares them.
   */
  public class ToCreatePaymentRequestFragment(
    public val paymentRequest: PaymentRequest?,
    public val account: Account,
    public val isEditMode: Boolean,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_cartableContainerFragmentOld_to_CreatePaymentRequestFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The nullable cast lets a null paymentRequest be stored; the branch is still chosen from
        // the type, so a null value never reaches the exception.
        if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putSerializable("paymentRequest", this.paymentRequest as Serializable?)
        } else {
          throw UnsupportedOperationException(PaymentRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Account is checked separately from PaymentRequest, so either type alone can trigger the
        // exception even after the other has been written.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written last, after both object arguments, so an exception from either of them stops the
        // Bundle before this key is added.
        result.putBoolean("isEditMode", this.isEditMode)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToCreatePaymentRequestFragment

      if (paymentRequest != other.paymentRequest) return false
      if (account != other.account) return false
      if (isEditMode != other.isEditMode) return false

      return true
    }

    public override fun hashCode(): Int {
      // Kotlin's hashCode on a nullable value returns 0 for null. With a null paymentRequest,
      // account hash A and isEditMode true, the result is 31*(31*0 + A) + 1231, since true hashes
      // to 1231 and false to 1237.
      var result = paymentRequest.hashCode()
      result = 31 * result + account.hashCode()
      result = 31 * result + isEditMode.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionCartableContainerFragmentOldToCreatePaymentRequestFragment(paymentRequest=$paymentRequest, account=$account, isEditMode=$isEditMode)"
  }

  /**
   * Carries an optional source deposit string together with an optional payment request.
   */
  public class ToPaymentRequestDestinationInfoFragment(
    public val sourceDeposit: String?,
    public val paymentRequest: PaymentRequest?,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_cartableContainerFragmentOld_to_paymentRequestDestinationInfoFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // putString accepts null, so this key is always present, and a null sourceDeposit is read
        // back as null.
        result.putString("sourceDeposit", this.sourceDeposit)
        if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putSerializable("paymentRequest", this.paymentRequest as Serializable?)
        } else {
          throw UnsupportedOperationException(PaymentRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToPaymentRequestDestinationInfoFragment

      if (sourceDeposit != other.sourceDeposit) return false
      if (paymentRequest != other.paymentRequest) return false

      return true
    }

    public override fun hashCode(): Int {
      // A null sourceDeposit contributes 0, so with a null paymentRequest as well the hash is 31*0
      // + 0 = 0.
      var result = sourceDeposit.hashCode()
      result = 31 * result + paymentRequest.hashCode()
      return result
    }

    public override fun toString(): String = "ActionCartableContainerFragmentOldToPaymentRequestDestinationInfoFragment(sourceDeposit=$sourceDeposit, paymentRequest=$paymentRequest)"
  }

  /**
   * Carries everything needed to open a payment request's details, either from a loaded object or
   * from paymentRequestID alone; both may be null together.
   */
  public class ToPaymentRequestDetailsFragment(
    public val paymentRequest: PaymentRequest?,
    public val account: Account,
    public val paymentRequestID: String?,
    public val removeBackStack: Boolean,
  ) : NavDirections {
    /**
     * This id, together with the class itself, is all that separates it from
     * ToPaymentRequestDetailsFragmentOld.
     */
    public override val actionId: Int =
        ViewIds.action_cartableContainerFragmentOld_to_paymentRequestDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putSerializable("paymentRequest", this.paymentRequest as Serializable?)
        } else {
          throw UnsupportedOperationException(PaymentRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written after the two object arguments; null is stored as a null string under the key.
        result.putString("paymentRequestID", this.paymentRequestID)
        // Only carried to the destination as a flag; nothing in this class reads it to change the
        // back stack.
        result.putBoolean("removeBackStack", this.removeBackStack)
        return result
      }

    /**
     * Equality covers all four properties, so two directions for the same request that differ only
     * in removeBackStack are not equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToPaymentRequestDetailsFragment

      if (paymentRequest != other.paymentRequest) return false
      if (account != other.account) return false
      if (paymentRequestID != other.paymentRequestID) return false
      if (removeBackStack != other.removeBackStack) return false

      return true
    }

    /**
     * Each step multiplies by 31 and adds the next hash. For example, with paymentRequest null,
     * account hash 5, a null paymentRequestID and removeBackStack false: 31*(31*(31*0+5)+0)+1237 =
     * 4805+1237 = 6042.
     */
    public override fun hashCode(): Int {
      var result = paymentRequest.hashCode()
      result = 31 * result + account.hashCode()
      result = 31 * result + paymentRequestID.hashCode()
      result = 31 * result + removeBackStack.hashCode()
      return result
    }

    public override fun toString(): String = "ActionCartableContainerFragmentOldToPaymentRequestDetailsFragment(paymentRequest=$paymentRequest, account=$account, paymentRequestID=$paymentRequestID, removeBackStack=$removeBackStack)"
  }

  /**
   * Has the same properties and bundle layout as ToPaymentRequestDetailsFragment, so the
   * destination reads the same keys, but it uses its own action id and never equals an instance of
   * that class.
   */
  public class ToPaymentRequestDetailsFragmentOld(
    public val paymentRequest: PaymentRequest?,
    public val account: Account,
    public val paymentRequestID: String?,
    public val removeBackStack: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        ViewIds.action_cartableContainerFragmentOld_to_paymentRequestDetailsFragmentOld

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
          result.putSerializable("paymentRequest", this.paymentRequest as Serializable?)
        } else {
          throw UnsupportedOperationException(PaymentRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("paymentRequestID", this.paymentRequestID)
        result.putBoolean("removeBackStack", this.removeBackStack)
        return result
      }

    /**
     * Because of the class check, an instance built with identical values by
     * toPaymentRequestDetailsFragment compares unequal to this one.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToPaymentRequestDetailsFragmentOld

      if (paymentRequest != other.paymentRequest) return false
      if (account != other.account) return false
      if (paymentRequestID != other.paymentRequestID) return false
      if (removeBackStack != other.removeBackStack) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = paymentRequest.hashCode()
      result = 31 * result + account.hashCode()
      result = 31 * result + paymentRequestID.hashCode()
      result = 31 * result + removeBackStack.hashCode()
      return result
    }

    public override fun toString(): String = "ActionCartableContainerFragmentOldToPaymentRequestDetailsFragmentOld(paymentRequest=$paymentRequest, account=$account, paymentRequestID=$paymentRequestID, removeBackStack=$removeBackStack)"
  }

  /**
   * The only direction whose object argument is TransferTypeCode rather than Account or
   * PaymentRequest; both string arguments are nullable.
   */
  public class ToReceiptFragment(
    public val depositNumber: String?,
    public val requestId: String?,
    public val transferTypeCode: TransferTypeCode,
  ) : NavDirections {
    public override val actionId: Int =
        ViewIds.action_cartableContainerFragmentOld_to_receiptFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("depositNumber", this.depositNumber)
        result.putString("requestId", this.requestId)
        // If TransferTypeCode is an enum without Parcelable, it takes the Serializable branch,
        // because Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(TransferTypeCode::class.java)) {
          result.putParcelable("transferTypeCode", this.transferTypeCode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferTypeCode::class.java)) {
          result.putSerializable("transferTypeCode", this.transferTypeCode as Serializable)
        } else {
          throw UnsupportedOperationException(TransferTypeCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToReceiptFragment

      if (depositNumber != other.depositNumber) return false
      if (requestId != other.requestId) return false
      if (transferTypeCode != other.transferTypeCode) return false

      return true
    }

    public override fun hashCode(): Int {
      // With depositNumber and requestId both null, the first two steps give 0, so the hash
      // reduces to transferTypeCode.hashCode().
      var result = depositNumber.hashCode()
      result = 31 * result + requestId.hashCode()
      result = 31 * result + transferTypeCode.hashCode()
      return result
    }

    public override fun toString(): String = "ActionCartableContainerFragmentOldToReceiptFragment(depositNumber=$depositNumber, requestId=$requestId, transferTypeCode=$transferTypeCode)"
  }

  /**
   * Carries a required string id, an integer title and an optional account.
   */
  public class ToAccountSelectionFragment(
    public val id: String,
    public val title: Int,
    public val account: Account?,
  ) : NavDirections {
    public override val actionId: Int =
        ViewIds.action_cartableContainerFragmentOld_to_accountSelectionFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // id is non-null by type, so this key always holds a real string.
        result.putString("id", this.id)
        // Stored as an int; the value is written unchanged.
        result.putInt("title", this.title)
        // The nullable cast allows a null account to be stored under the "account" key.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToAccountSelectionFragment

      if (id != other.id) return false
      if (title != other.title) return false
      if (account != other.account) return false

      return true
    }

    public override fun hashCode(): Int {
      // A null account adds 0 in the last step. For example, with id hash 7 and title 2: 31*(31*7
      // + 2) + 0 = 31*219 = 6789.
      var result = id.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + account.hashCode()
      return result
    }

    public override fun toString(): String = "ActionCartableContainerFragmentOldToAccountSelectionFragment(id=$id, title=$title, account=$account)"
  }
}
