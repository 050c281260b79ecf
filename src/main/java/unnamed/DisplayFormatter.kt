package unnamed

/** How the cash screen shows the cheque's owner and amount. */
object DisplayFormatter {

    /** An amount in rials, grouped by thousands ("1,250,000 ریال"). */
    fun formatAmount(amount: String?): String = FormatUtils.formatAmount(amount?.trim())

    /** A person's name, trimmed, with runs of blanks as one. */
    fun formatName(name: String?): String = name?.trim()?.replace(BLANKS, " ") ?: ""

    private val BLANKS = Regex("\\s+")
}
