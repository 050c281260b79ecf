/*
 * Converts single channels between sRGB-encoded and linear values, and blends ARGB colors so that
 * the RGB channels mix in linear light while alpha mixes directly.
 */
package unnamed;

public abstract class ColorUtils {
    /**
     * Inverse of toSrgb, with a straight-line segment up to 0.04045 and a 2.4 power curve above
     * it. For example, 0.5 maps to about 0.214.
     */
    public static float toLinear(float f) {
        if (f <= 0.04045f) {
            return f / 12.92f;
        }
        return (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * The exponent is about 1/2.4, undoing toLinear. Inputs up to 0.0031308 take the linear
     * segment.
     */
    public static float toSrgb(float f) {
        if (f <= 0.0031308f) {
            return f * 12.92f;
        }
        return (float) (Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    // Interpolates between two ARGB colors in linear color space.
    public static int blendArgb(float fraction, int startColor, int endColor) {
        // Equal colors return early, so the result is exact and no rounding drift is possible.
        if (startColor == endColor) {
            return startColor;
        }
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = toLinear(((startColor >> 16) & 255) / 255.0f);
        float startGreen = toLinear(((startColor >> 8) & 255) / 255.0f);
        float startBlue = toLinear((startColor & 255) / 255.0f);
        float endRed = toLinear(((endColor >> 16) & 255) / 255.0f);
        float endGreen = toLinear(((endColor >> 8) & 255) / 255.0f);
        float endBlue = toLinear((endColor & 255) / 255.0f);
        // Mixing in linear light gives brighter midpoints. Black and white at fraction 0.5 give
        // 0.5 linear, toSrgb(0.5) ≈ 0.735, and 0.735 × 255 rounds to 188, not 128.
        float red = toSrgb(startRed + (endRed - startRed) * fraction) * 255.0f;
        float green = toSrgb(startGreen + (endGreen - startGreen) * fraction) * 255.0f;
        float blue = toSrgb(startBlue + fraction * (endBlue - startBlue)) * 255.0f;
        int alpha = Math.round((startAlpha + (((endColor >> 24) & 255) / 255.0f - startAlpha) * fraction) * 255.0f) << 24;
        // Alpha is already shifted into place, and each channel is rounded before being ORed into
        // its byte.
        return Math.round(red) << 16 | alpha | Math.round(green) << 8 | Math.round(blue);
    }
}
