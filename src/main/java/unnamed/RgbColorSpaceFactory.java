/*
 * Builds an android.graphics.ColorSpace.Rgb from a name, primaries, white point, two transfer
 * functions and a value range, passing every argument through unchanged.
 */
package unnamed;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public abstract class RgbColorSpaceFactory {
	public static ColorSpace.Rgb createRgb(
			String name, float[] primaries, float[] whitePoint, DoubleUnaryOperator opto, DoubleUnaryOperator eotf,
			float minValue, float maxValue
	) {
		return new ColorSpace.Rgb(
				name, primaries, whitePoint, opto, eotf, minValue, maxValue
		);
	}
}
