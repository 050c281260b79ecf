/*
 * Stores one string under a fixed key of the saved-state handle. savedAmount returns null until
 * saveAmount has been called, and also after null is saved.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Keeps the amount typed on the loan payment screen, so it survives the trip to the account
 * picker and a configuration change.
 */
class LoanViewModel(private val state: SavedStateHandle) : ViewModel() {

    fun saveAmount(amount: String?) {
        state[KEY_AMOUNT] = amount
    }

    fun savedAmount(): String? = state[KEY_AMOUNT]

    private companion object {
        const val KEY_AMOUNT = "loan_amount"
    }
}
