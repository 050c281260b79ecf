package unnamed

/** Persian (۰..۹) and Arabic-Indic (٠..٩) digits as Latin digits; other characters are kept. */
object DigitConverter {

    @JvmStatic
    fun convertToEnglishDigits(value: String?): String {
        if (value == null) return ""
        val out = StringBuilder(value.length)
        for (ch in value) {
            out.append(
                when (ch) {
                    in '\u06F0'..'\u06F9' -> '0' + (ch - '\u06F0')
                    in '\u0660'..'\u0669' -> '0' + (ch - '\u0660')
                    else -> ch
                }
            )
        }
        return out.toString()
    }
}
