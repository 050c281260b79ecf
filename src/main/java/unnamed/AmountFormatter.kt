/*
 * One class serves two uses. Bound to an EditText and added as its TextWatcher, afterTextChanged
 * rewrites the text as grouped digits. Unbound, format groups a value it is given. The editing
 * flag stops the setText inside afterTextChanged from running the regrouping a second time. Both
 * paths convert the digits to Latin and drop commas before formatting.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Amounts with their thousands grouped by commas ("1,250,000"). Attached to an amount field as a
 * TextWatcher it regroups the digits as they are typed (Persian and Arabic digits become Latin);
 * [instance] formats values for display.
 */
class AmountFormatter @JvmOverloads constructor(private val editText: EditText? = null) : TextWatcher {

    private var editing = false

    /** The amount grouped by commas; text that is not a number is returned as it is. */
    fun format(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        val digits = trimCommaOfString(DigitConverter.convertToEnglishDigits(value)).trim()
        return try {
            groupingFormat().format(BigDecimal(digits))
        } catch (e: NumberFormatException) {
            value
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val field = editText ?: return
        if (editing || s == null) return
        // Only digits are kept, so a pasted "12a,345" becomes "12345" and is shown as "12,345".
        val digits = trimCommaOfString(DigitConverter.convertToEnglishDigits(s.toString()))
            .filter { it.isDigit() }
        val formatted = if (digits.isEmpty()) "" else groupingFormat().format(BigDecimal(digits))
        // Returning when nothing changed ends the cycle: the setText below calls this method
        // again, and by then the text already matches.
        if (formatted == s.toString()) return
        // Set before setText, because setText calls afterTextChanged synchronously, and the flag
        // makes that nested call return at once.
        editing = true
        field.setText(formatted)
        // The cursor moves to the end, since inserted or removed commas shift every position.
        field.setSelection(formatted.length)
        editing = false
    }

    private fun groupingFormat(): DecimalFormat {
        val symbols = DecimalFormatSymbols.getInstance(Locale.US)
        symbols.groupingSeparator = ','
        return DecimalFormat("###,###", symbols)
    }

    /**
     * The display instance has no field, so its afterTextChanged returns at once, and only format
     * is of use on it.
     */
    companion object {
        /** A formatter for display, bound to no field. */
        @JvmField
        val instance = AmountFormatter()

        /** The amount text without its grouping commas. */
        @JvmStatic
        fun trimCommaOfString(value: String): String = value.replace(",", "")
    }
}
