/*
 * Draws the screen in Compose as a full-size surface holding one amount field, wired to the
 * fragment's amount state and error.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequeissuingscreen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ir.dradevo.kilid.cheque.R
import unnamed.AmountField
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors

@Composable
fun ScreenContent(fragment: ChequeIssuingFragment) {
    Surface(modifier = Modifier.fillMaxSize()) {
        MaterialTheme(colors = lightColors()) {
            // Each change first clears the amount error and then passes the new value to
            // updateAmount, so an error is hidden as soon as the user edits.
            AmountField(
                label = fragment.getString(R.string.amount),
                state = fragment.amountState,
                error = fragment.amountError,
                onChange = {
                    fragment.clearAmountError()
                    fragment.updateAmount(it)
                },
            )
            // The content yields the current amount.
            fragment.amountState.value
        }
    }
}
