/*
 * A process-wide flag on one shared instance: callers set it once activation starts and clear it
 * with reset, and it starts false in every new process.
 */
package unnamed

/** Whether the user started the activation of this device in this process. */
class ActivationStore private constructor() {

    @Volatile
    var isActivated: Boolean = false

    fun reset() {
        isActivated = false
    }

    companion object {
        private val INSTANCE = ActivationStore()

        @JvmStatic
        fun getInstance(): ActivationStore = INSTANCE
    }
}
