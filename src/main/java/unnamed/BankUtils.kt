/*
 * Picks a BillCompany from one character of the trimmed bill id, with a shared fallback for
 * anything unmapped. iconFor only reads the icon back from the chosen company.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The organisation a bill is paid to, with its name and logo. */
data class BillCompany(
    @StringRes val nameResId: Int,
    @DrawableRes val icon: Int
)

/**
 * The organisation of a bill, read from its bill id: the digit before the last (check) digit gives
 * the service type (1 water, 2 electricity, 3 gas, 4 landline, 5 mobile, 6 municipality, 8 tax).
 * A bill destination carries its bill id as the destination number, so the payment-request rows
 * name and badge their bills with it.
 */
object BankUtils {

    private val companies = mapOf(
        '1' to BillCompany(R.string.water, R.drawable.ic_water_org),
        '2' to BillCompany(R.string.electricity, R.drawable.ic_tavanir_org),
        '3' to BillCompany(R.string.gas, R.drawable.ic_gas_org),
        '4' to BillCompany(R.string.phone_bill, R.drawable.ic_mokhaberat_org),
        '5' to BillCompany(R.string.mobile, R.drawable.ic_mokhaberat_org),
        '6' to BillCompany(R.string.municipality, R.drawable.ic_tehran_municipality),
        '8' to BillCompany(R.string.tax, R.drawable.ic_tax_org)
    )

    /** Any other type, or an id too short to carry one: the plain bill entry. */
    private val otherBill = BillCompany(R.string.bill_type, R.drawable.ic_bill)

    @JvmStatic
    fun findBank(billId: String): BillCompany {
        // Surrounding spaces are trimmed, so a padded id still reads the right position.
        val id = billId.trim()
        // A blank or one-character id has no type position.
        if (id.length < 2) return otherBill
        // For example, "1234567890125" has '2' before its last digit and maps to the electricity
        // entry; a 7, a 9 or a non-digit there gives otherBill.
        return companies[id[id.length - 2]] ?: otherBill
    }

    @JvmStatic
    @DrawableRes
    fun iconFor(company: BillCompany): Int = company.icon
}
