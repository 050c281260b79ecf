/*
 * Registers a tag for an owner, then cancels by owner or unregisters by tag.
 */
package unnamed;

public interface TaskRegistry {
	Registration register(ValueOwner owner, final Object tag);
	void cancel(ValueOwner owner);
	void unregister(Object tag);
}
