/*
 * Builds the one action out of the cartable container, as a private NavDirections with its own
 * bundle.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ir.dradevo.kilid.common.domain.model.Account
import unnamed.ViewIds

/**
 * The navigation actions that start from CartableContainerFragment: a new payment request from
 * the source account (the destination screen reads the account number as "sourceDeposit").
 */
object CartableContainerFragmentDirections {

    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /**
     * Only the account number is passed, as sourceDeposit. paymentRequest is put in as null, so
     * the destination starts without a request.
     */
    fun actionToPaymentRequest(sourceAccount: Account): NavDirections =
        Action(ViewIds.action_cartableContainerFragmentOld_to_paymentRequestDestinationInfoFragment,
            bundleOf("sourceDeposit" to sourceAccount.accountNo, "paymentRequest" to null))
}
