/*
 * Extends Renderable and declares no members of its own.
 */
package unnamed;

public interface Renderable2 extends Renderable {
}
