package unnamed;

import android.graphics.text.LineBreakConfig;

/**
 * Creates builders for the framework {@link LineBreakConfig}.
 */
public abstract class LineBreakConfigHelper
{
	public static LineBreakConfig.Builder newBuilder()
	{
		// Each call returns a fresh builder with framework defaults.
		return new LineBreakConfig.Builder();
	}
}
