/*
 * Holds one digital cheque row of the chakad cartable and decides whether it matches a search
 * text, using a case-insensitive substring test over its identifying fields.
 */
package unnamed

import ir.dradevo.kilid.cheque.chakad.action.model.ChakadCashType
import ir.dradevo.kilid.cheque.chakad.cartable.model.CartableChequeStatus

/**
 * One row of the chakad cartable: a digital cheque as the list shows it. [bankNameRes] is the
 * string resource of the issuing bank's name (0 when unknown), [cashType] what cashing the cheque
 * would be.
 */
data class ChequeRecord(
    val statusInfo: CartableChequeStatus,
    val sayadId: String,
    val amount: String,
    val dueDate: String,
    val serialNumber: String,
    val seriesNumber: String,
    val bankNameRes: Int,
    val cashType: ChakadCashType
) {

    /**
     * Whether the row matches a search: its sayad id, serial, series, amount or due date contains
     * [query] (already normalised, without "/" and ","). An empty query matches every row.
     */
    fun matches(query: CharSequence?): Boolean {
        if (query.isNullOrEmpty()) return true
        val text = query.toString()
        // The due date loses its slashes, so the query 14020105 matches a due date stored as
        // 1402/01/05; the other fields are compared as stored.
        return listOf(sayadId, serialNumber, seriesNumber, amount, dueDate.replace("/", ""))
            .any { it.contains(text, ignoreCase = true) }
    }
}
