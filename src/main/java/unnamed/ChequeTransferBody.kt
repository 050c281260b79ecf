/*
 * Gives TransferChequeBody three alias names. All are the same type, so values pass between them
 * without conversion.
 */
package unnamed

import ir.dradevo.kilid.cheque.chakad.action.transfer.model.TransferChequeBody

/**
 * The transfer / return body under the names its callers give it: the REST interface and the view
 * models (ChequeTransferBody, ChequeTransferParams) and the return screen (ChakadTransferRequest).
 */
typealias ChequeTransferBody = TransferChequeBody

typealias ChequeTransferParams = TransferChequeBody

typealias ChakadTransferRequest = TransferChequeBody
