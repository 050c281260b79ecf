/*
 * Decides whether certificate bytes from the server form a chain to trust for the configured base
 * URL. isTrustedChain parses the bytes, checks the first certificate's dates, validates the path
 * against the platform's default trust anchors, then matches a leaf's DNS names against the host
 * of AppConfig's baseUrl. CertificateUtils.isValid first normalises DER, PEM or bare Base64 input.
 * No helper keeps state, and failures become false plus a Crashlytics report rather than
 * exceptions.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ir.dradevo.kilid.app.AppConfig
import java.io.ByteArrayInputStream
import java.net.URL
import java.security.KeyStore
import java.security.cert.CertPathValidator
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateFactory
import java.security.cert.CertificateNotYetValidException
import java.security.cert.PKIXParameters
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import java.util.Date
import java.util.Locale
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Global, stateless helpers for certificate introspection and
 * trust evaluation.
 */

/**
 * Parses one or more X.509 certificates from a DER byte blob.
 *
 * @param bytes Raw DER-encoded bytes.
 * @return List of parsed certificates (empty on parse failure).
 */
fun parseCertificates(bytes: ByteArray): List<X509Certificate> = try {
    // The X.509 factory reads several certificates placed back to back, so a concatenated chain
    // yields one entry per certificate in input order.
    val cf = CertificateFactory.getInstance("X.509")
    cf.generateCertificates(ByteArrayInputStream(bytes)).map { it as X509Certificate }
} catch (e: Exception) {
    // An error partway through the stream discards every certificate already read, so callers get
    // an empty list and reject.
    logError("CertificateFormatException: ${e.message}")
    emptyList()
}

/**
 * Returns a [CertificateType] describing where the certificate sits
 * in a chain based on its Basic Constraints extension.
 *
 * @return [CertificateType.LEAF] for end-entity or non-CA certificates,
 * [CertificateType.ROOT] for self-signed CAs,
 * [CertificateType.INTERMEDIATE] for non-root CAs.
 */
fun getCertificateType(cert: X509Certificate): CertificateType {
    // Only Basic Constraints and names decide here; a CA whose subject equals its issuer counts as
    // ROOT without any signature check.
    return if (!isCa(cert)) {
        CertificateType.LEAF
    } else {
        if (cert.subjectX500Principal == cert.issuerX500Principal) CertificateType.ROOT
        else CertificateType.INTERMEDIATE
    }
}

/**
 * Checks whether the certificate's validity window contains the current date.
 * Note: [CertificateNotYetValidException] is treated as valid.
 *
 * @return `true` if the certificate is currently within its validity window.
 */
fun isDateValid(certificate: X509Certificate): Boolean {
    return try {
        certificate.checkValidity()
        true
    } catch (e: CertificateExpiredException) {
        logError("CertificateExpiredException: ${e.message}")
        false
    } catch (e: CertificateNotYetValidException) {
        logError("CertificateNotYetValidExceptionButAccept: ${e.message}")
        true
    } catch (e: Exception) {
        logError("CertificateDateException: ${e.message}")
        false
    }
}

/**
 * Returns `true` if any Subject Alternative Name of [cert]
 * matches [hostname], supporting wildcard matching.
 *
 * Supported wildcard forms: `*.example.com`
 */
fun matchesHostname(cert: X509Certificate, hostname: String): Boolean {
    return getAltNames(cert).any { name ->
        if (name.startsWith("*.")) {
            // For "*.example.com" the suffix is ".example.com": "api.example.com" matches,
            // "example.com" fails the length test and "a.b.example.com" fails because its prefix
            // "a.b" holds a dot, so the wildcard covers exactly one label.
            val suffix = name.substring(1)
            hostname.length > suffix.length &&
                hostname.endsWith(suffix, ignoreCase = true) &&
                !hostname.substring(0, hostname.length - suffix.length).contains('.')
        } else {
            hostname.equals(name, ignoreCase = true)
        }
    }
}

/**
 * Returns `true` if the Basic Constraints extension marks this certificate as a CA.
 * A pathLen of 0 is still a CA; pathLen −1 means the extension is absent (non-CA).
 */
fun isCa(cert: X509Certificate): Boolean = cert.basicConstraints >= 0

/**
 * Extracts all lowercase DNS names from the Subject Alternative Name extension.
 */
fun getAltNames(cert: X509Certificate): List<String> {
    val result = mutableListOf<String>()
    cert.subjectAlternativeNames?.forEach {
        // Each SAN entry is a two-item list of a numeric type and a value; type 2 is dNSName, so
        // IP, email and other kinds are dropped.
        val type = (it as List<*>)[0] as Int
        if (type == 2) {
            result.add((it[1]).toString().lowercase())
        }
    }
    return result
}

