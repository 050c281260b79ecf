/*
 * provider.client is read anew for each request, so Retrofit always uses the client the provider
 * holds at that moment.
 */
package unnamed

import okhttp3.Call
import okhttp3.Request

/** Call factory for Retrofit that takes each call from the provider's client. */
class ClientCallFactory(private val provider: HttpClientProvider) : Call.Factory {

    override fun newCall(request: Request): Call = provider.client.newCall(request)
}
