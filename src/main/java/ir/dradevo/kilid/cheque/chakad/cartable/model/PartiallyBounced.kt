/*
 * Partially bounced cheque status with code 5, avoid colour and alert icon; it lists Transfer then
 * Return as operations while hasOperation stays false.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class PartiallyBounced(
    override var textId: Int = R.string.cartable_cheque_status_partially_bounced,
    override val colorId: Int = R.color.state_avoid,
    override val iconId: Int = R.drawable.ic_alert_status,
    override val value: Int = 5,
    override val hasOperation: Boolean = false,
    override var operations: List<CartableChequeOperations> = listOf(Transfer(), Return())
) : CartableChequeStatus()
