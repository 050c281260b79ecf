/*
 * Stand-in for Android's "AndroidKeyStore" security provider on the Robolectric host, which has
 * none. It offers the KeyStore type "AndroidKeyStore", KeyPairGenerator "RSA" (initialised with a
 * KeyGenParameterSpec or the older KeyPairGeneratorSpec) and KeyGenerator "AES" (with a
 * KeyGenParameterSpec). Keys are real JDK keys, so Signature and Cipher from the default providers
 * work on them; a generated key pair is stored under the spec's alias with a self-signed X.509
 * certificate built from the spec's subject, serial number and validity dates. Entries live in
 * memory for the life of the process. Unlike the device, the keys are not bound to user
 * authentication: a key whose spec requires it can be used without a biometric success.
 */
package ir.dradevo.kilid.host;

import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;

import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

public final class AndroidKeyStoreProvider extends Provider {

    public static final String NAME = "AndroidKeyStore";

    /** alias -> stored entry, in insertion order; one store for the whole process */
    private static final Map<String, Slot> SLOTS = new LinkedHashMap<>();

    private static final class Slot {
        final KeyStore.Entry entry;
        final Date created = new Date();
        final boolean userAuthenticationRequired;

        Slot(KeyStore.Entry entry, boolean userAuthenticationRequired) {
            this.entry = entry;
            this.userAuthenticationRequired = userAuthenticationRequired;
        }
    }

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "AndroidKeyStore stand-in for the Robolectric host");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null));
        putService(new Service(this, "KeyPairGenerator", "RSA", RsaGenerator.class.getName(), null, null));
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null));
    }

    /**
     * Adds the provider once. A provider of that name from another class loader (an earlier
     * Robolectric sandbox) is replaced, since its classes do not match this sandbox's
     * android.security classes.
     */
    public static synchronized void install() {
        Provider present = Security.getProvider(NAME);
        if (present instanceof AndroidKeyStoreProvider) return;
        if (present != null) Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    /** Empties the store, as on a freshly installed app. */
    public static void reset() {
        synchronized (SLOTS) {
            SLOTS.clear();
        }
    }

    /** Whether the key under alias was generated with setUserAuthenticationRequired(true). */
    public static boolean isUserAuthenticationRequired(String alias) {
        Slot slot = slot(alias);
        return slot != null && slot.userAuthenticationRequired;
    }

    private static Slot slot(String alias) {
        synchronized (SLOTS) {
            return SLOTS.get(alias);
        }
    }

    private static void put(String alias, KeyStore.Entry entry, boolean userAuthenticationRequired) {
        synchronized (SLOTS) {
            SLOTS.put(alias, new Slot(entry, userAuthenticationRequired));
        }
    }

    /** KeyStore "AndroidKeyStore": load(null) and the entry calls, over the in-memory store. */
    public static final class Store extends KeyStoreSpi {

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) throw new IllegalArgumentException("InputStream not supported");
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            Slot slot = slot(alias);
            if (slot == null) return null;
            if (slot.entry instanceof KeyStore.PrivateKeyEntry)
                return ((KeyStore.PrivateKeyEntry) slot.entry).getPrivateKey();
            if (slot.entry instanceof KeyStore.SecretKeyEntry)
                return ((KeyStore.SecretKeyEntry) slot.entry).getSecretKey();
            return null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Slot slot = slot(alias);
            if (slot != null && slot.entry instanceof KeyStore.PrivateKeyEntry)
                return ((KeyStore.PrivateKeyEntry) slot.entry).getCertificateChain();
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Slot slot = slot(alias);
            if (slot == null) return null;
            if (slot.entry instanceof KeyStore.PrivateKeyEntry)
                return ((KeyStore.PrivateKeyEntry) slot.entry).getCertificate();
            if (slot.entry instanceof KeyStore.TrustedCertificateEntry)
                return ((KeyStore.TrustedCertificateEntry) slot.entry).getTrustedCertificate();
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Slot slot = slot(alias);
            return slot == null ? null : new Date(slot.created.getTime());
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (key instanceof PrivateKey) {
                if (chain == null || chain.length == 0) throw new KeyStoreException("a private key needs its certificate chain");
                put(alias, new KeyStore.PrivateKeyEntry((PrivateKey) key, chain), false);
            } else if (key instanceof SecretKey) {
                put(alias, new KeyStore.SecretKeyEntry((SecretKey) key), false);
            } else {
                throw new KeyStoreException("unsupported key: " + key);
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Operation not supported because key encoding is unknown");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            put(alias, new KeyStore.TrustedCertificateEntry(cert), false);
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (SLOTS) {
                SLOTS.remove(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (SLOTS) {
                return Collections.enumeration(new ArrayList<>(SLOTS.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return slot(alias) != null;
        }

        @Override
        public int engineSize() {
            synchronized (SLOTS) {
                return SLOTS.size();
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            Slot slot = slot(alias);
            return slot != null && !(slot.entry instanceof KeyStore.TrustedCertificateEntry);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            Slot slot = slot(alias);
            return slot != null && slot.entry instanceof KeyStore.TrustedCertificateEntry;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (SLOTS) {
                for (String alias : SLOTS.keySet()) {
                    if (cert.equals(engineGetCertificate(alias))) return alias;
                }
            }
            return null;
        }

        /** Entries carry no password here (the device's are none either): protParam is ignored. */
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
            Slot slot = slot(alias);
            return slot == null ? null : slot.entry;
        }

        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protParam) throws KeyStoreException {
            if (entry instanceof KeyStore.PrivateKeyEntry || entry instanceof KeyStore.SecretKeyEntry
                    || entry instanceof KeyStore.TrustedCertificateEntry) {
                // The protection parameter is ignored and the entry is stored as needing no
                // authentication; the device keystore reads a KeyProtection here and applies its
                // purposes and authentication rule to the imported key.
                put(alias, entry, false);
            } else {
                throw new KeyStoreException("unsupported entry: " + entry);
            }
        }
    }

    /**
     * KeyPairGenerator "RSA": a real JDK RSA pair, stored under the spec's alias with a
     * self-signed certificate.
     */
    public static final class RsaGenerator extends KeyPairGeneratorSpi {

        private String alias;
        private AlgorithmParameterSpec rsaSpec;
        private X500Principal subject;
        private BigInteger serial;
        private Date notBefore;
        private Date notAfter;
        private boolean userAuthenticationRequired;
        private SecureRandom random;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException(KeyGenParameterSpec.class.getName() + " or "
                    + KeyPairGeneratorSpec.class.getName() + " required to initialize this KeyPairGenerator");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            int keySize;
            rsaSpec = null;
            // Of a KeyGenParameterSpec only the alias, size, RSA parameters, certificate fields
            // and authentication flag are read; the purposes, digests, paddings and validity
            // limits the device keystore enforces when the key is used are ignored, so any
            // Signature or Cipher accepts the pair here.
            if (params instanceof KeyGenParameterSpec) {
                KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
                alias = spec.getKeystoreAlias();
                keySize = spec.getKeySize();
                if (spec.getAlgorithmParameterSpec() instanceof RSAKeyGenParameterSpec)
                    rsaSpec = spec.getAlgorithmParameterSpec();
                subject = spec.getCertificateSubject();
                serial = spec.getCertificateSerialNumber();
                notBefore = spec.getCertificateNotBefore();
                notAfter = spec.getCertificateNotAfter();
                userAuthenticationRequired = spec.isUserAuthenticationRequired();
            } else if (params instanceof KeyPairGeneratorSpec) {
                KeyPairGeneratorSpec spec = (KeyPairGeneratorSpec) params;
                if (spec.getKeyType() != null && !"RSA".equalsIgnoreCase(spec.getKeyType()))
                    throw new InvalidAlgorithmParameterException("key type " + spec.getKeyType() + " is not RSA");
                alias = spec.getKeystoreAlias();
                keySize = spec.getKeySize();
                subject = spec.getSubjectDN();
                serial = spec.getSerialNumber();
                notBefore = spec.getStartDate();
                notAfter = spec.getEndDate();
                userAuthenticationRequired = false;
            } else {
                throw new InvalidAlgorithmParameterException("Unsupported params class: "
                        + (params == null ? null : params.getClass().getName()));
            }
            if (rsaSpec == null) rsaSpec = new RSAKeyGenParameterSpec(keySize > 0 ? keySize : 2048, RSAKeyGenParameterSpec.F4);
            this.random = random;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (alias == null) throw new IllegalStateException("Not initialized");
            try {
                KeyPairGenerator jdk = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                jdk.initialize(rsaSpec, random != null ? random : new SecureRandom());
                KeyPair pair = jdk.generateKeyPair();
                X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                        new JcaX509v3CertificateBuilder(subject, serial, notBefore, notAfter, subject, pair.getPublic())
                                .build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
                // The stored private key is the JDK key, whose getEncoded gives its PKCS#8 bytes;
                // a private key from the device keystore gives null there because its material
                // never leaves the keystore.
                put(alias, new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{certificate}),
                        userAuthenticationRequired);
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException("key pair not generated", e);
            }
        }
    }

    /** KeyGenerator "AES": a real JDK AES key, stored under the spec's alias. */
    public static final class AesGenerator extends KeyGeneratorSpi {

        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override
        public void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("Cannot initialize without a "
                    + KeyGenParameterSpec.class.getName() + " parameter");
        }

        @Override
        public void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("Cannot initialize without a "
                    + KeyGenParameterSpec.class.getName() + " parameter");
        }

        @Override
        public void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec))
                throw new InvalidAlgorithmParameterException("Cannot initialize without a "
                        + KeyGenParameterSpec.class.getName() + " parameter");
            // Block modes, paddings, purposes and the randomized encryption requirement of the
            // spec are not kept: a Cipher may use the key in any mode here and may pass its own IV
            // when encrypting, which the device keystore refuses by default.
            spec = (KeyGenParameterSpec) params;
            this.random = random;
        }

        @Override
        public SecretKey engineGenerateKey() {
            if (spec == null) throw new IllegalStateException("Not initialized");
            try {
                KeyGenerator jdk = KeyGenerator.getInstance("AES", "SunJCE");
                jdk.init(spec.getKeySize() > 0 ? spec.getKeySize() : 128, random != null ? random : new SecureRandom());
                SecretKey key = jdk.generateKey();
                // As with the RSA pair, getEncoded of this JDK key gives the raw key bytes, where
                // a device keystore secret key gives null.
                put(spec.getKeystoreAlias(), new KeyStore.SecretKeyEntry(key), spec.isUserAuthenticationRequired());
                return key;
            } catch (Exception e) {
                throw new IllegalStateException("key not generated", e);
            }
        }
    }
}
