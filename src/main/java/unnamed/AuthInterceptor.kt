/*
 * Handles a 401 on the calling thread. It reads the refresh token and the national id, calls the
 * renew endpoint through the same chain, and saves both new tokens into TokenStore. It then sends
 * the original request again without its Authorization header, so AuthNetworkInterceptor fills in
 * the fresh token. The original 401 is copied before it is closed, so every failure path can still
 * return it.
 */
package unnamed

import com.google.gson.Gson
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.framework.core.domain.model.Token
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Renews an expired session once: when a call comes back 401 and a refresh token is stored, it
 * posts `{nid}/auth/renew` with the refresh token as bearer, stores the new access and refresh
 * tokens and sends the call again (AuthNetworkInterceptor attaches the new token). A failed
 * renewal returns the original 401 to the caller.
 */
class AuthInterceptor(private val tokenStore: TokenStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val answer = chain.proceed(request)
        // Renew and login calls pass through untouched, so a 401 from the renewal itself never
        // starts a second renewal.
        if (answer.code != 401 || isAuthCall(request)) return answer

        // runBlocking is needed because intercept is not a suspend function; first() takes the
        // current stored value and ends the collection.
        val refreshToken = runBlocking { tokenStore.refreshTokenFlow().first() }
        val nationalId = UserInfo.nationalId
        if (refreshToken.isNullOrEmpty() || nationalId.isNullOrEmpty()) return answer

        // the 401 is kept in memory so that it can still be returned when the renewal fails
        val response = answer.newBuilder().body(answer.peekBody(MAX_KEPT_BODY)).build()
        // The original response is closed once its body is copied. peekBody keeps at most
        // MAX_KEPT_BODY bytes, so a larger error body is cut off.
        answer.close()

        val renewal = chain.proceed(
            Request.Builder()
                .url("${AppConfig.baseUrl}/$nationalId/auth/renew")
                .header(AUTHORIZATION, "$BEARER$refreshToken")
                .post(ByteArray(0).toRequestBody())
                .build()
        )
        // use closes the renewal response. A non-2xx renewal or an empty body leaves token null.
        val token = renewal.use {
            if (!it.isSuccessful) null
            else it.body?.string()?.let { json -> Gson().fromJson(json, Token::class.java) }
        }
        // A missing or empty access token ends the renewal here, and the caller gets the copied
        // 401.
        if (token?.accessToken.isNullOrEmpty()) return response

        runBlocking {
            tokenStore.saveAccessToken(token.accessToken)
            tokenStore.saveRefreshToken(token.refreshToken)
        }
        // The caller's header is stripped because it carries the expired token, and
        // AuthNetworkInterceptor only adds a token when no header is present.
        return chain.proceed(request.newBuilder().removeHeader(AUTHORIZATION).build())
    }

    /**
     * encodedPath has no query string, and the suffix match ignores the national-id prefix.
     */
    private fun isAuthCall(request: Request): Boolean {
        val path = request.url.encodedPath
        return path.endsWith("/auth/renew") || path.endsWith("/auth/login")
    }

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val BEARER = "Bearer "
        /**
         * 1L shl 20 is 1,048,576 bytes.
         */
        private const val MAX_KEPT_BODY = 1L shl 20
    }
}
