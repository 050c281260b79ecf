/*
 * Keeps two secrets made when the object is built: a random HMAC-SHA256 key for JWTs and a
 * 2048-bit RSA CA key pair, so a token passes jwtProblem only on the instance that signed it. jwt
 * joins header, claims and HMAC as unpadded Base64url parts. jwtProblem checks the signature, then
 * the type, subject and expiry, and returns the first failure. issue signs certificates with the
 * CA key for serverCert and signCsr, while publicKey and verify check hex SHA256withRSA request
 * signatures.
 */
package ir.dradevo.kilid.host.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.pkcs.PKCS10CertificationRequest
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.Signature
import java.security.cert.X509Certificate
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.Date
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The server's keys: JWT signing (HS256), a CA that issues the active server certificates and the customers' digital certificates. */
class Crypto {
    private val jwtKey = ByteArray(32).also { Bank.rnd.nextBytes(it) }
    private val caKeys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val caName = X500Name("CN=Bank Stand-in CA")
    private val b64 = Base64.getUrlEncoder().withoutPadding()

    // ---- JWT ----

    fun jwt(nid: String, kind: String, ttlSeconds: Long, nowMs: Long): String {
        val head = b64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = JsonObject().apply {
            addProperty("sub", nid); addProperty("typ", kind); addProperty("jti", Bank.uuid())
            addProperty("iat", nowMs / 1000); addProperty("exp", nowMs / 1000 + ttlSeconds)
        }
        val unsigned = head + "." + b64.encodeToString(body.toString().toByteArray())
        return unsigned + "." + b64.encodeToString(hmac(unsigned))
    }

    /** null when the token is good for [nid] and [kind]; otherwise why not. */
    fun jwtProblem(token: String, nid: String, kind: String, nowMs: Long): String? {
        val parts = token.split('.')
        if (parts.size != 3) return "malformed"
        if (!b64.encodeToString(hmac(parts[0] + "." + parts[1])).equals(parts[2])) return "bad signature"
        val claims = try { JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject } catch (e: Exception) { return "malformed" }
        if (claims.s("typ") != kind) return "wrong token type"
        if (claims.s("sub") != nid) return "token of another customer"
        if ((claims.s("exp")?.toLongOrNull() ?: 0) * 1000 <= nowMs) return "expired"
        return null
    }

    private fun hmac(s: String): ByteArray = Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(jwtKey, "HmacSHA256")); doFinal(s.toByteArray()) }

    // ---- certificates ----

    private fun issue(subject: X500Name, key: PublicKey, fromMs: Long, days: Int): X509Certificate {
        val builder = JcaX509v3CertificateBuilder(caName, BigInteger.valueOf(Bank.rnd.nextLong() and Long.MAX_VALUE), Date(fromMs), Date(fromMs + days * 86_400_000L), subject, key)
        return JcaX509CertificateConverter().getCertificate(builder.build(JcaContentSignerBuilder("SHA256withRSA").build(caKeys.private)))
    }

    /** A server certificate for [cn]; expired ones lie wholly in the past. Base64 of the DER form. */
    fun serverCert(cn: String, days: Int, expired: Boolean, nowMs: Long): String {
        val key = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair().public
        val from = if (expired) nowMs - (days + 2) * 86_400_000L else nowMs - 86_400_000L
        return Base64.getEncoder().encodeToString(issue(X500Name("CN=$cn"), key, from, days).encoded)
    }

    /** Signs a PKCS#10 request (PEM or Base64 DER) for [days]; PEM of the certificate, or null when the CSR is not valid. */
    fun signCsr(csr: String, days: Int, nowMs: Long): String? = try {
        val der = Base64.getMimeDecoder().decode(csr.replace(Regex("-----[A-Z ]+-----"), ""))
        val req = JcaPKCS10CertificationRequest(PKCS10CertificationRequest(der))
        if (!req.isSignatureValid(org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder().build(req.subjectPublicKeyInfo))) null
        else pem(issue(req.subject, req.publicKey, nowMs, days).encoded)
    } catch (e: Exception) { null }

    fun pem(der: ByteArray) = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(der) + "\n-----END CERTIFICATE-----\n"

    // ---- request signatures ----

    /** The RSA key in a registered PublicKeyWrapper.key ("-----BEGIN PUBLIC KEY-----\n…-----END PUBLIC KEY-----\n\n<nid>"). */
    fun publicKey(wrapped: String): PublicKey? = try {
        val b = if ("BEGIN PUBLIC KEY" in wrapped) wrapped.substringAfter("-----BEGIN PUBLIC KEY-----").substringBefore("-----END PUBLIC KEY-----")
        else wrapped.substringBefore("\n\n")
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getMimeDecoder().decode(b.trim())))
    } catch (e: Exception) { null }

    /** Checks the hex SHA256withRSA signature the client made over "sequence\npath[\nbody]". */
    fun verify(key: PublicKey, data: String, hex: String): Boolean = try {
        val sig = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        Signature.getInstance("SHA256withRSA").run { initVerify(key); update(data.toByteArray()); verify(sig) }
    } catch (e: Exception) { false }
}
