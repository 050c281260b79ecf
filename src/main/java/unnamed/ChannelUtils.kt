/*
 * Reports whether a trySend result delivered its value. Both helpers return true on success and
 * false once the send failed.
 */
package unnamed

import kotlinx.coroutines.channels.ChannelResult

/**
 * Results of `trySend` from the Retrofit callbacks of a callback flow. A send fails only when the
 * collector has gone (the flow was closed or cancelled); the value is then dropped, as nobody
 * waits for it.
 */
object ChannelUtils {

    @JvmStatic
    fun handleSuccessResult(result: ChannelResult<Unit>): Boolean = result.isSuccess

    @JvmStatic
    fun handleErrorResult(result: ChannelResult<Unit>): Boolean = result.isSuccess
}
