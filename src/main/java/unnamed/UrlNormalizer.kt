/*
 * Reduces a URL to its encoded path plus query through OkHttp's parser, dropping scheme, host,
 * port and fragment, so the signed text does not depend on the base address; null becomes an empty
 * result.
 */
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The form of a URL that request signatures cover: its encoded path and query
 * ("/{nid}/documents/1?x=y"), as the signing interceptor signs API requests. Text that is not an
 * http(s) URL is returned unchanged.
 */
object UrlNormalizer {

    @JvmStatic
    fun normalize(url: String?): String {
        if (url == null) return ""
        val httpUrl = url.toHttpUrlOrNull() ?: return url
        val query = httpUrl.encodedQuery
        return if (query == null) httpUrl.encodedPath else "${httpUrl.encodedPath}?$query"
    }
}
