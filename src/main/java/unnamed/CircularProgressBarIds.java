/*
 * Maps named attributes to positions in the CircularProgressBar array.
 */
package unnamed;

public abstract class CircularProgressBarIds {
   /**
    * Has no initializer, so Java gives it 0, the first position.
    */
   public static int CircularProgressBar_animateProgress;
   public static int CircularProgressBar_backgroundStrokeColor = 1;
   public static int CircularProgressBar_backgroundStrokeWidth = 2;
   public static int CircularProgressBar_drawBackgroundStroke = 3;
   public static int CircularProgressBar_foregroundStrokeCap = 4;
   public static int CircularProgressBar_foregroundStrokeColor = 5;
   public static int CircularProgressBar_foregroundStrokeWidth = 6;
   public static int CircularProgressBar_indeterminate = 7;
   public static int CircularProgressBar_indeterminateMinimumAngle = 8;
   public static int CircularProgressBar_indeterminateRotationAnimationDuration = 9;
   public static int CircularProgressBar_indeterminateSweepAnimationDuration = 10;
   public static int CircularProgressBar_maximum = 11;
   public static int CircularProgressBar_progress = 12;
   public static int CircularProgressBar_progressAnimationDuration = 13;
   public static int CircularProgressBar_startAngle = 14;
   /**
    * Holds 15 entries, one per index constant above (0 to 14). The constants are positions into
    * this array, so their order must stay in step with it.
    */
   public static int[] CircularProgressBar = new int[]{2130968634, 2130968669, 2130968670, 2130969080, 2130969220, 2130969221, 2130969222, 2130969273, 2130969275, 2130969277, 2130969278, 2130969530, 2130969718, 2130969719, 2130969862};
}
