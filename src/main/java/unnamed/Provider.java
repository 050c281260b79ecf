/*
 * Adds to ValueHolder a getter for the ProviderSource.
 */
package unnamed;

public interface Provider extends ValueHolder {
    ProviderSource getSource();
}
