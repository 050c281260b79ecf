/*
 * Creates RSA key pairs in the Android key store and uses them to sign request data, encrypt
 * strings and report keys and requests to the server. Static initialize and loadCertificateKeys
 * manage the pair under CERTIFICATE_ALIAS and cache it in the static fields. The instance methods
 * create a second pair, under another alias, only when KeyStoreHelper.getPrivateKey returns null.
 * AppConfig's splash flag picks both paths: with it on, keys come from KeyGenParameterSpec and
 * signing uses a Signature the caller supplies; with it off, the legacy spec is used and sign()
 * builds its own Signature. Network methods enqueue calls and report to listeners asynchronously.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import ir.dradevo.kilid.app.AppConfig;
import ir.dradevo.kilid.common.data.userinfo.UserInfo;
import ir.dradevo.kilid.common.domain.model.PublicKeyWrapper;
import ir.dradevo.kilid.common.domain.model.RequestVerificationResult;
import ir.dradevo.kilid.common.domain.model.ResponseError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import retrofit2.Callback;
import retrofit2.Response;

public class KeyManager {

    /**
     * Lowercase digits indexed by a 4-bit value in toHex, so signatures come out as lowercase hex.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * The alias of the chakad (digital cheque) key pair in the AndroidKeyStore: the pair the
     * certificate request (CSR) is built for, and that signs the chakad operations afterwards.
     */
    public static final String CERTIFICATE_ALIAS = "chakad";

    /**
     * The chakad key pair, set by initialize or loadCertificateKeys; null until then.
     */
    public static PublicKey publicKey;

    public static PrivateKey privateKey;

    /**
     * Creates the chakad key pair when the store has none yet (RSA 2048, SHA-256 with PKCS#1
     * signatures) and loads it into publicKey / privateKey.
     */
    public static synchronized void initialize(Context context) {
        // Both steps run under the class lock, shared with loadCertificateKeys, so concurrent
        // first calls do not both generate a pair.
        try {
            KeyStore keyStore = KeyStoreHelper.getKeyStore();
            // Generation happens only when the alias is missing, so repeated calls keep the
            // existing pair and its certificate.
            if (!keyStore.containsAlias(CERTIFICATE_ALIAS)) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KeyStoreHelper.KEY_STORE);
                generator.initialize(new KeyGenParameterSpec.Builder(CERTIFICATE_ALIAS, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                        .setKeySize(2048)
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        .setCertificateSubject(new X500Principal("CN=" + CERTIFICATE_ALIAS))
                        .build());
                generator.generateKeyPair();
            }
        } catch (Exception e) {
            // Failures are only logged; loading still runs, and with no entry the static fields
            // keep their previous values, which are null on first use.
            AppLogger.logException(e);
        }
        loadCertificateKeys();
    }

    /**
     * Loads the chakad key pair from the store into publicKey / privateKey; returns false when
     * the store holds none.
     */
    public static synchronized boolean loadCertificateKeys() {
        try {
            // No protection parameter is passed; a missing alias gives a null entry, which fails
            // the instanceof test and yields false.
            KeyStore.Entry entry = KeyStoreHelper.getKeyStore().getEntry(CERTIFICATE_ALIAS, null);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
                KeyStore.PrivateKeyEntry keyEntry = (KeyStore.PrivateKeyEntry) entry;
                privateKey = keyEntry.getPrivateKey();
                publicKey = keyEntry.getCertificate().getPublicKey();
                return true;
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return false;
    }

    /**
     * Each byte becomes two chars, high nibble first; masking with 0xFF stops negative bytes from
     * sign-extending. Example: bytes {0x0A, (byte) 0xF3} give "0af3".
     */
    public static String toHex(byte[] bytes) {
        char[] result = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            result[2 * i + 0] = HEX_DIGITS[(bytes[i] & 0xFF) >>> 4];
            result[2 * i + 1] = HEX_DIGITS[(bytes[i] & 0xF)];
        }
        return new String(result);
    }

    public void requestUserInfo(KilidApi kilidApi, Callback authCallback) {
        // Each call sends a new random UUID with the login identifier; the reply reaches
        // authCallback asynchronously, not as a return value.
        kilidApi.getChallenge(UserInfo.getLoginIdentifier(), UUID.randomUUID().toString()).enqueue(authCallback);
    }

    public String encryptAes(String unencrypted) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The key is the SHA-256 digest of the tracking code's UTF-8 bytes. copyOfRange(0, 32)
            // keeps all 32 bytes, so this is AES-256, and the same tracking code always gives the
            // same key.
            byte[] key = Arrays.copyOfRange(digest.digest(AppConfig.getInstance().getTrackingCode().getBytes(StandardCharsets.UTF_8)), 0, 32);
            SecretKeySpec aesKeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[16]);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKeySpec, ivParameterSpec);
            // The ciphertext is returned as Base64 without line breaks; any exception is printed
            // and the method returns null.
            return Base64.encodeToString(cipher.doFinal(unencrypted.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP).replaceAll("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String encryptRsa(String unEncrypted) {
        try {
            if (KeyStoreHelper.getPrivateKey() == null)
                return null;

            Cipher inputCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            inputCipher.init(Cipher.ENCRYPT_MODE, KeyStoreHelper.getPrivateKey());
            byte[] unEncryptedBytes = unEncrypted.getBytes();
            int length = unEncryptedBytes.length;
            // Each doFinal call takes at most this many input bytes and gives one cipher block,
            // and the blocks are concatenated. Example: 600 bytes are encrypted as 245, 245 and
            // 110 bytes, giving three blocks in order.
            int blockSize = 245;
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            // the input is encrypted in blocks of at most blockSize bytes
            int i = 0;
            while (length - i > 0) {
                byte[] cipherBlock = (length - i > blockSize) ? inputCipher.doFinal(unEncryptedBytes, i, blockSize) : inputCipher.doFinal(unEncryptedBytes, i, length - i);
                output.write(cipherBlock, 0, cipherBlock.length);
                i += blockSize;
            }
            byte[] output2 = output.toByteArray();
            output.close();
            // An empty input gives an empty string, since the loop never runs.
            return Base64.encodeToString(output2, Base64.NO_WRAP).replaceAll("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * With the splash flag on, the new key requires user authentication exactly when
     * DeviceAuthChecker reports device authentication. With the flag off, the legacy spec is used,
     * and it needs the context.
     */
    public void initKeyPair(Context androidContext) throws KeyPairException {
        if (AppConfig.instance.isSplashEnabled()) {
            createKeyPair(new DeviceAuthChecker(androidContext).checkDeviceAuth());
        } else {
            createLegacyKeyPair(androidContext);
        }
    }

    /**
     * Runs initKeyPair on an AsyncTask; the callback receives null on success or the
     * KeyPairException.
     */
    public void initKeyPairAsync(Context context, KeyPairListener callback) {
        new KeyManager.KeyPairTask(context, callback, this).execute();
    }

    public final void createKeyPair(Boolean hasDeviceAuth) throws KeyPairException {
        try {
            // An existing private key short-circuits creation, so the alias keeps its first pair
            // and hasDeviceAuth is then ignored.
            if (KeyStoreHelper.getPrivateKey() == null) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 10);
                KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                // The certificate is valid from now until ten years from now. A null hasDeviceAuth
                // fails when it is unboxed for setUserAuthenticationRequired, and that exception
                // ends up as KeyPairException through the last catch.
                KeyGenParameterSpec parameterSpec = new KeyGenParameterSpec.Builder(
                        "pushe", KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                        .setCertificateSerialNumber(BigInteger.valueOf(1))
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        .setCertificateSubject(new X500Principal("CN=Pushe_CA"))
                        .setKeyValidityStart(start.getTime())
                        .setKeyValidityEnd(end.getTime())
                        .setUserAuthenticationRequired(hasDeviceAuth)
                        .build();
                kpg.initialize(parameterSpec);
                kpg.generateKeyPair();
                KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) KeyStoreHelper.getKeyStore().getEntry("pushe", null);
                KeyPair kp = new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
            }
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            AppLogger.logException(e);
            throw new KeyPairException("pair key not created");
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            throw new KeyPairException("pair key not created");
        }
    }

    @SuppressWarnings("deprecation")
    public final void createLegacyKeyPair(Context androidContext) throws KeyPairException {
        try {
            if (KeyStoreHelper.getPrivateKey() == null) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 10);
                KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                KeyPairGeneratorSpec parameterSpec = new android.security.KeyPairGeneratorSpec.Builder(androidContext)
                        .setAlias("pushe")
                        .setSerialNumber(BigInteger.valueOf(1))
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .setSubject(new X500Principal("CN=Pushe_CA"))
                        .build();
                kpg.initialize(parameterSpec);
                kpg.generateKeyPair();
            }
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            AppLogger.logException(e);
            throw new KeyPairException("pair key not created");
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            throw new KeyPairException("pair key not created");
        }
    }

    /**
     * The signed text is lines joined by "\n": the nonce, the operation name, then the operation
     * text and the FormatUtils.fileSha1 hash, each when present. Example: nonce "7", name "issue",
     * no text and hash "ab" sign "7\nissue\nab". String.valueOf turns a null nonce into "null",
     * and a file whose hash is null is left out.
     */
    public String signWithFile(String operationName, String operationText, String nonce, File attachedFile, Signature signature) {
        String dataToSign = String.valueOf(nonce).concat("\n").concat(operationName);
        if (operationText != null) {
            dataToSign = dataToSign.concat("\n").concat(operationText);
        }
        if (attachedFile != null) {
            String fileHash = FormatUtils.fileSha1(attachedFile);
            if (fileHash != null) {
                dataToSign = dataToSign.concat("\n").concat(fileHash);
            }
        }
        return sign(dataToSign, signature);
    }

    /**
     * Uses the same line format with the PIN as the second line; the JSON line is left out when it
     * is null or empty. Example: nonce "7", PIN "1234" and JSON "" sign "7\n1234".
     */
    public String signRequest(String securePin, String operationJsonData, String nonce, Signature signature) {
        String dataToSign = String.valueOf(nonce).concat("\n").concat(securePin);
        if (operationJsonData != null && !operationJsonData.equals("")) {
            dataToSign = dataToSign.concat("\n").concat(operationJsonData);
        }
        return sign(dataToSign, signature);
    }

    /**
     * Registers the key under the user's national id; the listener gets the body cast to String
     * plus the HTTP status code, or the ResponseError.
     */
    public void sendPublicKey(PublicKeyWrapper publicKeyWrapper, final RequestListener<String> listener, KilidApi kilidApi) {

        kilidApi.registerPublicKey(UserInfo.getNationalId(), publicKeyWrapper).enqueue(new ApiCallback() {
            @Override
            public void onResponse(Response response) {
                listener.onSuccess((String) response.body(), response.code());
            }

            @Override
            public void onFailure(ResponseError responseError) {
                listener.onError(responseError);
            }
        });
    }

    /**
     * Returns a lowercase hex signature, or null. With the splash flag on, the caller's Signature
     * must already be initialized for signing, and this call updates it and resets it. With the
     * flag off, a new SHA256withRSA Signature is set up from the key-store private key.
     */
    public String sign(String data, Signature signature) {
        if (AppConfig.instance.isSplashEnabled()) {
            // With the flag on, a null Signature returns null instead of falling back to the
            // stored key.
            if (signature == null)
                return null;

            try {
                signature.update(data.getBytes("UTF-8"));
                byte[] sig_bytes = signature.sign();
                return toHex(sig_bytes);
            } catch (IOException | SignatureException e) {
                AppLogger.logException(e);
            }
        } else {

            try {
                if (KeyStoreHelper.getPrivateKey() == null)
                    return null;

                Signature signatureObject = Signature.getInstance("SHA256withRSA");
                signatureObject.initSign(KeyStoreHelper.getPrivateKey());
                signatureObject.update(data.getBytes("UTF-8"));
                byte[] sig_bytes = signatureObject.sign();
                return toHex(sig_bytes);
            } catch (IOException | CertificateException | NoSuchAlgorithmException | UnrecoverableEntryException | SignatureException | KeyStoreException | InvalidKeyException e) {
                AppLogger.logException(e);
            }
        }
        return null;
    }

    public void verifyRequest(String requestId, final RequestListener<RequestVerificationResult> listener, KilidApi kilidApi, Signature signature) {
        // The Signature object itself is passed to the API call; results are forwarded the same
        // way as in sendPublicKey.
        kilidApi.requestVerification(requestId, signature).enqueue(new ApiCallback() {
            @Override
            public void onResponse(Response response) {
                listener.onSuccess((RequestVerificationResult) response.body(), response.code());
            }

            @Override
            public void onFailure(ResponseError responseError) {
                listener.onError(responseError);
            }
        });
    }

    /**
     * Holds the Context weakly so a pending task does not keep it alive; if it has been collected,
     * initKeyPair receives null.
     */
    public static class KeyPairTask extends AsyncTask<Void, Void, Throwable> {

        public final WeakReference<Context> contextRef;
        public final KeyPairListener callback;
        public final KeyManager keyManager;

        public KeyPairTask(Context context, KeyPairListener listener, KeyManager keyManager) {
            super();
            contextRef = new WeakReference<>(context);
            callback = listener;
            this.keyManager = keyManager;
        }

        /**
         * Turns KeyPairException into a return value so it can pass from the worker thread to
         * onPostExecute; null means success.
         */
        public Throwable generateKeyPairInBackground(Void... params) {
            try {
                keyManager.initKeyPair(contextRef.get());
            } catch (KeyPairException e) {
                return e;
            }
            return null;
        }

        public void notifyResult(Throwable throwable) {
            callback.onResult(throwable);
        }

        @Override
        public Throwable doInBackground(Void... params) {
            return generateKeyPairInBackground(params);
        }

        @Override
        public void onPostExecute(Throwable throwable) {
            notifyResult(throwable);
        }
    }
}
