/*
 * Gives static access to the Android key store and to the private key stored there under ALIAS.
 * getPrivateKey() opens and loads a fresh KeyStore through getKeyStore() on every call and then
 * reads the entry, so nothing is cached between calls.
 */
package unnamed;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

/**
 * The app's signing key in the AndroidKeyStore: the RSA pair KeyManager creates under the alias
 * "pushe". The private key stays in the store; callers only get a handle to use it.
 */
public final class KeyStoreHelper {

    public static final String KEY_STORE = "AndroidKeyStore";

    public static final String ALIAS = "pushe";

    private KeyStoreHelper() {
    }

    /**
     * The loaded AndroidKeyStore.
     */
    public static KeyStore getKeyStore() throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        // A KeyStore must be loaded before use; AndroidKeyStore takes null because it has no
        // backing file or password.
        keyStore.load(null);
        return keyStore;
    }

    /**
     * The private key of the signing pair, or null while no pair was created.
     */
    public static PrivateKey getPrivateKey() throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException, UnrecoverableEntryException {
        // No protection parameter is passed because AndroidKeyStore entries have no password; a
        // missing alias and a non-private-key entry both end in null below.
        KeyStore.Entry entry = getKeyStore().getEntry(ALIAS, null);
        if (entry instanceof KeyStore.PrivateKeyEntry) {
            return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
        }
        return null;
    }
}
