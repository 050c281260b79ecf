/*
 * Holds two text-layout helpers. One rounds a float up to an int. The other produces a
 * TextLayoutConfig matching the given settings, reusing the current one when nothing differs.
 */
package unnamed;

import java.util.List;

public abstract class WrapperUtils {
    public static final int ceilToInt(float value) {
        // Rounds up before converting: 2.1f gives 3 and -2.9f gives -2. Values beyond int range
        // clamp to Integer.MIN_VALUE or MAX_VALUE through Math.round.
        return Math.round((float) Math.ceil(value));
    }

    // Reuses the current config when every setting is unchanged.
    public static final TextLayoutConfig update(TextLayoutConfig current, Vector vector, TextStyle style, ScaleFactor scaleFactor, FontFamily.Resolver fontFamilyResolver, boolean softWrap, int overflow, int maxLines, int minLines, List placeholders) {
        // Text, style, scale factor and placeholders compare by equals, but the font family
        // resolver compares by identity. An equal but distinct resolver therefore still builds a
        // new config.
        if (Intrinsics.areEqual(current.getText(), vector) && Intrinsics.areEqual(current.getStyle(), style) && current.getSoftWrap() == softWrap && TextOverflow.areEqual(current.getOverflow(), overflow) && current.getMaxLines() == maxLines && current.getMinLines() == minLines && Intrinsics.areEqual(current.getScaleFactor(), scaleFactor) && Intrinsics.areEqual(current.getPlaceholders(), placeholders) && current.getFontFamilyResolver() == fontFamilyResolver) {
            return current;
        }
        return new TextLayoutConfig(vector, style, maxLines, minLines, softWrap, overflow, scaleFactor, fontFamilyResolver, placeholders, null);
    }

    public static TextLayoutConfig update$default(TextLayoutConfig current, Vector vector, TextStyle style, ScaleFactor scaleFactor, FontFamily.Resolver fontFamilyResolver, boolean softWrap, int overflow, int maxLines, int minLines, List placeholders, int mask, Object marker) {
        // Mask bits 32, 64, 128 and 256 set the defaults: softWrap true, overflow clip, maxLines
        // Integer.MAX_VALUE and minLines 1. The other arguments have no defaults, and marker is
        // ignored.
        return update(current, vector, style, scaleFactor, fontFamilyResolver, (mask & 32) != 0 ? true : softWrap, (mask & 64) != 0 ? TextOverflow.Companion.getClip() : overflow, (mask & 128) != 0 ? Integer.MAX_VALUE : maxLines, (mask & 256) != 0 ? 1 : minLines, placeholders);
    }
}
