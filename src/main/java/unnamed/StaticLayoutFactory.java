/*
 * Builds StaticLayout instances from a parameter object, applying each builder option only on the
 * Android API levels that offer it. It also reports whether fallback line spacing is in effect for
 * a layout, reading it from the layout on newer releases and from the requested flag otherwise.
 */
package unnamed;

import android.os.Build;
import android.text.StaticLayout;

public final class StaticLayoutFactory implements StaticLayoutCreator {

    @Override
    public boolean isFallbackLineSpacingEnabled(StaticLayout staticLayout, boolean useFallbackLineSpacing) {
        // From API 33 the setting is read from the layout itself. From API 28 to 32 the requested
        // flag is returned. Below 28 the result is always false.
        if (Build.VERSION.SDK_INT >= 33) {
            return StaticLayoutApi33.isFallbackLineSpacingEnabled(staticLayout);
        }
        return Build.VERSION.SDK_INT >= 28 ? useFallbackLineSpacing : false;
    }

    @Override
    public StaticLayout create(StaticLayoutParams params) {
        // Every layout option is copied from params before the version-gated options are applied.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(params.getText(), params.getStart(), params.getEnd(), params.getPaint(), params.getWidth());
        builder.setTextDirection(params.getTextDir());
        builder.setAlignment(params.getAlignment());
        builder.setMaxLines(params.getMaxLines());
        builder.setEllipsize(params.getEllipsize());
        builder.setEllipsizedWidth(params.getEllipsizedWidth());
        builder.setLineSpacing(params.getLineSpacingExtra(), params.getLineSpacingMultiplier());
        builder.setIncludePad(params.getIncludePadding());
        builder.setBreakStrategy(params.getBreakStrategy());
        builder.setHyphenationFrequency(params.getHyphenationFrequency());
        builder.setIndents(params.getLeftIndents(), params.getRightIndents());
        // Justification mode is set only on API 26 and later.
        if (Build.VERSION.SDK_INT >= 26) {
            StaticLayoutApi26.setJustificationMode(builder, params.getJustificationMode());
        }
        // Fallback line spacing is set only on API 28 and later.
        if (Build.VERSION.SDK_INT >= 28) {
            StaticLayoutApi28.setUseLineSpacingFromFallbacks(builder, params.getUseFallbackLineSpacing());
        }
        // Line break style settings are applied only on API 33 and later.
        if (Build.VERSION.SDK_INT >= 33) {
            StaticLayoutApi33.setLineBreakConfig(builder, params.getLineBreakStyle(), params.getLineBreakWordStyle());
        }
        return builder.build();
    }

}
