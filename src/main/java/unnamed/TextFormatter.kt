/*
 * Static helpers for Java callers; the amount and date methods only forward to FormatUtils.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Text helpers of the screens: FormatUtils' amount and date formats under the names their callers
 * use, a list joined for a message, and a string resource filled with one argument.
 */
object TextFormatter {

    /** The items separated by the Persian comma, e.g. the trusted install sources. */
    @JvmStatic
    fun format(items: List<String>): String = items.joinToString("، ")

    @JvmStatic
    fun formatAmount(amount: String?): String = FormatUtils.formatAmount(amount)

    @JvmStatic
    fun formatDate(date: String?): String = FormatUtils.formatDate(date)

    /** Shows the resource's text with arg in place of its placeholder. */
    @JvmStatic
    fun setFormattedText(view: TextView, @StringRes format: Int, arg: String) {
        // The resource may hold at most one placeholder; a second would get no value, and
        // String.format throws.
        view.text = view.context.getString(format, arg)
    }
}
