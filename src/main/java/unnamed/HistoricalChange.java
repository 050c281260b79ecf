/*
 * Records a position sampled at an uptime, plus an event time that defaults to
 * OffsetValues.Companion.getZero() unless the three-value constructor supplies one. The
 * constructors that take a marker only delegate to the plain ones.
 */
package unnamed;

public final class HistoricalChange {
   public final long getEventTime() {
      return this.eventTime;
   }

   public final long getPosition() {
      return this.position;
   }

   public final long getUptimeMillis() {
      return this.uptimeMillis;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("HistoricalChange(uptimeMillis=");
      builder.append(this.uptimeMillis);
      builder.append(", position=");
      // eventTime is left out of the text form.
      builder.append(OffsetValues.format(this.position));
      builder.append(')');
      return builder.toString();
   }

   public HistoricalChange(long uptimeMillis, long position) {
      this.uptimeMillis = uptimeMillis;
      this.position = position;
      this.eventTime = OffsetValues.Companion.getZero();
   }

   public HistoricalChange(long uptimeMillis, long position, long eventTime, DefaultConstructorMarker marker) {
      this(uptimeMillis, position, eventTime);
   }

   public HistoricalChange(long uptimeMillis, long position, DefaultConstructorMarker marker) {
      this(uptimeMillis, position);
   }

   public HistoricalChange(long uptimeMillis, long position, long eventTime) {
      // Runs the two-value constructor first, which sets the default, and then overwrites
      // eventTime with the given value.
      this(uptimeMillis, position, null);
      this.eventTime = eventTime;
   }

   public long eventTime;
   public final long uptimeMillis;
   public final long position;
}
