/*
 * Encrypts and decrypts strings through a CryptoSession, turning each alias into an EntityKey.
 * encrypt turns the text into bytes, encrypts them and returns single-line Base64, and decrypt
 * reverses those steps. The constructors chain from a Context, through a 256-bit CryptoConfig,
 * down to the session the instance keeps.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.facebook.crypto.exception.CryptoInitializationException;

import java.io.IOException;

public class CryptoHelper implements CryptoEngine {

    public final CryptoSession cryptor;

    public CryptoHelper(Context context) {
        this(new ContextCryptoProvider(context, CipherKeyLength.KEY_256));
    }

    public CryptoHelper(CryptoConfig cryptoConfig) {
        this(CryptoFactory.getInstance().createCrypto(cryptoConfig));
    }

    public CryptoHelper(CryptoSession cryptor) {
        this.cryptor = cryptor;
    }

    @Override
    public boolean isAvailable() {
        return this.cryptor.isAvailable();
    }

    @Override
    public String decrypt(String alias, String cypher) throws CryptoInitializationException, IOException {
        EntityKey entityKey = EntityKey.create(alias);
        byte[] encrypted = android.util.Base64.decode(cypher,
                android.util.Base64.NO_WRAP);
        byte[] decrypted = cryptor.decrypt(encrypted, entityKey);
        // Both new String here and getBytes in encrypt use the platform default charset, so a
        // round trip depends on that charset being the same at both ends.
        return new String(decrypted);
    }

    @Override
    public String encrypt(String alias, String content) throws CryptoInitializationException, IOException {
        EntityKey entityKey = EntityKey.create(alias);
        byte[] contentBytes = content.getBytes();
        byte[] encrypted = cryptor.encrypt(contentBytes, entityKey);
        String output = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        return output;
    }
}
