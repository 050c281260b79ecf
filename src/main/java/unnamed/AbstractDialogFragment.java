/*
 * Declares an abstract dialog fragment type that adds no members to BaseDialogFragment2.
 */
package unnamed;

public abstract class AbstractDialogFragment extends BaseDialogFragment2 {
}
