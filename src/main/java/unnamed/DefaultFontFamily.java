/*
 * Font family with no backing value, whose toString names it as the default.
 */
package unnamed;

public final class DefaultFontFamily extends FontFamily {
   public DefaultFontFamily() {
      super(null);
   }

   @Override
   public String toString() {
      return "FontFamily.Default";
   }
}
