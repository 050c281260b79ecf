/*
 * Singleton function that casts its input to gm5 and returns node.d().e() as a Comparable key.
 */
package unnamed;

public final class SizeKeySelector extends c93 implements i92 {
	public static final SizeKeySelector INSTANCE = new SizeKeySelector();

	public SizeKeySelector() {
		super(1);
	}

	public final Comparable selectKey(gm5 node) {
		return node.d().e();
	}

	@Override
	public Object invoke(Object obj) {
		return selectKey((gm5)obj);
	}
}
