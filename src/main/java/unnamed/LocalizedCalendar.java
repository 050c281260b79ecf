/*
 * Overrides get so that the three date fields are converted from the Gregorian date on every call.
 * All other fields, and every setter, stay Gregorian.
 */
package unnamed;

import java.util.GregorianCalendar;

/**
 * A calendar whose year, month and day are those of the Persian (Solar Hijri) calendar, for dates
 * shown to the user (FormatUtils.getLastUpdateText). Only get(YEAR / MONTH / DAY_OF_MONTH) is
 * converted; MONTH is 0-based as in java.util.Calendar (Farvardin = 0). Time fields are the
 * Gregorian calendar's own.
 */
public class LocalizedCalendar extends GregorianCalendar {

    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    @Override
    public int get(int field) {
        if (field != YEAR && field != MONTH && field != DAY_OF_MONTH) {
            return super.get(field);
        }
        // MONTH is shifted to 1-12 for toPersian and shifted back to 0-based on return.
        int[] date = toPersian(super.get(YEAR), super.get(MONTH) + 1, super.get(DAY_OF_MONTH));
        if (field == YEAR) {
            return date[0];
        }
        return field == MONTH ? date[1] - 1 : date[2];
    }

    /** Gregorian year, month (1-12) and day to the Persian year, month (1-12) and day. */
    public static int[] toPersian(int year, int month, int day) {
        int yearForLeap = month > 2 ? year + 1 : year;
        int days = 355666 + 365 * year + (yearForLeap + 3) / 4 - (yearForLeap + 99) / 100
                + (yearForLeap + 399) / 400 + day + DAYS_BEFORE_MONTH[month - 1];
        // For 2024-03-20, days comes to 1094997, which gives 1375 here. 1461 then divides the
        // remaining 10227 exactly seven times, giving year 1403 with days 0, which is the first
        // day of the first month.
        int persianYear = -1595 + 33 * (days / 12053);
        days %= 12053;
        persianYear += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            persianYear += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int persianMonth;
        int persianDay;
        // The first six months have 31 days and the rest have 30, so a day index of 186 is the
        // first day of month 7.
        if (days < 186) {
            persianMonth = 1 + days / 31;
            persianDay = 1 + days % 31;
        } else {
            persianMonth = 7 + (days - 186) / 30;
            persianDay = 1 + (days - 186) % 30;
        }
        return new int[]{persianYear, persianMonth, persianDay};
    }
}
