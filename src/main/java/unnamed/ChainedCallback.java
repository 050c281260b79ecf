/*
 * Marker type joining Callback and Chainable without adding any members.
 */
package unnamed;

public interface ChainedCallback extends Callback, Chainable {
}
