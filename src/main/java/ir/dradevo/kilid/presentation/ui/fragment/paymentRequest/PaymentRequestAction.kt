/*
 * Defines the messages the transfer-type screen sends to its view model as a sealed hierarchy, so
 * a when over them is exhaustive: Reset reloads the reasons, SetData hands over the request,
 * destination and allowed types, and PreparePaymentRequest carries the user's choices.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import ir.dradevo.kilid.common.domain.model.AgreementDetail
import ir.dradevo.kilid.common.domain.model.PaymentDestination
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.common.domain.model.TransferType
import ir.dradevo.kilid.common.domain.model.TransferTypeCode

/**
 * What the transfer-type screen sends its view model: the request and destination it works on,
 * a reload of the transfer reasons, and the user's choices for the destination.
 */
sealed class PaymentRequestAction {

    /** Reloads the configs, so the reasons sheet shows the current transfer reasons. */
    object Reset : PaymentRequestAction()

    /**
     * Hands over the request and the destination being edited, together with the transfer types
     * that may be chosen for it.
     */
    data class SetData(
        val paymentRequest: PaymentRequest,
        val destination: PaymentDestination,
        val transferTypes: List<TransferType>
    ) : PaymentRequestAction()

    /**
     * The reason and the pay id may be null; agreementDetail defaults to null, so callers that
     * have no agreement can leave it out.
     */
    data class PreparePaymentRequest(
        val transferTypeCode: TransferTypeCode,
        val description: String,
        val requestReason: ReasonKeyValue?,
        val payId: String?,
        val agreementDetail: AgreementDetail? = null
    ) : PaymentRequestAction()
}
