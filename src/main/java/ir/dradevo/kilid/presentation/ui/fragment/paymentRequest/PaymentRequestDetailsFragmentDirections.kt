/*
 * Builds the NavDirections for every route out of the details screen. Each function pairs a
 * navigation action id with a bundle of the destination's arguments. The bundle is either
 * assembled with bundleOf under the keys the destination reads, or produced by that destination's
 * own Args.toBundle, so the key names must match those Args classes. Nothing here navigates:
 * callers pass the result to NavController.navigate.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.ConfirmType
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.TransferTypeCode
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import unnamed.PayConfirmBottomSheetArgs
import unnamed.PaymentRequestDestinationInfoFragmentArgs
import unnamed.ViewIds

/**
 * The navigation actions that start from PaymentRequestDetailsFragment (the old screen's are in
 * PaymentRequestDetailsFragmentOldDirections): the account list, the request's history, its
 * receipt, its signers, the multi-row form, the destination form (add or edit one row) and the
 * payment confirmation sheet. The bundles carry the keys the destinations' Args read.
 */
object PaymentRequestDetailsFragmentDirections {

    /**
     * This is the smallest possible NavDirections: the navigation component reads only the action
     * id and the arguments bundle from it.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /**
     * The bundle is empty because the account list takes no arguments from this screen.
     */
    fun accountListAction(): NavDirections =
        Action(ViewIds.action_paymentRequestDetailsFragment_to_accountListFragment, Bundle())

    /**
     * Any of the three ids may be null; bundleOf stores a null under its key rather than leaving
     * the key out.
     */
    fun toHistoryAction(documentUUID: String?, depositNumber: String?, paymentRequestId: String?): NavDirections =
        Action(ViewIds.action_paymentRequestDetailsFragment_to_historyFragment,
            bundleOf("documentUUID" to documentUUID, "depositNumber" to depositNumber, "paymentRequestId" to paymentRequestId))

    /**
     * bundleOf picks the put method from each value's runtime type, so transferTypeCode must be a
     * type a Bundle can hold, or bundleOf throws IllegalArgumentException.
     */
    fun toReceiptAction(depositNumber: String?, requestId: String?, transferTypeCode: TransferTypeCode): NavDirections =
        Action(ViewIds.action_paymentRequestDetailsFragment_to_receiptFragment,
            bundleOf("depositNumber" to depositNumber, "requestId" to requestId, "transferTypeCode" to transferTypeCode))

    /**
     * The request and the account go in as they are, so their classes must be Parcelable or
     * Serializable for bundleOf to accept them.
     */
    fun toCeremoniesAction(paymentRequest: PaymentRequest, isEdit: Boolean, isInstantPay: Boolean, account: Account): NavDirections =
        Action(ViewIds.action_paymentRequestDetailsFragment_to_ceremoniesFragment,
            bundleOf("paymentRequest" to paymentRequest, "isEdit" to isEdit, "isInstantPay" to isInstantPay, "account" to account))

    /**
     * The request may be null here, while the account is always required.
     */
    fun toCreatePaymentRequestAction(paymentRequest: PaymentRequest?, account: Account, isEditMode: Boolean): NavDirections =
        Action(ViewIds.action_paymentRequestDetailsFragment_to_createPaymentRequestFragment,
            bundleOf("paymentRequest" to paymentRequest, "account" to account, "isEditMode" to isEditMode))

    /** One row of [paymentRequest]: a new one, or the row whose isEditMode is set. */
    fun toDestinationInfoAction(sourceDeposit: String?, paymentRequest: PaymentRequest?): NavDirections =
        Action(ViewIds.action_paymentRequestDetailsFragment_to_paymentRequestDestinationInfoFragment,
            PaymentRequestDestinationInfoFragmentArgs(sourceDeposit, paymentRequest).toBundle())

    /** The confirmation the bank asks for before [action] pays [paymentRequest]; it answers "fragmentResult". */
    fun toPayConfirmAction(action: UserAuthInput.Action, paymentRequest: PaymentRequest, confirmType: ConfirmType): NavDirections =
        Action(ViewIds.action_PRDetailsFragment_to_payConfirmBottomSheet,
            PayConfirmBottomSheetArgs(action, paymentRequest, confirmType).toBundle())
}
