/*
 * Turns configured certificate bytes into a TLS setup whose only trust anchors are those
 * certificates, then hands it to an OkHttp builder. create() loads the bytes into an empty
 * in-memory key store and derives an X509 trust manager from that store. It then wraps the manager
 * in a TLS context. The socket factory and its trust manager travel together in PinnedTrust
 * because the builder's sslSocketFactory call takes both.
 */
package unnamed

import android.content.Context
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/** Certificates (DER or PEM bytes) the pinned client trusts instead of the platform's anchors. */
class SecureConfig(val certificates: List<ByteArray> = emptyList())

/** The trust a pinned client uses. */
class PinnedTrust(val sslSocketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

/** Builds a trust manager that accepts only the certificates of a [SecureConfig]. */
class SecureConnection(private val context: Context, private val config: SecureConfig) {

    fun create(): PinnedTrust {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with null initialises an empty store, so no platform anchor is ever added. With
        // an empty certificate list the store stays empty.
        keyStore.load(null, null)
        val factory = CertificateFactory.getInstance("X.509")
        config.certificates.forEachIndexed { index, bytes ->
            factory.generateCertificates(ByteArrayInputStream(bytes)).forEachIndexed { part, certificate ->
                keyStore.setCertificateEntry("pinned-$index-$part", certificate)
            }
        }
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        // Takes the first X509 manager the factory produced; first() throws NoSuchElementException
        // if there is none.
        val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val sslContext = SSLContext.getInstance("TLS")
        // Null key managers mean no client certificate is offered; only the server's chain is
        // checked against the pinned store.
        sslContext.init(null, arrayOf(trustManager), SecureRandom())
        return PinnedTrust(sslContext.socketFactory, trustManager)
    }
}

/** Starts a client builder that uses a pinned trust. */
object SecureClientBuilder {

    /**
     * Both arguments come from one PinnedTrust, so the socket factory and the manager the builder
     * receives always match.
     */
    @JvmStatic
    fun newBuilder(trust: PinnedTrust): OkHttpClient.Builder =
        OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory, trust.trustManager)
}
