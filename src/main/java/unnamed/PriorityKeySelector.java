/*
 * Singleton one-argument function that casts its input to gm5 and returns node.b() as a Comparable
 * key.
 */
package unnamed;

public final class PriorityKeySelector extends c93 implements i92 {
	public static final PriorityKeySelector INSTANCE = new PriorityKeySelector();

	public PriorityKeySelector() {
		super(1);
	}

	public final Comparable selectKey(gm5 node) {
		return node.b();
	}

	@Override
	public Object invoke(Object obj) {
		return selectKey((gm5)obj);
	}
}
