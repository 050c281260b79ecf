/*
 * start links a global snapshot write observer to a main-dispatcher consumer through a one-slot
 * channel, and does this at most once. stopFlag lets a burst of writes queue only one
 * sendApplyNotifications call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

object SessionNotifier {

    private val initialized = AtomicBoolean(false)
    private val stopFlag = AtomicBoolean(false)

    fun start() {
        if (initialized.compareAndSet(false, true)) {
            val channel = Channel<Unit>(1)

            CoroutineScope(AndroidUiDispatcher.Main).launch {
                channel.consumeEach {
                    // The flag is cleared before sending, so writes made during or after the send
                    // schedule another pass.
                    stopFlag.set(false)
                    Snapshot.sendApplyNotifications()
                }
            }

            Snapshot.registerGlobalWriteObserver {
                if (stopFlag.compareAndSet(false, true)) {
                    channel.trySend(Unit)
                }
            }
        }
    }
}
