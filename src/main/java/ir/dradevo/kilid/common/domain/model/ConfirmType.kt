package ir.dradevo.kilid.common.domain.model

/**
 * How a payment is confirmed (PaymentRequest.confirmTypes, the "payConfirmations" of the
 * summaries): the enum ir.dradevo.kilid.model.PayConfirmType under the name these models use.
 */
typealias ConfirmType = ir.dradevo.kilid.model.PayConfirmType
