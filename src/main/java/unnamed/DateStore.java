/*
 * Declares a settable date with field, millisecond and Date accessors, plus a time zone ID, name
 * and label.
 */
package unnamed;

import java.util.Date;

public interface DateStore {

    void setYearMonthDay(int year, int month, int day);

    int getYear();

    int getMonth();

    int getDay();

    long getTimestamp();

    String getTimeZoneId();

    void setTimeMillis(Long timeMillis);

    void setDate(Date date);

    Date getDate();

    String getName();

    String getLabel();
}
