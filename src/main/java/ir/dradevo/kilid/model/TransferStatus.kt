/*
 * Pairs each cheque transfer outcome with its status code and title string resource.
 */
package ir.dradevo.kilid.model

import ir.dradevo.kilid.R

enum class TransferStatus(val statusCode: String, val statusTitleId: Int) {
    RejectTransfer("0", R.string.cheque_transfer_rejection_title),
    AcceptTransfer("1", R.string.cheque_transfer_confirm_title)
}
