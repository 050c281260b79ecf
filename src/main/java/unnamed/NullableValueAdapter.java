/*
 * Wraps any value in an AdaptedValue, passing true as its third argument exactly when the value is
 * null.
 */
package unnamed;

public final class NullableValueAdapter extends ValueAdapter {
	public NullableValueAdapter(Function0 getter) {
		super(getter);
	}

	@Override
	public AdaptedValue adapt(Object value) {
		return new AdaptedValue(this, value, value == null, null, null, null, false);
	}
}
