/*
 * Cancels every pending call the API repository tracks; clear and the KeyStoreCleaner alias give
 * the same action the names its callers use.
 */
package unnamed

/**
 * Stops the registration screens' pending calls when they leave the screen (a Koin single over
 * the API repository: the calls it registered are cancelled, so no callback updates a hidden
 * screen).
 */
class Canceller(private val repository: ApiRepository) {

    fun cancel() = repository.cancelAll()

    /** The registration screen's name for [cancel]. */
    fun clear() = cancel()
}

/** The same canceller under the name the national-code screen injects it by. */
typealias KeyStoreCleaner = Canceller
