/*
 * Records one pointer's state at an event together with its previous state, and tracks consumption
 * through a tv0 held in consumption. Every constructor chains down to the eleven-argument one.
 * That constructor stores the values, sets originalPosition to g54.b.c() and creates a consumption
 * from the isConsumed flag. The longer constructors then add a historical list and an explicit
 * originalPosition. copy and copyChange build new instances through copyInternal, which hands the
 * same consumption object to the new change, so consuming either change is seen by both.
 */
package unnamed;

import java.util.List;

/**
 * A change of a pointer's position, pressed state or scroll delta between two events.
 */
public final class PointerChange {
   public final long id;
   public final long uptimeMillis;
   public final long position;
   public final boolean pressed;
   public final float pressure;
   public final long previousUptimeMillis;
   public final long previousPosition;
   public final boolean previousPressed;
   public final int type;
   public final long scrollDelta;
   public List historical;

   /**
    * Not final because copyInternal replaces it right after constructing a copy, so the copy and
    * its source share one object.
    */
   public tv0 consumption;
   /**
    * Set to g54.b.c() by the main constructor and replaced only by the constructors that take it
    * explicitly. copyInternal carries it over unchanged.
    */
   public long originalPosition;

   public PointerChange (long id, long uptimeMillis, long position, boolean pressed, float pressure,
   						  long previousUptimeMillis, long previousPosition, boolean previousPressed,
   						  boolean isConsumed, int type, long scrollDelta
   ) {
      this.id = id;
      this.uptimeMillis = uptimeMillis;
      this.position = position;
      this.pressed = pressed;
      this.pressure = pressure;
      this.previousUptimeMillis = previousUptimeMillis;
      this.previousPosition = previousPosition;
      this.previousPressed = previousPressed;
      this.type = type;
      this.scrollDelta = scrollDelta;
      this.originalPosition = g54.b.c();
      // Both parts start from the same isConsumed flag. isConsumed ORs a() and b() of this object.
      this.consumption = new tv0(isConsumed, isConsumed);
   }

   public boolean isConsumed () {
      return consumption.a() || consumption.b();

   }

   public PointerChange (long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isConsumed, int type, List historical, long scrollDelta, long originalPosition) {
      // Chains through the marker constructor to the main one, then overwrites the historical list
      // and the default originalPosition.
      this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, isConsumed, type, scrollDelta, null);
      this.historical = historical;
      this.originalPosition = originalPosition;

   }

   public long getId () {
      return this.id;
   }

   public long getOriginalPosition () {
      return this.originalPosition;
   }

   public long getPosition () {
      return this.position;
   }

   public boolean isPressed () {
      return this.pressed;
   }

   public float getPressure () {
      return this.pressure;
   }

   public long getPreviousPosition () {
      return this.previousPosition;
   }

   public boolean isPreviousPressed () {
      return this.previousPressed;
   }

   public long getScrollDelta () {
      return this.scrollDelta;
   }

   public int getType () {
      return this.type;
   }

   public long getUptimeMillis () {
      return this.uptimeMillis;
   }

   public List getHistorical () {
      List historical = this.historical;
      // A change built without a list reports ol0.k() rather than null.
      return historical == null ? ol0.k() : historical;
   }

   /**
    * Marks this change as consumed.
    */
   public void consume () {
      // Passes true to both c and d on the consumption object, which copies made by copyInternal
      // share.
      this.consumption.c(true);
      this.consumption.d(true);

   }

   public PointerChange (long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isConsumed, int type, long scrollDelta, z71 marker) {
      this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, isConsumed, type, scrollDelta);

   }

   public final PointerChange copy (long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta) {
      // pressure cannot be changed through copy; the current value is carried over.
      return copyInternal(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, type, historical, scrollDelta);

   }

   // Unset bits in the mask take the value from the given change.
   public static PointerChange copyChange (PointerChange change, long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta, int defaultsMask, Object marker) {
      // Each set mask bit keeps the value from change instead of the argument: 1 id, 2
      // uptimeMillis, 4 position, 8 pressed, 16 previousUptimeMillis, 32 previousPosition, 64
      // previousPressed, 128 type, 512 scrollDelta. historical always comes from the argument. For
      // example, mask 5 keeps change.id and change.position and takes the rest from the arguments.
      return change.copy((defaultsMask & 1) != 0 ? change.id : id, (defaultsMask & 2) != 0 ? change.uptimeMillis : uptimeMillis, (defaultsMask & 4) != 0 ? change.position : position, (defaultsMask & 8) != 0 ? change.pressed : pressed, (defaultsMask & 16) != 0 ? change.previousUptimeMillis : previousUptimeMillis, (defaultsMask & 32) != 0 ? change.previousPosition : previousPosition, (defaultsMask & 64) != 0 ? change.previousPressed : previousPressed, (defaultsMask & 128) != 0 ? change.type : type, historical, (defaultsMask & 512) != 0 ? change.scrollDelta : scrollDelta);

   }

   public final PointerChange copyInternal (long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta) {
      // consumed is passed as false only to build a temporary consumption. The next line replaces
      // it with this change's own object, and originalPosition is carried over from this change.
      PointerChange change = new PointerChange(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, historical, scrollDelta, originalPosition, null);
      change.consumption = consumption;
      return change;

   }

   public PointerChange (long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type, List historical, long scrollDelta, long originalPosition, z71 marker) {
      this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, consumed, type, historical, scrollDelta, originalPosition);

   }

   @Override
   public String toString () {
      return "PointerInputChange(id=" + do4.f(this.id) + ", uptimeMillis=" + this.uptimeMillis + ", position=" + g54.t(this.position) + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + g54.t(this.previousPosition) + ", previousPressed=" + this.previousPressed + ", isConsumed=" + isConsumed() + ", type=" + po4.i(this.type) + ", historical=" + getHistorical() + ",scrollDelta=" + g54.t(this.scrollDelta) + ')';

   }

   // Bit 512 of the mask selects the default type, bit 1024 the default scroll delta.
   public PointerChange (long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isConsumed, int type, long scrollDelta, int defaultsMask, z71 marker) {
      // The defaults come from po4.a.d() and g54.b.c(), and other bits of the mask are ignored.
      this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, isConsumed, (defaultsMask & 512) != 0 ? po4.a.d() : type, (defaultsMask & 1024) != 0 ? g54.b.c() : scrollDelta, null);

   }

}
