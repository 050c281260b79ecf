/*
 * Lists the four receiver kinds, each with a numeric id, a title resource and the hint, error and
 * length its id field uses. The hint and error are read through ResourceLoader on every access, so
 * they follow the current resources rather than being fixed when the enum loads.
 */
package ir.dradevo.kilid.cheque.pichak.reveiver

import androidx.annotation.StringRes
import ir.dradevo.kilid.R
import unnamed.ResourceLoader

/**
 * The kinds of cheque receiver the receiver form offers: the title to list, the hint and error of
 * the id field and the id's length (a national id has 10 digits, a company id 11, a foreign
 * person's id 15).
 */
enum class ReceiverCustomerType(
    val id: Int,
    @StringRes val title: Int,
    @StringRes private val hintRes: Int,
    @StringRes private val errorRes: Int,
    val maxLength: Int
) {
    IRANIAN_PERSONAL(1, R.string.individual_iranian_code, R.string.enter_your_nid, R.string.invalid_nid, 10),
    FOREIGN_PERSONAL(2, R.string.individual_foreign_code, R.string.enter_your_foreign_id, R.string.invalid_foreign_id, 15),
    /**
     * Both legal kinds pass the same resource as title and hint, so their id field shows the title
     * as its hint.
     */
    IRANIAN_LEGAL(3, R.string.company_iranian_code, R.string.company_iranian_code, R.string.invalid_nid, 11),
    FOREIGN_LEGAL(4, R.string.foreign_customer_code, R.string.foreign_customer_code, R.string.invalid_foreign_id, 11);

    val hint: String
        get() = ResourceLoader.getString(hintRes)

    val error: String
        get() = ResourceLoader.getString(errorRes)
}
