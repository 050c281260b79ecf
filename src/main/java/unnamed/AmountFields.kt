/*
 * AmountField shows an outlined single-line numeric field. Every edit is passed through
 * groupAmount, written to the caller's state, clears the caller's error flag and is then reported
 * to the callback, in that order. The other AmountField overload and AmountFieldContent only
 * rename parameters and always enable the field. AmountFieldContainer and AmountFieldHost wrap
 * content in a full-width box of one colour. The JvmName annotation makes these top-level
 * functions reachable from Java through the class AmountFields.
 */
@file:JvmName("AmountFields")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/*
 * The amount input of the payment, loan and cheque screens (the Compose field the decompiled
 * AmountFieldKt describes): an outlined field that takes digits only and shows them grouped by
 * thousands ("1250000" is shown as "1,250,000"), inside a full-width container of one colour.
 */

/** The container colour of the amount field. */
object AmountFieldStyle {
    val default: Color = Color.White
}

/** Full-width box of [color] that holds the amount field. */
@Composable
fun AmountFieldContainer(color: Color, content: @Composable () -> Unit) {
    // The outer box paints the background, and the inner box lays the content out at full width
    // over it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp)
            .background(color)
    ) {
        Box(modifier = Modifier.fillMaxWidth().padding(0.dp)) {
            content()
        }
    }
}

/**
 * The same container under another name; it adds nothing.
 */
@Composable
fun AmountFieldHost(color: Color, content: @Composable () -> Unit) = AmountFieldContainer(color, content)

/**
 * The field. [value] holds the grouped text; typing clears the error flag and reports the new
 * grouped text to [onValueChange].
 */
@Composable
fun AmountField(
    label: String,
    value: MutableState<String>,
    isError: MutableState<Boolean>,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit
) {
    // The state is written before onValueChange runs, so the callback sees the field already
    // holding the grouped text. For example, typing "0012a3" keeps the digits "00123", drops the
    // leading zeros, and shows "123".
    OutlinedTextField(
        value = value.value,
        onValueChange = { typed ->
            val grouped = groupAmount(typed)
            value.value = grouped
            isError.value = false
            onValueChange(grouped)
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        enabled = enabled,
        label = { Text(label) },
        isError = isError.value,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
}

/** The same field under the names the chakad screens give its parts. */
@Composable
fun AmountField(
    label: String,
    state: MutableState<String>,
    error: MutableState<Boolean>,
    onChange: (String) -> Unit
) = AmountField(label = label, value = state, isError = error, enabled = true, onValueChange = onChange)

/** The same field under the name the loan screen uses. */
@Composable
fun AmountFieldContent(
    label: String,
    value: MutableState<String>,
    isError: MutableState<Boolean>,
    onAmountChanged: (String) -> Unit
) = AmountField(label = label, value = value, isError = isError, enabled = true, onValueChange = onAmountChanged)

/** Keeps the digits (Persian and Arabic ones as ASCII) and groups them by thousands. */
internal fun groupAmount(text: String): String {
    // Leading zeros are trimmed, so "000" becomes empty and the field shows nothing rather than 0.
    val digits = FormatUtils.toEnglishDigits(text).filter { it in '0'..'9' }.trimStart('0')
    if (digits.isEmpty()) return ""
    // Fixed US symbols with a comma separator keep the grouping the same whatever the default
    // locale is.
    val symbols = DecimalFormatSymbols.getInstance(Locale.US).apply { groupingSeparator = ',' }
    // BigDecimal takes any number of digits without overflow, so "1250000" is formatted as
    // "1,250,000".
    return DecimalFormat("#,###", symbols).format(BigDecimal(digits))
}
