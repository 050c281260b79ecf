/*
 * Maps an integer code to an Android Layout.Alignment, resolving the left and right alignments
 * once when the class loads. The static block scans the enum values to fill the two shared fields.
 * toAlignment then reads those fields for codes 3 and 4.
 */
package unnamed;

import android.text.Layout;

public final class LayoutAlignmentMapper {
   public static final Layout.Alignment leftAlignment;
   public static final Layout.Alignment rightAlignment;
   public static final LayoutAlignmentMapper instance = new LayoutAlignmentMapper();

   // ALIGN_LEFT and ALIGN_RIGHT are hidden constants, so they are looked up by name and fall back to ALIGN_NORMAL
   static {
      Layout.Alignment[] alignments = Layout.Alignment.values();
      Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
      // Both sides start as ALIGN_NORMAL, so an enum missing either name keeps that default.
      Layout.Alignment right = left;
      for (Layout.Alignment alignment : alignments) {
         if (Intrinsics.areEqual(alignment.name(), "ALIGN_LEFT")) {
            left = alignment;
         } else if (Intrinsics.areEqual(alignment.name(), "ALIGN_RIGHT")) {
            right = alignment;
         }
      }
      leftAlignment = left;
      rightAlignment = right;
   }

   /**
    * Codes 0 to 4 select normal, opposite, center, left and right; any other value, such as 7 or
    * -1, falls back to ALIGN_NORMAL.
    */
   public final Layout.Alignment toAlignment(int aligmentValue) {
      Object alignment;
      switch(aligmentValue) {
      case 0:
         alignment = Layout.Alignment.ALIGN_NORMAL;
         break;
      case 1:
         alignment = Layout.Alignment.ALIGN_OPPOSITE;
         break;
      case 2:
         alignment = Layout.Alignment.ALIGN_CENTER;
         break;
      case 3:
         alignment = leftAlignment;
         break;
      case 4:
         alignment = rightAlignment;
         break;
      default:
         alignment = Layout.Alignment.ALIGN_NORMAL;
      }

      return (Layout.Alignment)alignment;
   }
}
