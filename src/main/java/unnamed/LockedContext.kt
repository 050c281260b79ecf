package unnamed

class LockedContext(private val delegate: CallbackContext) : CallbackContext {
    private val mutex = Gate()

    // Suspends while the context is locked, then hands the block to the delegate
    override suspend fun <R> withCallback(block: (Long) -> R): R {
        mutex.await()
        return delegate.withCallback(block)
    }

    /**
     * Only later callers wait. Calls already past await keep running.
     */
    fun lockContext() {
        mutex.close()
    }

    fun unlockContext() {
        mutex.open()
    }
}
