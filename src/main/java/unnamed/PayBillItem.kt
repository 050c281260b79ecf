/*
 * Rows implement these four read-only properties; amount is a whole Int and the icon is a drawable
 * resource id.
 */
package unnamed

import androidx.annotation.DrawableRes

/** A row of the bill list: title (bill type), subtitle (bill id), amount and type icon. */
interface PayBillItem {
    val title: String?
    val subtitle: String?
    val amount: Int

    @get:DrawableRes
    val iconResId: Int
}
