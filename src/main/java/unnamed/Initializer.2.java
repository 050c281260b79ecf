/*
 * Declares one setup call that reports failure by throwing CryptoInitializationException.
 */
package unnamed;

import com.facebook.crypto.exception.CryptoInitializationException;

public interface Initializer {
    void initialize() throws CryptoInitializationException;
}
