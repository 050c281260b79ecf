/*
 * Defers building the client until client is first read, then returns that same instance on every
 * later read.
 */
package unnamed

import android.content.Context
import okhttp3.OkHttpClient

/**
 * Owns the app's one OkHttp client, built on first use by NetworkModule: connectivity check
 * (NoInternetException), request signing for calls tagged with a Signature, per-request timeouts
 * from headers, and (when AppConfig.isSplashEnabled) the JWT from [tokenStore] with one renewal
 * and retry on 401. Retrofit reaches the client through ClientCallFactory.
 */
class HttpClientProvider(
    private val context: Context,
    private val tokenStore: TokenStore
) {

    /**
     * lazy without a mode argument is synchronized, so threads racing on the first read still
     * build only one client.
     */
    val client: OkHttpClient by lazy { NetworkModule.provideOkHttpClient(context, tokenStore) }
}
