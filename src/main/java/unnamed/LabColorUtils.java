package unnamed;

import android.graphics.Color;

/**
 * Utility class for converting between color spaces.
 */
public abstract class LabColorUtils {

    // Conversion from XYZ to CAM16 RGB cone responses.
    public static final float[][] xyzToCam16Rgb = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    // Inverse of xyzToCam16Rgb.
    public static final float[][] cam16RgbToXyz = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    // These coordinates are the white point of CIE Standard Illuminant D65.
    public static final float[] d65WhitePoint = {95.047f, 100.0f, 108.883f};

    // Converts linear sRGB to XYZ.
    public static final float[][] rgbToXyz = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    /**
     * Converts an L* value to a Y value.
     *
     * @param lstar L* in L*a*b*
     * @return Y in XYZ
     */
    public static float lstarToY(float lstar) {
      // Above L* 8 the cubic segment applies, below it the linear one. The result is on a 0..100
      // scale. For example, L* 50 gives (66/116)^3 * 100 ≈ 18.42.
      return (lstar > 8f
          ? (float) Math.pow((lstar + 16.0) / 116.0, 3.0)
          : lstar / 903.2963f) * 100f;
    }

    /**
     * Converts an RGB component to its linear RGB equivalent.
     *
     * @param component 0 .. 255
     */
    public static float channelToLinear(int component) {
      // Takes 0..255 and returns 0..100, not 0..1. Values up to 0.04045 use the linear segment.
      // For example, 255 gives 100 and 128 gives about 21.59.
      float normalized = component / 255f;
      if (normalized <= 0.04045f) {
        return normalized / 12.92f * 100f;
      } else {
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100f;
      }
    }
    /**
     * Converts an L* value to an ARGB representation.
     *
     * @param lstar L* in L*a*b*
     * @return ARGB representation of grayscale color with lightness matching L*
     */
    public static int lstarToArgb(float lstar) {
        // Values outside 1..99 are clamped to pure black or pure white without computing.
        if (lstar < 1f) {
            return 0xFF000000;
        } else if (lstar > 99f) {
            return 0xFFFFFFFF;
        }
        // x and z use the same fy as y, so the result is a gray. Scaling by the D65 white point
        // keeps it neutral.
        final float fy = (lstar + 16f) / 116f;
        final float y = lstar > 8f ? fy * fy * fy : lstar / 903.2963f;
        final float cubed = fy * fy * fy;
        final boolean cubeExceedsEpsilon = cubed > 0.008856452f;
        final float x = cubeExceedsEpsilon ? cubed : (fy * 116f - 16f) / 903.2963f;
        final float z = cubeExceedsEpsilon ? cubed : (fy * 116f - 16f) / 903.2963f;
        return ColorConverter.xyzToArgb(x * d65WhitePoint[0], y * d65WhitePoint[1], z * d65WhitePoint[2]);
    }

    /** Converts Y component grayscale tone to L*. */
    public static float yToLstar(float y) {
        // Inverse of lstarToY; y is on the 0..100 scale. The 0.008856 threshold matches L* 8. For
        // example, y 18.42 gives cbrt(0.1842) * 116 - 16 ≈ 50.
        final float yNormalized = y / 100f;
        if (yNormalized <= 0.008856452f) {
            return yNormalized * 903.2963f;
        }
        return (float) Math.cbrt(yNormalized) * 116f - 16f;
    }

    /** Linear interpolation between start and stop by amount. */
    public static float lerp(float start, float stop, float amount) {
        // Amount 0 gives start and 1 gives stop; amounts outside 0..1 extrapolate.
        return start + (stop - start) * amount;
    }

  /**
     * Returns the Y component of the XYZ equivalent of an ARGB color.
     *
     * @return Y component of conversion of the argb to XYZ, generally interpreted as the luminance
     *     of the color. Multiple distinct ARGB values may produce the same Y component.
     */
    public static float argbToY(int argb) {
      float red = channelToLinear(Color.red(argb));
      float green = channelToLinear(Color.green(argb));
      float blue = channelToLinear(Color.blue(argb));
      // Only the luminance row is needed. Its weights sum to 1, so white gives 100.
      float[] matrixRow = rgbToXyz[1];
      return red * matrixRow[0] + green * matrixRow[1] + blue * matrixRow[2];
    }

    /**
     * Converts an ARGB representation of a color to its XYZ equivalent.
     *
     * @param argb ARGB representation of a color
     * @param out 3 element array which holds the resulting XYZ color
     */
    public static void argbToXyz(int argb, float[] out) {
      float r = channelToLinear(Color.red(argb));
      float g = channelToLinear(Color.green(argb));
      float b = channelToLinear(Color.blue(argb));

      out[0] = r * rgbToXyz[0][0] + g * rgbToXyz[0][1] + b * rgbToXyz[0][2];
      out[1] = r * rgbToXyz[1][0] + g * rgbToXyz[1][1] + b * rgbToXyz[1][2];
      out[2] = r * rgbToXyz[2][0] + g * rgbToXyz[2][1] + b * rgbToXyz[2][2];
    }
    /**
     * Returns the L* component of the `L*a*b*` equivalent of an ARGB color, computed as
     * `argb -> Y in XYZ -> L* in L*a*b*`.
     *
     * @param argb ARGB representation of a color
     * @return L*, from L*a*b*, coordinate of the color
     */
    public static float argbToLstar(int argb) {
      return yToLstar(argbToY(argb));
    }
}
