package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.color as ChequeColors
import ir.dradevo.kilid.R.drawable as ChequeIcons
import ir.dradevo.kilid.R.string as ChequeStrings

/**
 * Registered status, value 1, offering Cash, Transfer and Return in that list order.
 */
data class Registered(
    override var textId: Int = ChequeStrings.cartable_cheque_status_registered,
    override val colorId: Int = ChequeColors.gold,
    override val iconId: Int = ChequeIcons.ic_download,
    override val value: Int = 1,
    override val hasOperation: Boolean = true,
    override var operations: List<CartableChequeOperations> = listOf(Cash(), Transfer(), Return())
) : CartableChequeStatus()
