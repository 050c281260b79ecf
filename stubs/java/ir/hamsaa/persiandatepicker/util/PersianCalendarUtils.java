package ir.hamsaa.persiandatepicker.util;

import java.util.Calendar;

/**
 * Part of the stand-in for the Persian date picker library (ir.hamsaa.persiandatepicker, not served
 * by any registry; see PersianDatePickerDialog). Converts dates between the Persian (Jalali, solar
 * hijri) calendar and the Gregorian calendar with the 33-year-cycle arithmetic of the Jalali
 * calendar (valid for Persian years -61 to 3177), e.g. 1402/01/01 is 2023-03-21 and 1403 is a leap
 * year whose last month has 30 days.
 */
public final class PersianCalendarUtils {

    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060,
            2097, 2192, 2262, 2324, 2394, 2456, 3178};

    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    /** Calendar.DAY_OF_WEEK (Sunday = 1) to the Persian name of the day. */
    private static final String[] WEEKDAY_NAMES = {"یکشنبه", "دوشنبه", "سه\u200cشنبه", "چهارشنبه", "پنجشنبه",
            "جمعه", "شنبه"};

    private PersianCalendarUtils() {
    }

    /** The Persian date {year, month 1..12, day} of a Gregorian date (month 1..12). */
    public static int[] toJalali(int gregorianYear, int gregorianMonth, int gregorianDay) {
        return dayNumberToJalali(gregorianToDayNumber(gregorianYear, gregorianMonth, gregorianDay));
    }

    /** The Gregorian date {year, month 1..12, day} of a Persian date (month 1..12). */
    public static int[] toGregorian(int persianYear, int persianMonth, int persianDay) {
        return dayNumberToGregorian(jalaliToDayNumber(persianYear, persianMonth, persianDay));
    }

    /** The Persian date of a Calendar's day. */
    public static int[] toJalali(Calendar calendar) {
        return toJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Today in the Persian calendar, in the device's time zone. */
    public static int[] today() {
        return toJalali(Calendar.getInstance());
    }

    public static boolean isLeapYear(int persianYear) {
        return leapIndex(persianYear) == 0;
    }

    /** 31 days in months 1..6, 30 in 7..11, 29 in the last month (30 in a leap year). */
    public static int monthLength(int persianYear, int persianMonth) {
        if (persianMonth <= 6) {
            return 31;
        }
        if (persianMonth <= 11) {
            return 30;
        }
        return isLeapYear(persianYear) ? 30 : 29;
    }

    public static String monthName(int persianMonth) {
        return MONTH_NAMES[persianMonth - 1];
    }

    /** The Persian name of the weekday of a Persian date. */
    public static String weekdayName(int persianYear, int persianMonth, int persianDay) {
        int[] g = toGregorian(persianYear, persianMonth, persianDay);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(g[0], g[1] - 1, g[2]);
        return WEEKDAY_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    // ---- the calendar arithmetic: day numbers are Julian day numbers ----

    /** {leap index (0 = leap year), Gregorian year of the Persian new year, its day in March}. */
    private static int[] jalaliCalendar(int persianYear) {
        if (persianYear < BREAKS[0] || persianYear >= BREAKS[BREAKS.length - 1]) {
            throw new IllegalArgumentException("Persian year out of range: " + persianYear);
        }
        int gregorianYear = persianYear + 621;
        int leapJ = -14;
        int jp = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            int jm = BREAKS[i];
            jump = jm - jp;
            if (persianYear < jm) {
                break;
            }
            leapJ = leapJ + jump / 33 * 8 + jump % 33 / 4;
            jp = jm;
        }
        int n = persianYear - jp;
        leapJ = leapJ + n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) {
            leapJ += 1;
        }
        int leapG = gregorianYear / 4 - (gregorianYear / 100 + 1) * 3 / 4 - 150;
        int march = 20 + leapJ - leapG;
        if (jump - n < 6) {
            n = n - jump + (jump + 4) / 33 * 33;
        }
        int leap = ((n + 1) % 33 - 1) % 4;
        if (leap == -1) {
            leap = 4;
        }
        return new int[]{leap, gregorianYear, march};
    }

    private static int leapIndex(int persianYear) {
        return jalaliCalendar(persianYear)[0];
    }

    private static int jalaliToDayNumber(int persianYear, int persianMonth, int persianDay) {
        int[] r = jalaliCalendar(persianYear);
        return gregorianToDayNumber(r[1], 3, r[2]) + (persianMonth - 1) * 31 - persianMonth / 7 * (persianMonth - 7)
                + persianDay - 1;
    }

    private static int[] dayNumberToJalali(int dayNumber) {
        int gregorianYear = dayNumberToGregorian(dayNumber)[0];
        int persianYear = gregorianYear - 621;
        int[] r = jalaliCalendar(persianYear);
        int firstDay = gregorianToDayNumber(gregorianYear, 3, r[2]);
        int k = dayNumber - firstDay;
        if (k >= 0) {
            if (k <= 185) {
                return new int[]{persianYear, 1 + k / 31, k % 31 + 1};
            }
            k -= 186;
        } else {
            persianYear -= 1;
            k += 179;
            if (r[0] == 1) {
                k += 1;
            }
        }
        return new int[]{persianYear, 7 + k / 30, k % 30 + 1};
    }

    private static int gregorianToDayNumber(int year, int month, int day) {
        int d = (year + (month - 8) / 6 + 100100) * 1461 / 4 + (153 * ((month + 9) % 12) + 2) / 5 + day - 34840408;
        return d - (year + 100100 + (month - 8) / 6) / 100 * 3 / 4 + 752;
    }

    private static int[] dayNumberToGregorian(int dayNumber) {
        int j = 4 * dayNumber + 139361631;
        j = j + (4 * dayNumber + 183187720) / 146097 * 3 / 4 * 4 - 3908;
        int i = j % 1461 / 4 * 5 + 308;
        int day = i % 153 / 5 + 1;
        int month = i / 153 % 12 + 1;
        int year = j / 1461 - 100100 + (8 - month) / 6;
        return new int[]{year, month, day};
    }
}
