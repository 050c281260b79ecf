/*
 * Wraps a screen's load outcome in three cases, and getViewState turns each one into a ViewState.
 */
package unnamed

/**
 * Outcome of loading data for a screen: the loaded value, or why it failed. [getViewState] is the
 * state a screen shows for it.
 */
sealed class LoadResult {

    abstract fun getViewState(): ViewState

    data class Success(val data: Any?) : LoadResult() {
        override fun getViewState(): ViewState = ViewState.Success(data)
    }

    /** The server answered with an error (its cause, message and whether it must be shown modally). */
    data class Error(val cause: String?, val message: String?, val modal: Boolean?) : LoadResult() {
        override fun getViewState(): ViewState = ViewState.Error(cause, message, modal)
    }

    /** No answer at all (no network, timeout ...), with the text to show. */
    data class Failure(val message: String?) : LoadResult() {
        /**
         * A failure becomes the same ViewState.Error as a server error, only with null cause and
         * modal, so screens can tell the two apart only by those nulls.
         */
        override fun getViewState(): ViewState = ViewState.Error(null, message, null)
    }
}
