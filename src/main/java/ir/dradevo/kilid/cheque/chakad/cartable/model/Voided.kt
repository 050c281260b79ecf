/*
 * Describes the voided cartable cheque status, with its text, color and icon resources, status
 * value 3, and no available operations.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class Voided(
    override var textId: Int = R.string.cartable_cheque_status_voided,
    override val colorId: Int = R.color.state_avoid,
    override val iconId: Int = R.drawable.ic_unsuccess,
    override val value: Int = 3,
    override val hasOperation: Boolean = false,
): CartableChequeStatus()
