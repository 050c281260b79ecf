/*
 * Collects the edit-deposit flow for the bottom sheet. On success it reports an edited message and
 * closes the sheet, on Error it shows the message, and any other state only stops the loading
 * indicator.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.FlowCollector
import ir.dradevo.kilid.R
import unnamed.UiState

class EditedEventHandler(
    private val sheet: AddFavoriteDepositBottomSheet
) : FlowCollector<UiState> {
    override suspend fun emit(uiState: UiState) {
        handleEvent(uiState)
    }

    suspend fun handleEvent(uiState: UiState) {
        when (uiState) {
            is UiState.Success<*> -> {
                sheet.showLoading(false)
                // This uses the same request key and "msg" bundle key as the add handler, so one
                // listener serves both and tells them apart only by the resource id.
                sheet.setFragmentResult(
                    requestKey = "EVENT_LISTENER",
                    result = bundleOf(
                        "msg" to R.string.depositEditedSuccessfully
                    )
                )
                sheet.dismiss()
            }
            is UiState.Error -> {
                sheet.showLoading(false)
                sheet.showError(uiState.message)
            }
            else -> {
                // Idle, Failure and other states just hide loading and leave the sheet open.
                sheet.showLoading(false)
            }
        }
    }
}
