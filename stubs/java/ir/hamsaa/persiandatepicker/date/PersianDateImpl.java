package ir.hamsaa.persiandatepicker.date;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils;

/**
 * Part of the stand-in for the Persian date picker library (ir.hamsaa.persiandatepicker, not served
 * by any registry; see PersianDatePickerDialog): a valid Persian date.
 */
public class PersianDateImpl implements PersianPickerDate {

    private final int year;
    private final int month;
    private final int day;

    /** Fails for a month outside 1..12 or a day the month does not have (e.g. 1402/12/30). */
    public PersianDateImpl(int year, int month, int day) {
        if (month < 1 || month > 12 || day < 1 || day > PersianCalendarUtils.monthLength(year, month)) {
            throw new IllegalArgumentException("No such Persian date: " + year + "/" + month + "/" + day);
        }
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public int getPersianYear() {
        return year;
    }

    @Override
    public int getPersianMonth() {
        return month;
    }

    @Override
    public int getPersianDay() {
        return day;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PersianDateImpl)) {
            return false;
        }
        PersianDateImpl date = (PersianDateImpl) other;
        return year == date.year && month == date.month && day == date.day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }

    /** yyyy/mm/dd, e.g. 1402/03/05. */
    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d/%02d/%02d", year, month, day);
    }
}
