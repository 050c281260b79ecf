/*
 * Creates Calendar instances with an optional fixed time and zone. DEFAULT fixes neither, so it
 * gives the current time in the default zone.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class ZonedCalendarFactory {
   public static final ZonedCalendarFactory DEFAULT = new ZonedCalendarFactory(null, null);
   public final Long timeInMillis;
   public final TimeZone timeZone;

   public ZonedCalendarFactory(Long timeInMillis, TimeZone timeZone) {
      this.timeInMillis = timeInMillis;
      this.timeZone = timeZone;
   }

   public static ZonedCalendarFactory getDefault() {
      return DEFAULT;
   }

   public Calendar getCalendar() {
      return this.createCalendar(this.timeZone);
   }

   public Calendar createCalendar(TimeZone zone) {
      Calendar calendar;
      // A null zone falls back to the JVM default zone.
      if (zone == null) {
         calendar = Calendar.getInstance();
      } else {
         calendar = Calendar.getInstance(zone);
      }

      Long millis = this.timeInMillis;
      // A null timeInMillis leaves the calendar at the current time that getInstance set.
      if (millis != null) {
         calendar.setTimeInMillis(millis);
      }

      return calendar;
   }
}
