/*
 * Null-tolerant string helpers callable from Java as statics; two of them only forward to
 * FormatUtils.
 */
package unnamed

/** Text helpers of the update, card and certificate screens. */
object StringUtils {

    /** Removes every character of [chars] from both ends ("0.5.0" with "0" gives ".5."). */
    @JvmStatic
    fun strip(text: String?, chars: String?): String? {
        if (text.isNullOrEmpty()) return text
        // With no character set, trim() removes whitespace from both ends instead.
        if (chars == null) return text.trim()
        return text.trim { it in chars }
    }

    /** Removes every occurrence of [part] ("1.00.00" with ".00" gives "1"). */
    @JvmStatic
    fun cut(text: String?, part: String?): String? {
        // An empty part would match everywhere, so it is skipped along with null or empty text.
        if (text.isNullOrEmpty() || part.isNullOrEmpty()) return text
        return text.replace(part, "")
    }

    /** Persian and Arabic digits as ASCII digits. */
    @JvmStatic
    fun convertToEnglishDigits(text: String): String = FormatUtils.toEnglishDigits(text)

    /** A 16-digit card number in four groups of four ("6037 9911 2345 6789"); other text unchanged. */
    @JvmStatic
    fun formatCard(card: String?): String {
        // Digits are normalised first and everything else dropped, so "6037-9911 2345 6789" yields
        // 16 digits and is regrouped.
        val digits = FormatUtils.toEnglishDigits(card ?: "").filter { it.isDigit() }
        // Any other digit count returns the input unchanged, with null becoming an empty string.
        if (digits.length != 16) return card ?: ""
        return digits.chunked(4).joinToString(" ")
    }

    /** "yyyyMMddHHmm..." as [ "yyyy/MM/dd", "HH:mm" ]. */
    @JvmStatic
    fun splitDateTime(dateTime: String): Array<String> = FormatUtils.splitDateTimeShort(dateTime)
}
