/*
 * Adapts a vx3 receiver into a one-argument function: invoke casts its argument to gm5, passes it
 * to the receiver and returns dq6.a.
 */
package unnamed;

public final class AddToListAdapter extends s8 implements i92 {
	public AddToListAdapter(Object receiver) {
		super(1, receiver, vx3.class, "add", "add(Ljava/lang/Object;)Z", 8);
	}

	public final void addItem(gm5 node) {
		((vx3) this.o).b(node);
	}

	@Override
	public Object invoke(Object obj) {
		addItem((gm5)obj);
		return dq6.a;
	}
}
