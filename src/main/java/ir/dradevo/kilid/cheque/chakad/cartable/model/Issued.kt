/*
 * Status for code 7 with an upload icon, not flagged for operations. Its default colour is grey
 * dark when the SHAHR type's flavour name equals "shahr", and the primary colour otherwise.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import ir.dradevo.kilid.R
import unnamed.Flavor

data class Issued(
    override var textId: Int = R.string.cartable_cheque_status_issued,
    // Flavor-specific status colour
    override var colorId: Int = if ("shahr" == Flavor.Type.SHAHR.flavorName()) {
        R.color.grey_dark
    } else {
        R.color.primary_color
    },
    override var iconId: Int = R.drawable.ic_upload,
    override var value: Int = 7,
    override var hasOperation: Boolean = false
) : CartableChequeStatus()
