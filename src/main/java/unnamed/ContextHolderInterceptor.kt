/*
 * Before each request the interceptor checks ContextHolder.isConnected. When offline it throws
 * instead of calling proceed, so no request reaches the network.
 */
package unnamed

import ir.dradevo.kilid.framework.data.remote.interceptor.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * First interceptor of the client: without a network the call fails at once with
 * NoInternetException, which the callers show as "no network".
 */
class ContextHolderInterceptor(private val holder: ContextHolder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!holder.isConnected()) {
            // The message is the localized no_network_available string, read through the holder's
            // application context.
            throw NoInternetException(holder.context.getString(R.string.no_network_available))
        }
        // The request is passed on unchanged.
        return chain.proceed(chain.request())
    }
}
