/*
 * Pairs each cheque confirmation action with a numeric status code and a string resource for its
 * label.
 */
package ir.dradevo.kilid.common.domain.model

import ir.dradevo.kilid.R

enum class ChequeConfirmStatus(val statusCode: Int, val descId: Int) {

    REJECT_CHEQUE(0, R.string.reject),

    ACCEPT_CHEQUE(1, R.string.confirm),

    REGISTER_CHEQUE(2, R.string.register),
}
