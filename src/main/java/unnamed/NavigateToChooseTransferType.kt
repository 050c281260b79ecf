package unnamed

import ir.dradevo.kilid.common.domain.model.PayConfirmation
import ir.dradevo.kilid.common.domain.model.PaymentDestination
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.TransferType

/**
 * The destination is confirmed: the destination screen goes on to choosing the transfer type,
 * with the request, the edited destination, the transfer types the bank offers for it and the
 * confirmations the payment must show.
 */
class NavigateToChooseTransferType(
    val paymentRequest: PaymentRequest,
    val destinationKey: PaymentDestination,
    val transferTypes: ArrayList<TransferType>,
    val payConfirmations: ArrayList<PayConfirmation>?
) : ViewState()
