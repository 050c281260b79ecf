/*
 * Flow builder class that keeps its producer block when i rebuilds it with new context, capacity
 * or overflow settings. After h runs the block, it throws IllegalStateException unless scope.y()
 * returns true.
 */
package unnamed

class t40<T>(
	private val block: suspend ms4<T>.() -> Unit,
	context: vy0 = yn1.o,
	capacity: Int = -2,
	onBufferOverflow: u10 = u10.SUSPEND
) : wd0<T>(block, context, capacity, onBufferOverflow) {

	override fun i(context: vy0, capacity: Int, onBufferOverflow: u10): vd0<T> =
		t40(block, context, capacity, onBufferOverflow)

	override suspend fun h(scope: ms4<T>) {
		super.h(scope)
		// Runs only after super.h has returned.
		if (!scope.y()) {
			throw IllegalStateException(
				"'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
						"Otherwise, a callback/listener may leak in case of external cancellation.\n" +
						"See callbackFlow API documentation for the details."
			)
		}
	}
}
