/*
 * Wraps a single long that packs two 32-bit float coordinates, with x in the high half and y in
 * the low half. Static helpers do the work on the raw long so callers can use the packed value
 * without a wrapper object, and the instance methods delegate to them. A reserved packed value
 * stands for an unspecified offset.
 */
package unnamed;

public final class DpOffset {
   public static final DpOffset.Companion Companion = new DpOffset.Companion((DefaultConstructorMarker)null);
   /**
    * All bits are zero, which decodes to 0.0f for both coordinates.
    */
   public static final long ZERO = pack(0L);
   public static final long UNSPECIFIED = pack(9205357640488583168L);
   public final long packedValue;

   public DpOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final DpOffset box(long value) {
      return new DpOffset(value);
   }

   public static long pack(long packedValue) {
      return packedValue;
   }

   public static boolean equalsImpl(long value, Object other) {
      if (!(other instanceof DpOffset)) {
         return false;
      }

      // Equality compares raw bits, so offsets whose floats differ only in bit pattern, such as
      // 0.0 and -0.0, are not equal.
      return value == ((DpOffset)other).getPackedValue();
   }

   // The x coordinate is stored in the upper 32 bits.
   public static final float getX(long value) {
      return DpUnits.fromValue(Float.intBitsToFloat((int)(value >> 32)));
   }

   // The y coordinate is stored in the lower 32 bits.
   public static final float getY(long value) {
      return DpUnits.fromValue(Float.intBitsToFloat((int)(value & 4294967295L)));
   }

   public static int hashCodeImpl(long value) {
      return Long.hashCode(value);
   }

   public static String toStringImpl(long value) {
      // The reserved unspecified value prints as DpOffset.Unspecified instead of being decoded;
      // every other value prints as "(x, y)".
      return value != 9205357640488583168L ? "(" + DpUnits.format(getX(value)) + ", " + DpUnits.format(getY(value)) + ")" : "DpOffset.Unspecified";
   }

   public boolean equals(Object other) {
      return equalsImpl(this.packedValue, other);
   }

   public final long getPackedValue() {
      return this.packedValue;
   }

   public int hashCode() {
      return hashCodeImpl(this.packedValue);
   }

   public String toString() {
      return toStringImpl(this.packedValue);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
