package unnamed

import retrofit2.Call

/**
 * Passed to awaitClose, which invokes it when the flow closes.
 */
class CancelCallAction<T : Any>(private val call: () -> Call<T>) : Function0<Unit> {

    // Obtains the call from the factory and cancels it once the flow is closed.
    fun cancelCall() = call.invoke().cancel()

    override fun invoke() {
        cancelCall()
    }
}
