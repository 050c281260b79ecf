/*
 * Status for code 4, shown in the avoid colour with an alert icon; its operations list holds a
 * Transfer and a Return entry.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class Bounced(
    override var textId: Int = R.string.cartable_cheque_status_bounced,
    override var colorId: Int = R.color.state_avoid,
    override var iconId: Int = R.drawable.ic_alert_status,
    override var value: Int = 4,
    override var hasOperation: Boolean = false,
    override var operations: List<CartableChequeOperations> = listOf(
        Transfer(),
        Return()
    )
) : CartableChequeStatus()
