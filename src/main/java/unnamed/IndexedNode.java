/*
 * Node that also exposes a child Node by integer index.
 */
package unnamed;

public interface IndexedNode extends Node {
    Node getElement(int i);
}
