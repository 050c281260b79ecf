/*
 * Holds a gradient as two parallel arrays, one of stop positions and one of colors. lerp can
 * overwrite both arrays with a blend of two other gradients that have the same number of colors.
 */
package unnamed;

public class GradientColor {
  public final float[] positions;
  public final int[] colors;

  public GradientColor(float[] positions, int[] colors) {
    this.positions = positions;
    this.colors = colors;
  }

  public int[] getColors() {
    return colors;
  }

  public float[] getPositions() {
    return positions;
  }

  public int getColorCount() {
    return colors.length;
  }

  /**
   * Writes into this instance's own arrays in place, index by index, so they must be at least as
   * long as the inputs. Note that ColorInterpolator.interpolate takes progress as its first
   * argument, while MathUtils.lerp takes it last.
   */
  public void lerp(GradientColor gradientColor1, GradientColor gradientColor2, float progress) {
    // Only the color counts are compared; the positions arrays are indexed with the same bounds.
    if (gradientColor1.colors.length == gradientColor2.colors.length) {
      for (int i = 0; i < gradientColor1.colors.length; i++) {
        positions[i] =
            MathUtils.lerp(gradientColor1.positions[i], gradientColor2.positions[i], progress);
        colors[i] =
            ColorInterpolator.interpolate(
                progress,
                gradientColor1.colors[i],
                gradientColor2.colors[i]);
      }
    } else {
      throw new IllegalArgumentException(
          "Cannot interpolate between gradients. Lengths vary ("
              + gradientColor1.colors.length
              + " vs "
              + gradientColor2.colors.length
              + ")");
    }
  }
}
