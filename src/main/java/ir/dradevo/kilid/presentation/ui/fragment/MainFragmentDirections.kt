/*
 * Each factory pairs an action id from ViewIds with a bundle built by bundleOf. The pair is
 * wrapped in the private Action class or, where nothing is passed, in ActionOnlyNavDirections. A
 * null argument is still stored under its key. The private constructor leaves the companion as the
 * only way in.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.AccountPresentation
import ir.dradevo.kilid.common.domain.model.KeyValue
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.model.ClosingAccountOnBackPressedDestination
import unnamed.ViewIds

/**
 * The navigation actions that start from MainFragment (and the pages of its pager). Each factory
 * puts its arguments under the keys the destination's Args class reads. Callers reach the
 * factories as `MainFragmentDirections.x()`, `MainFragmentDirections.Companion.x()` or
 * `MainFragmentDirections.factory.x()`.
 */
class MainFragmentDirections private constructor() {

    /**
     * Implements NavDirections directly, with a fixed id and the bundle it is given.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        /**
         * Returns the companion itself, so factory.x() and Companion.x() are the same call.
         */
        val factory: Companion
            get() = this

        fun toStatement(account: Account): NavDirections =
            Action(ViewIds.action_mainFragment_to_statementFragment, bundleOf("account" to account))

        fun toPayBill(account: Account): NavDirections =
            Action(ViewIds.action_mainFragment_to_payBillFragment, bundleOf("account" to account))

        /**
         * Only the account number is passed, under the key "number".
         */
        fun toLoanInquiry(accountNo: String): NavDirections =
            Action(ViewIds.action_mainFragment_to_loanInquiryFragment, bundleOf("number" to accountNo))

        fun toPaymentRequestContainer(account: Account, page: Int): NavDirections =
            Action(ViewIds.action_mainFragment_to_paymentRequestContainerFragment,
                bundleOf("account" to account, "page" to page))

        fun toCartableContainerOld(account: Account, page: Int): NavDirections =
            Action(ViewIds.action_mainFragment_to_cartableContainerFragmentOld,
                bundleOf("account" to account, "page" to page))

        /**
         * Both values may be null, and each is still put under its key.
         */
        fun toPaymentRequestDestinationInfo(sourceDeposit: String?, paymentRequest: PaymentRequest?): NavDirections =
            Action(ViewIds.action_mainFragment_to_paymentRequestDestinationInfoFragment,
                bundleOf("sourceDeposit" to sourceDeposit, "paymentRequest" to paymentRequest))

        /**
         * isEditMode is stored as a Boolean under its own key, next to the request and the
         * account.
         */
        fun toCreatePaymentRequest(paymentRequest: PaymentRequest, account: Account, isEditMode: Boolean): NavDirections =
            Action(ViewIds.action_mainFragment_to_createPaymentRequestFragment,
                bundleOf("paymentRequest" to paymentRequest, "account" to account, "isEditMode" to isEditMode))

        /**
         * The header rows and the reasons go in as arrays, and destination is passed along with
         * the source account and balance.
         */
        fun toClosingAccount(
            headerInfo: Array<KeyValue>,
            reasons: Array<ReasonKeyValue>,
            balance: String,
            sourceAccount: AccountPresentation,
            destination: ClosingAccountOnBackPressedDestination,
        ): NavDirections =
            Action(ViewIds.action_mainFragment_to_closingAccountFragment,
                bundleOf("headerInfo" to headerInfo, "reasons" to reasons, "balance" to balance,
                    "sourceAccount" to sourceAccount, "destination" to destination))

        /** Payment request details (after registering a pichak cheque payment). */
        fun create(paymentRequest: PaymentRequest?, account: Account, paymentRequestID: String?, removeBackStack: Boolean): NavDirections =
            Action(ViewIds.action_pichakRegisterInquiryFragment_to_PRDetailsF,
                bundleOf("paymentRequest" to paymentRequest, "account" to account,
                    "paymentRequestID" to paymentRequestID, "removeBackStack" to removeBackStack))

        /**
         * These four actions carry no arguments, so they use ActionOnlyNavDirections.
         */
        fun toDashBoardTabHolder(): NavDirections =
            ActionOnlyNavDirections(ViewIds.action_mainFragment_to_dashBoardTabHolderFragment)

        fun toIbanInquiry(): NavDirections =
            ActionOnlyNavDirections(ViewIds.action_mainFragment_to_ibanInquiryFragment)

        fun toTashilat(): NavDirections =
            ActionOnlyNavDirections(ViewIds.action_mainFragment_to_tashilatFragment)

        fun toTashilatOld(): NavDirections =
            ActionOnlyNavDirections(ViewIds.action_mainFragment_to_tashilatFragmentOld)
    }
}
