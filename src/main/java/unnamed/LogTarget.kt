/*
 * Resolves the sender from global Koin on each call, and throws if Koin is not started.
 */
package unnamed

import org.koin.core.context.GlobalContext

/** The remote-log sender registered in Koin (LogReporter), for static callers. */
object LogTarget {
    @JvmStatic
    fun get(): LogSender = GlobalContext.get().get()
}
