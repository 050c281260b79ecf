package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R.color as AppColors
import ir.dradevo.kilid.R.drawable as ChequeIcons
import ir.dradevo.kilid.R.string as ChequeStrings
import unnamed.Flavor

/**
 * Issued status, value 7, with no operations.
 */
data class Issued(
    override var textId: Int = ChequeStrings.cartable_cheque_status_issued,
    // Flavor-specific status colour
    override var colorId: Int = if ("shahr" == Flavor.Type.SHAHR.flavorName()) {
        /**
         * The grey colour is picked when the SHAHR flavor's name equals "shahr"; otherwise the
         * primary colour is used.
         */
        AppColors.grey_dark
    } else {
        AppColors.primary_color
    },
    override var iconId: Int = ChequeIcons.ic_upload,
    override var value: Int = 7,
    override var hasOperation: Boolean = false
) : CartableChequeStatus()
