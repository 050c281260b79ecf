/*
 * Forwards a handled throwable, possibly null, to AppLogger.logException unchanged.
 */
package unnamed

/** Records an exception that was caught and handled (AppLogger's exception log). */
object ErrorLog {

    @JvmStatic
    fun log(throwable: Throwable?) = AppLogger.logException(throwable)
}
