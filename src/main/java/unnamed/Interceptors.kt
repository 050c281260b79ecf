/*
 * Provides three Interceptor values and the helpers they read requests with. The signing
 * interceptor takes a sequence number from UserInfo and passes signedPath and bodyText to
 * KeyManager. The timeout interceptor turns marker headers into chain timeouts and strips them
 * before the request leaves. The third passes everything through.
 */
package unnamed

import android.content.Context
import ir.dradevo.kilid.app.BaseApplication
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import java.security.Signature
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Request
import okio.Buffer

/**
 * The client's stateless interceptors, in the order NetworkModule adds them.
 */
object Interceptors {

    const val HEADER_SEQUENCE = "sequence"
    const val HEADER_SIGNATURE = "signature"
    const val HEADER_VERSION = "version"

    const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
    const val READ_TIMEOUT = "READ_TIMEOUT"
    const val WRITE_TIMEOUT = "WRITE_TIMEOUT"

    /**
     * Signs a request that carries a java.security.Signature tag (Retrofit's `@Tag`): the next
     * sequence number, the path with its query and the body are signed as KeyManager.signRequest
     * does for web downloads ("sequence\npath[\nbody]"), and sent in the headers `sequence`,
     * `signature` (hex) and `version`. Requests without the tag pass unchanged.
     */
    @JvmField
    val addSignatureInterceptor: Interceptor = Interceptor { chain ->
        val request = chain.request()
        // Only requests carrying a Signature tag are signed; the others go on untouched, without
        // sequence or version headers.
        val signature = request.tag(Signature::class.java)
            ?: return@Interceptor chain.proceed(request)
        // Taken once before signing, so the same number goes into the signed text and the sequence
        // header. Each signed request uses up one number, whatever the call's outcome.
        val sequence = UserInfo.nextSequence().toString()
        val signed = KeyManager().signRequest(signedPath(request), bodyText(request), sequence, signature)
        val builder = request.newBuilder()
            .header(HEADER_SEQUENCE, sequence)
            .header(HEADER_VERSION, versionName())
        // When signRequest returns null, the request still goes out with sequence and version but
        // without a signature header.
        if (signed != null) {
            builder.header(HEADER_SIGNATURE, signed)
        }
        chain.proceed(builder.build())
    }

    /**
     * Applies the per-request timeouts an endpoint asks for in the headers `CONNECT_TIMEOUT`,
     * `READ_TIMEOUT` and `WRITE_TIMEOUT` (milliseconds) and removes those headers.
     */
    @JvmField
    val timeoutInterceptor: Interceptor = Interceptor { chain ->
        var request = chain.request()
        var next = chain
        // Missing or non-integer values are skipped. For example, READ_TIMEOUT: 30000 gives a
        // 30-second read timeout, while a value of abc leaves the client default.
        request.header(CONNECT_TIMEOUT)?.toIntOrNull()?.let { next = next.withConnectTimeout(it, TimeUnit.MILLISECONDS) }
        request.header(READ_TIMEOUT)?.toIntOrNull()?.let { next = next.withReadTimeout(it, TimeUnit.MILLISECONDS) }
        request.header(WRITE_TIMEOUT)?.toIntOrNull()?.let { next = next.withWriteTimeout(it, TimeUnit.MILLISECONDS) }
        // Removed so these marker headers never reach the server. The timeouts already live on
        // next, which is why next, not chain, proceeds.
        if (request.header(CONNECT_TIMEOUT) != null || request.header(READ_TIMEOUT) != null ||
            request.header(WRITE_TIMEOUT) != null
        ) {
            request = request.newBuilder()
                .removeHeader(CONNECT_TIMEOUT)
                .removeHeader(READ_TIMEOUT)
                .removeHeader(WRITE_TIMEOUT)
                .build()
        }
        next.proceed(request)
    }

    /**
     * Stands for the debug HTTP inspector of debug builds; that library is not part of this build,
     * so requests pass unchanged.
     */
    @JvmField
    val chuckerInterceptor: Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    /** The part of the address that is signed: path and query, as sent. */
    fun signedPath(request: Request): String {
        val query = request.url.encodedQuery
        // Uses the encoded forms as sent: path /a/b with query x=1 gives /a/b?x=1.
        return if (query == null) request.url.encodedPath else "${request.url.encodedPath}?$query"
    }

    /** The body as text, or null for a request without a body. */
    fun bodyText(request: Request): String? {
        val body = request.body ?: return null
        // A body known to be empty counts as none; an unknown length (-1) still goes through
        // writeTo.
        if (body.contentLength() == 0L) return null
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    private fun versionName(): String = try {
        val context: Context = BaseApplication.getContext()
        // Any failure, or a null versionName, yields an empty version header instead of failing
        // the request.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
