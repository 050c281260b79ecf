/*
 * Registered cheque status: code 1, gold colour, download icon, hasOperation true, and default
 * operations Cash, Transfer and Return, in that order.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R

data class Registered(
    override var textId: Int = R.string.cartable_cheque_status_registered,
    override val colorId: Int = R.color.gold,
    override val iconId: Int = R.drawable.ic_download,
    override val value: Int = 1,
    override val hasOperation: Boolean = true,
    override var operations: List<CartableChequeOperations> = listOf(Cash(), Transfer(), Return())
) : CartableChequeStatus()
