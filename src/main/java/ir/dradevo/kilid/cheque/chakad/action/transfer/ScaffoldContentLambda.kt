/*
 * Builds the amount entry content from fragment state: a full-size Surface wraps an
 * AmountFieldContainer in Palette.containerColor holding one AmountField. invoke only delegates to
 * composeScaffold.
 */
package ir.dradevo.kilid.cheque.chakad.action.transfer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.AmountField
import unnamed.AmountFieldContainer
import ir.dradevo.kilid.R
import unnamed.Palette

class ScaffoldContentLambda(public val fragment: TransferChequeFragment) {
    @Composable
    operator fun invoke() {
        composeScaffold()
    }

    @Composable
    private fun composeScaffold() {
        Surface(modifier = Modifier.fillMaxSize()) {
            AmountFieldContainer(Palette.containerColor) {
                // Text and error come from the fragment's amountState and amountError, and each
                // edit goes to the view model's onAmountChanged rather than being written to the
                // state here.
                AmountField(
                    fragment.getString(R.string.amount),
                    fragment.amountState,
                    fragment.amountError,
                    false
                ) { amount ->
                    fragment.viewModel.onAmountChanged(amount)
                }
                // The container's content yields the current amount text
                fragment.amountState.value
            }
        }
    }
}
