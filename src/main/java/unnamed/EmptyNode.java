/*
 * Singleton et3 whose a returns false for any key and whose b always throws.
 */
package unnamed;

public final class EmptyNode extends et3 {
	public static final EmptyNode INSTANCE = new EmptyNode();

	public EmptyNode() {
		super(null);
	}

	@Override
	public boolean a(bt3 key) {
		return false;
	}

	@Override
	public Object b(bt3 key) {
		throw new IllegalStateException("".toString());
	}
}
