package ir.hamsaa.persiandatepicker.api;

/**
 * Part of the stand-in for the Persian date picker library (ir.hamsaa.persiandatepicker, not served
 * by any registry; see PersianDatePickerDialog): the date the user picked, in the Persian calendar.
 */
public interface PersianPickerDate {

    int getPersianYear();

    /** 1 (Farvardin) to 12 (Esfand). */
    int getPersianMonth();

    int getPersianDay();
}