/**
 * Evaluates whether [certBytes] constitute a trusted certificate chain
 * for the server at `AppConfig.baseUrl`.
 *
 * All conditions must pass:
 *  1. The certificate is within its validity window ([isDateValid]).
 *  2. The chain is signed up to an anchor of the platform trust store.
 *  3. If a LEAF, its SAN extension covers the server hostname ([matchesHostname]).
 *
 * @param certBytes Concatenated DER bytes as received from the server.
 * @return `true` if all validation checks pass.
 */
fun isTrustedChain(certBytes: ByteArray): Boolean {
    val certs = parseCertificates(certBytes)
    if (certs.isEmpty()) return false

    // The first certificate is taken as the server's own; the rest only serve as the path toward
    // an anchor.
    val leaf = certs.first()
    if (!isDateValid(leaf)) return false

    if (!isAnchoredInPlatformTrust(certs)) return false

    val serverHost = extractHost(AppConfig.instance.baseUrl)

    // If the first certificate is a CA, the hostname check is skipped and only dates and anchoring
    // apply.
    if (getCertificateType(leaf) == CertificateType.LEAF) {
        if (!matchesHostname(leaf, serverHost)) {
            logError("CertificateHostnameNotMatch")
            return false
        }
    }
    return true
}

private fun isAnchoredInPlatformTrust(certs: List<X509Certificate>): Boolean = try {
    val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory load the platform's default trust store, whose accepted
    // issuers become the PKIX anchors.
    tmf.init(null as KeyStore?)
    val anchors = tmf.trustManagers
        .filterIsInstance<X509TrustManager>()
        .flatMap { it.acceptedIssuers.asList() }
        .map { TrustAnchor(it, null) }
        .toSet()
    // The path keeps the given order, first certificate first, as PKIX expects from target toward
    // anchor.
    val path = CertificateFactory.getInstance("X.509").generateCertPath(certs)
    val params = PKIXParameters(anchors).apply {
        isRevocationEnabled = false
        val now = Date()
        val notBefore = certs.first().notBefore
        // Validation time is the first certificate's notBefore when that lies ahead, otherwise
        // now; with notBefore tomorrow the chain is checked as of tomorrow, in line with
        // isDateValid accepting not-yet-valid certificates.
        date = if (notBefore.after(now)) notBefore else now
    }
    CertPathValidator.getInstance("PKIX").validate(path, params)
    true
} catch (e: Exception) {
    logError("CertificateChainException: ${e.message}")
    false
}

fun extractHost(url: String): String {
    val normalizedUrl = if (!url.contains("://")) "https://$url" else url
    return URL(normalizedUrl).host.lowercase(Locale.ROOT)
}

/**
 * Records a non-fatal error to Firebase Crashlytics.
 *
 * @param errorMessage Human-readable description of the failure condition.
 */
fun logError(errorMessage: String) {
    try {
        // log adds a breadcrumb to the next report, while recordException sends a non-fatal event
        // carrying the same message.
        FirebaseCrashlytics.getInstance().log(errorMessage)
        FirebaseCrashlytics.getInstance().recordException(RuntimeException(errorMessage))
    } catch (_: Exception) {
        // Logging failures are ignored.
    }
}

/** Where a certificate sits in its chain ([getCertificateType]). */
enum class CertificateType {
    LEAF,
    INTERMEDIATE,
    ROOT
}

/** The checks above under the name the certificate sync of the splash screen calls them by. */
object CertificateUtils {

    /**
     * Whether a certificate the server lists as active may be stored: [isTrustedChain] over its
     * bytes. The configs carry each certificate as Base64 text (PEM body); text that is not PEM
     * is read as the Base64 of the DER bytes.
     */
    @JvmStatic
    fun isValid(certificateBytes: ByteArray): Boolean {
        // Bytes starting with 0x30, the ASN.1 SEQUENCE tag that opens DER, or with a PEM dashed
        // header go straight to isTrustedChain; anything else is taken as bare Base64.
        val isDerOrPem = certificateBytes.isNotEmpty() &&
            (certificateBytes[0] == 0x30.toByte() || String(certificateBytes, Charsets.US_ASCII).startsWith("-----"))
        if (isDerOrPem) return isTrustedChain(certificateBytes)
        val der = try {
            // The MIME decoder skips line breaks and other non-alphabet characters, so wrapped
            // bodies decode; malformed padding still throws and becomes false.
            java.util.Base64.getMimeDecoder().decode(certificateBytes)
        } catch (e: IllegalArgumentException) {
            return false
        }
        return der.isNotEmpty() && isTrustedChain(der)
    }
}
