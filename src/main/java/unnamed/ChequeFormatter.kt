/*
 * Formats the amounts and dates the cheque screens show through FormatUtils. formatValue uses a
 * regex to decide whether a value is a Persian date, and only such values go through
 * cutChequeDueDate; all other values are just trimmed.
 */
package unnamed

/**
 * How the cheque screens show amounts and dates: amounts grouped by thousands with the rial
 * suffix, dates of eight digits (yyyyMMdd, maybe with a time after them) as yyyy/MM/dd.
 */
object ChequeFormatter {

    /** An amount in rials, e.g. "1250000" as "1,250,000 ریال"; text that is no number stays. */
    fun formatChequeAmount(amount: String?): String = FormatUtils.formatAmount(amount?.trim())

    /** The date part of a due date (its first eight digits) as yyyy/MM/dd. */
    fun cutChequeDueDate(dueDate: String?): String {
        if (dueDate == null) return ""
        // Every digit is kept, time included, so "1403/05/12 10:30" gives "140305121030" and its
        // first eight, "14030512", are the date. With fewer than eight digits the text comes back
        // untrimmed.
        val digits = dueDate.filter { it.isDigit() }
        return if (digits.length >= 8) FormatUtils.formatDate(digits.substring(0, 8)) else dueDate
    }

    /**
     * A value to show: a date of eight digits (yyyyMMdd, with or without a time) as yyyy/MM/dd,
     * anything else (a cheque number, a name) trimmed and as it is.
     */
    fun formatValue(value: String?): String {
        val text = value?.trim() ?: return ""
        return if (DATE.matches(text)) cutChequeDueDate(text) else text
    }

    fun formatDate(date: String?): String = cutChequeDueDate(date)

    /** yyyyMMdd starting with 13 or 14 (Persian years), maybe followed by a time. */
    private val DATE = Regex("1[34]\\d{6}(\\D.*|\\d{4,6})?")
}
