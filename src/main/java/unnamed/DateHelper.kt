package unnamed

/** Dates as the cheque sheet list shows them. */
object DateHelper {

    /** yyyyMMdd (maybe followed by a time) as yyyy/MM/dd; shorter text gives "". */
    fun formatDate(date: String?): String = FormatUtils.formatDate(date)
}
