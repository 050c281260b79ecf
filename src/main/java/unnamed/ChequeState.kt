/*
 * Defines the chakad entry's three states as a sealed hierarchy under ViewState, with Loading and
 * Loaded also implementing the shared marker types.
 */
package unnamed

/**
 * The states of the chakad entry (ChakadViewModel). Loading and Loaded are the shared
 * ViewState.Loading and ViewState.Hidden as well, so screens that test those see them.
 */
sealed class ChequeState : ViewState() {

    /** Nothing asked yet. */
    class Initial : ChequeState() {
        /**
         * Initial is a class, so each instance is distinct; a fixed string replaces the default
         * hash-based text.
         */
        override fun toString(): String = "ChequeState.Initial"
    }

    /** The status request runs. */
    object Loading : ChequeState(), ViewState.Loading

    /** The status request finished, with or without success. */
    object Loaded : ChequeState(), ViewState.Hidden
}
