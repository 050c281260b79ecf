/*
 * Static helpers: one returns null, the other returns its argument unchanged.
 */
package unnamed;

public abstract class ValueHelper
{
	public static Object nullValue() {
		return null;
	}
	
	public static Object identity(Object values) {
		return values;
	}
}
