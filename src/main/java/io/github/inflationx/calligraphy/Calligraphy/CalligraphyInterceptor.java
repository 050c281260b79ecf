/*
 * Loads a native library whose name comes from a resource, then runs three checks in a fixed
 * order: the signing-data comparison in the native aab, the native aac, and the native
 * detectFrida. The Java side computes two fingerprints of the signing certificate and passes both
 * to aab. The first is a Base64 SHA digest of each signature; the second is a colon-separated hex
 * SHA1 of the first certificate. Every boolean the native methods return is discarded, and each
 * run wrapper swallows exceptions. InterceptorFactory holds an Application so an interceptor can
 * be built later.
 */
package io.github.inflationx.calligraphy.Calligraphy;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import io.github.inflationx.calligraphy.R;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CalligraphyInterceptor {
    public native boolean detectFrida();

    public static native String[] aap();

    public native boolean aac();

    public native boolean aab(String signatureHash, String certificateHash);

    /**
     * Formats bytes as two-digit uppercase hex joined by colons, e.g. {0x0A, -1} gives "0A:FF"; an
     * empty array gives "".
     */
    public final String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            String hexString = Integer.toHexString(bytes[i]);
            int length = hexString.length();
            // Integer.toHexString drops leading zeros, so 10 yields "a" and is padded to "0a";
            // length is taken before padding, so the trim below never sees a padded value.
            if (length == 1) {
                hexString = "0" + hexString;
            }
            // Negative bytes are sign-extended, keep only the last two digits.
            if (length > 2) {
                hexString = hexString.substring(length - 2, length);
            }
            sb.append(hexString.toUpperCase());
            if (i < bytes.length - 1) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

    public final void verifySignatures(Application application) {
        try {
            // Flag 64 is GET_SIGNATURES. The certificate hash is recomputed on every pass, and a
            // null result ends the loop before aab is called for that signature or any later one.
            for (Signature signature : application.getPackageManager().getPackageInfo(application.getPackageName(), 64).signatures) {
                MessageDigest instance = MessageDigest.getInstance("SHA");
                instance.update(signature.toByteArray());
                // Base64 flag 0 is DEFAULT, which ends the text with a newline; both values are
                // trimmed before they reach aab.
                String encodeToString = Base64.encodeToString(instance.digest(), 0);
                String certificateHash = getCertificateHash(application);
                if (certificateHash == null) {
                    return;
                }
                aab(encodeToString.trim(), certificateHash.trim());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only Exception subclasses are caught here and in the other run wrappers; an Error such as
     * UnsatisfiedLinkError from a native call still propagates.
     */
    public final void runNativeIntegrityCheck() {
        try {
            aac();
        } catch (Exception ignored) {
        }
    }

    public final void runFridaCheck() {
        try {
            detectFrida();
        } catch (Exception ignored) {
        }
    }

    public final void runSignatureCheck(Application application) {
        try {
            verifySignatures(application);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the SHA1 of the first signer's encoded X.509 certificate in bytesToHex form, or null
     * when the package is not found or the certificate cannot be parsed or hashed.
     */
    public final String getCertificateHash(Context context) {
        PackageInfo packageInfo;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 64);
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
        // Only signatures[0] is read; an empty array throws ArrayIndexOutOfBoundsException, which
        // this method leaves to the catch in verifySignatures.
        byte[] byteArray = packageInfo.signatures[0].toByteArray();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
        try {
            // The certificate type is stored Base64-encoded in the resources.
            X509Certificate x509Certificate = (X509Certificate) CertificateFactory.getInstance(new String(Base64.decode(context.getString(R.string.xcd), 0))).generateCertificate(byteArrayInputStream);
            try {
                return bytesToHex(MessageDigest.getInstance("SHA1").digest(x509Certificate.getEncoded()));
            } catch (NoSuchAlgorithmException | CertificateEncodingException ignored) {
                return null;
            }
        } catch (CertificateException ignored) {
            return null;
        }
    }

    public CalligraphyInterceptor(Application application) {
        // The native library name is stored Base64-encoded in the resources.
        System.loadLibrary(new String(Base64.decode(application.getString(R.string.ln), 0)));
        runSignatureCheck(application);
        runNativeIntegrityCheck();
        runFridaCheck();
    }

    /**
     * Each create() builds a new interceptor, so the library load and all three checks run again
     * on every call.
     */
    public static final class InterceptorFactory {
        public final Application application;

        public InterceptorFactory(Application application) {
            this.application = application;
        }

        public final CalligraphyInterceptor create() {
            return new CalligraphyInterceptor(this.application);
        }
    }
}
