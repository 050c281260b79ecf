/*
 * Merges the two callback interfaces into one type that an implementer can satisfy at once.
 */
package unnamed;

public interface ComboCallbacks extends CallbackBase, CallbackExtension {
}
