/*
 * Holds one shared LongObjectArray of size 0 backed by zero-length arrays, returned by getEmpty.
 */
package unnamed;

public abstract class EmptyCollections {
	public static final LongObjectArray empty = new LongObjectArray(0, new long[0], new Object[0]);

	public static final LongObjectArray getEmpty() {
		return empty;
	}
}
