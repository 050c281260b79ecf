/*
 * Declares a single accessor through which implementers expose a b36 value.
 */
package unnamed;

public interface BoundsProvider {
	b36 getBounds ();
}
