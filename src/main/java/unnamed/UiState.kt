/*
 * Sealed set of states a screen reacts to, so a when over UiState can cover every subclass without
 * an else branch. Success.value and Error.error are computed aliases of data and message, read
 * fresh on each access.
 */
package unnamed

/**
 * State a screen shows: nothing yet, loading, a result, or an error. The progress, logout and
 * message members are one-shot events of the main view model, shown by BaseActivity.
 */
sealed class UiState {

    object Idle : UiState()

    object Initial : UiState()

    object Loading : UiState()

    /**
     * The type argument is erased at runtime, so a receiver can only test is Success<*> and must
     * cast data itself.
     */
    data class Success<T>(val data: T?) : UiState() {
        val value: T?
            get() = data
    }

    data class Data(val value: Any?) : UiState()

    data class Failure(val message: String?) : UiState()

    data class Error(
        val cause: String? = null,
        val message: String? = null,
        val modal: Boolean? = null,
        val defaultMessage: String = DEFAULT_ERROR_MESSAGE
    ) : UiState() {
        val error: String?
            get() = message
    }

    data class Message(val message: String?, val defaultMessage: String = "") : UiState()

    object ShowProgress : UiState()

    object HideProgress : UiState()

    object Logout : UiState()

    companion object {
        /** The generic error text BaseViewModel also uses. */
        const val DEFAULT_ERROR_MESSAGE = "خطایی رخ داده است"
    }
}
