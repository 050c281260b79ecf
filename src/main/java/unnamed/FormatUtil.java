/*
 * Thin wrappers over FormatUtils for the payment-request list, plus two guards for date strings
 * shorter than a day.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * Formats of the payment-request lists (the cartable rows and their day headers); dates come from
 * the server as digits, "yyyyMMdd" followed by "HHmm" or "HHmmss". The shared cases are the ones
 * of FormatUtils.
 */
public final class FormatUtil {

    /**
     * Only static helpers; no instances.
     */
    private FormatUtil() {
    }

    /** The day of a date-time, still as digits ("140302151030" gives "14030215"); "" for none. */
    public static String getDateWithoutTime(String dateTime) {
        // Null or under eight characters gives ""; exactly eight returns the string unchanged.
        if (dateTime == null || dateTime.length() < 8) {
            return "";
        }
        return dateTime.substring(0, 8);
    }

    /** Date and time of a day string, formatted: [0] "1403/02/15", [1] "10:30" or "". */
    public static String[] splitDate(String dateTime) {
        // Short input never reaches splitDateTimeShort; the caller gets two empty strings instead.
        if (dateTime == null || dateTime.length() < 8) {
            return new String[] {"", ""};
        }
        return FormatUtils.splitDateTimeShort(dateTime);
    }

    /** A row's date and time, "1403/02/15 - 10:30". */
    public static String formatDate(String dateTime) {
        // Passed straight through, without the length check the two methods above apply.
        return FormatUtils.formatDateTime(dateTime);
    }

    /** An amount in rials, grouped by thousands. */
    public static String formatAmount(BigDecimal amount) {
        return FormatUtils.formatRial(amount);
    }

    /** The total of a list footer, in the same form as a row's amount. */
    public static String formatTotalAmount(BigDecimal total) {
        // Same formatter as formatAmount, so footer and rows share one form.
        return FormatUtils.formatRial(total);
    }
}
