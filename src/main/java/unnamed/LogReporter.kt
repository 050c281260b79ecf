/*
 * Sends a log entry to SignatureApi as a SignatureRequest in a fire-and-forget coroutine, only
 * when the constant "shahr" equals Flavor.AYANDE.flavorName.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LogReporter(
    private val api: SignatureApi
) : LogSender {
    override fun send(
        device: String,
        key: String,
        value: String,
        nid: String
    ) {
        try {
            if ("shahr" == Flavor.AYANDE.flavorName) {
                val errorHandler =
                    object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                        override fun handleException(context: CoroutineContext, exception: Throwable) {}
                    }
                // The scope holds only the handler and no Job, so the call is tied to no caller's
                // lifetime, and the empty handler discards any failure of api.send.
                CoroutineScope(errorHandler).launch {
                    api.send(
                        SignatureRequest(device, key, value, nid)
                    )
                }
            }
        } catch (_: Exception) {
        }
    }
}
