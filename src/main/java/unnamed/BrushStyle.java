/*
 * Immutable pairing of an ft5 value and an alpha float, exposed through mc6 as e() and d(), with
 * equals and hashCode based on both fields.
 */
package unnamed;

public final class BrushStyle implements mc6 {
   public final ft5 value;
   public final float alpha;

   public BrushStyle(ft5 value, float alpha) {
      this.value = value;
      this.alpha = alpha;
   }

   public final ft5 getValue() {
      return this.value;
   }

   public long a() {
      return zl0.b.e();
   }

   public float d() {
      return this.alpha;
   }

   public p10 e() {
      return this.getValue();
   }

   public String toString() {
      return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
   }

   public int hashCode() {
      int result = this.value.hashCode();
      int scaled = result * 31;
      // The result is 31 * value.hashCode() + Float.hashCode(alpha), built from the same two
      // fields that equals compares.
      result = Float.hashCode(this.alpha);
      return scaled + result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BrushStyle)) {
         return false;
      } else {
         BrushStyle that = (BrushStyle) other;
         if (!lt2.a(this.value, that.value)) {
            return false;
         } else {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==.
            return Float.compare(this.alpha, that.alpha) == 0;
         }
      }
   }
}
