package unnamed;

/**
 * Applies changes to a tree of nodes, relative to the current node.
 */
public interface TreeApplier {
	public abstract Object current ();

	public abstract void down (Object node);

	public abstract void up ();

	public abstract void insertTopDown (int index, Object instance);

	public abstract void insertBottomUp (int index, Object instance);

	public abstract void remove (int index, int count);

	public abstract void move (int from, int to, int count);

	public abstract void clear ();

	/**
	 * Empty by default, so implementers override them only if they act at the start or end of
	 * changes.
	 */
	public default void onBeginChanges () {}

	public default void onEndChanges () {}

}
