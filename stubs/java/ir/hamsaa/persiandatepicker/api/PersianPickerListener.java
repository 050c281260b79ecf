package ir.hamsaa.persiandatepicker.api;

/**
 * Part of the stand-in for the Persian date picker library (ir.hamsaa.persiandatepicker, not served
 * by any registry; see PersianDatePickerDialog): told the date when the user confirms one.
 */
public interface PersianPickerListener {

    void onDateSelected(PersianPickerDate persianPickerDate);
}
