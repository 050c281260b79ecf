/*
 * Collects the add-deposit flow for the bottom sheet. Every state hides the loading indicator, and
 * each state then decides whether the sheet reports success and closes or stays open with an
 * error.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.FlowCollector
import ir.dradevo.kilid.R
import unnamed.UiState

class AddedEventHandler(
    private val sheet: AddFavoriteDepositBottomSheet
) : FlowCollector<UiState> {
    /**
     * Delegating to handleEvent lets this object be passed straight to a flow's collect call.
     */
    override suspend fun emit(uiState: UiState) {
        handleEvent(uiState)
    }

    suspend fun handleEvent(uiState: UiState) {
        when (uiState) {
            is UiState.Success<*> -> {
                sheet.showLoading(false)
                // The result is posted under "EVENT_LISTENER" with "msg" holding a string resource
                // id, so a listener on that key shows the message. It is set before dismiss so it
                // is delivered once the sheet closes.
                sheet.setFragmentResult(
                    requestKey = "EVENT_LISTENER",
                    result = bundleOf(
                        "msg" to R.string.depositAddedSuccessfully
                    )
                )
                sheet.dismiss()
            }
            is UiState.Error -> {
                // On Error the sheet stays open, letting the user correct the input and retry.
                sheet.showLoading(false)
                sheet.showError(uiState.message)
            }
            else -> {
                sheet.showLoading(false)
            }
        }
    }
}
