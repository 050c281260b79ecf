/*
 * Empty interface tagging ActivityNode types without adding any methods.
 */
package unnamed;

public interface ExtensionMarker extends ActivityNode {
}
