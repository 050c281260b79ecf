/*
 * Reads TokenStore's current access token for each request that has no Authorization header yet.
 * Requests that already carry one are sent unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Attaches the stored access token (`Authorization: Bearer <jwt>`) to every request that goes on
 * the wire without one, so a call sent again after a renewal carries the new token.
 */
class AuthNetworkInterceptor(private val tokenStore: TokenStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A header that is already set, such as the refresh-token bearer of the renew call, is
        // never overwritten.
        if (request.header(AuthInterceptor.AUTHORIZATION) != null) return chain.proceed(request)
        val accessToken = runBlocking { tokenStore.accessTokenFlow().first() }
        // With no stored token, or an empty one, the request goes out without the header.
        if (accessToken.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(
            request.newBuilder()
                .header(AuthInterceptor.AUTHORIZATION, AuthInterceptor.BEARER + accessToken)
                .build()
        )
    }
}
