/*
 * Stores the amount string in the SavedStateHandle under one fixed key, so initialAmount returns
 * null until updateAmount has run once.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Keeps the amount typed on the cheque details screen, so it survives a configuration change.
 */
class ChequeAmountViewModel(private val state: SavedStateHandle) : ViewModel() {

    /** The amount typed before, if any. */
    fun initialAmount(): String? = state[KEY_AMOUNT]

    fun updateAmount(amount: String) {
        state[KEY_AMOUNT] = amount
    }

    private companion object {
        /**
         * Changing this key loses amounts saved under the old one.
         */
        const val KEY_AMOUNT = "cheque_amount"
    }
}
