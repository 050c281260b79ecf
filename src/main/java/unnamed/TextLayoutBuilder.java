/*
 * Builds StaticLayout objects by packing every layout option into a StaticLayoutRequest and
 * handing it to one shared LayoutStrategy, which also validates finished layouts.
 * buildLayoutWithDefaults lets a caller flag single arguments with bits in a mask, so that fixed
 * defaults replace them before buildLayout runs. buildLayout and checkLayout only forward to the
 * strategy. The strategy is static, so INSTANCE and any other instance share it.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextLayoutBuilder {
  public static final TextLayoutBuilder INSTANCE = new TextLayoutBuilder();
  public static final int DEFAULT_MAX_LINES = 8;
  public static final LayoutStrategy strategy = new DefaultLayoutStrategy();

  /**
   * Builds a layout, taking the default value for every argument whose bit is set in
   * {@code defaultsMask}.
   */
  public static StaticLayout buildLayoutWithDefaults(TextLayoutBuilder builder,
      CharSequence charSequence, TextPaint textPaint, int width, int start, int end,
      TextDirectionHeuristic textDir, Layout.Alignment alignment, int maxLines,
      TextUtils.TruncateAt ellipsize, int ellipsizedWidth, float lineSpacingMult,
      float lineSpacingAdd, int hyphenationFrequency, boolean justificationMode,
      boolean includePadding, int fallbackLineSpacing, int breakStrategy, int lineBreakStyle,
      int lineBreakWordStyle, int[] leftPaddings, int[] rightPaddings, int defaultsMask,
      Object marker) {
    // Bits 0x8 through 0x100000 stand for the arguments from start to rightPaddings, in parameter
    // order; text, paint and width are never replaced. Example: a mask of 0x18 lays out the whole
    // text from 0 to charSequence.length(). 0x80 lifts the line limit to Integer.MAX_VALUE, and
    // 0x200 makes ellipsizedWidth equal width. includePadding defaults to true, and the other
    // flags default to false, 0 or null.
    return builder.buildLayout(charSequence, textPaint, width,
        (defaultsMask & 8) != 0 ? 0 : start,
        (defaultsMask & 0x10) != 0 ? charSequence.length() : end,
        (defaultsMask & 0x20) != 0 ? TextLayoutDefaults.INSTANCE.getDefaultTextDirectionHeuristic() : textDir,
        (defaultsMask & 0x40) != 0 ? TextLayoutDefaults.INSTANCE.getDefaultAlignment() : alignment,
        (defaultsMask & 0x80) != 0 ? Integer.MAX_VALUE : maxLines,
        (defaultsMask & 0x100) != 0 ? null : ellipsize,
        (defaultsMask & 0x200) != 0 ? width : ellipsizedWidth,
        (defaultsMask & 0x400) != 0 ? 1.0F : lineSpacingMult,
        (defaultsMask & 0x800) != 0 ? 0.0F : lineSpacingAdd,
        (defaultsMask & 0x1000) != 0 ? 0 : hyphenationFrequency,
        (defaultsMask & 0x2000) != 0 ? false : justificationMode,
        (defaultsMask & 0x4000) != 0 ? true : includePadding,
        (0x8000 & defaultsMask) != 0 ? 0 : fallbackLineSpacing,
        (0x10000 & defaultsMask) != 0 ? 0 : breakStrategy,
        (0x20000 & defaultsMask) != 0 ? 0 : lineBreakStyle,
        (0x40000 & defaultsMask) != 0 ? 0 : lineBreakWordStyle,
        (0x80000 & defaultsMask) != 0 ? null : leftPaddings,
        (defaultsMask & 0x100000) != 0 ? null : rightPaddings);
  }

  @NonNull
  public final StaticLayout buildLayout(@NonNull CharSequence charSequence,
      @NonNull TextPaint textPaint, int width, int start, int end, @NonNull TextDirectionHeuristic textDir,
      @NonNull Layout.Alignment alignment, int maxLines,
      @Nullable TextUtils.TruncateAt ellipsize, int ellipsizedWidth,
      float lineSpacingMult, float lineSpacingAdd, int hyphenationFrequency,
      boolean justificationMode, boolean includePadding, int fallbackLineSpacing,
      int breakStrategy, int lineBreakStyle, int lineBreakWordStyle,
      @Nullable int[] leftPaddings, @Nullable int[] rightPaddings) {
    // StaticLayoutRequest takes start and end right after the text, ahead of the paint and width,
    // so its argument order differs from this method's parameters.
    return strategy.buildLayout(
        new StaticLayoutRequest(charSequence, start, end, textPaint, width,
            textDir, alignment, maxLines, ellipsize, ellipsizedWidth, lineSpacingMult,
            lineSpacingAdd, hyphenationFrequency, justificationMode,
            includePadding, fallbackLineSpacing, breakStrategy, lineBreakStyle,
            lineBreakWordStyle, leftPaddings, rightPaddings));
  }


  /**
   * Checks whether the StaticLayout is OK or not.
   */
  public final boolean checkLayout(StaticLayout layout, boolean includesFontPadding) {
    // includesFontPadding is forwarded unchanged, and the strategy alone decides whether the
    // layout passes.
    return strategy.checkLayout(layout, includesFontPadding);
  }

}
