/*
 * Collects the inquiry flow and, when an owner is found, switches the sheet into edit mode with
 * the owner's name prefilled. Failure and Error show their message.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import ir.dradevo.kilid.model.DepositOwner
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiState

class UiStateCollector(
    private val sheet: AddFavoriteDepositBottomSheet
) : FlowCollector<UiState> {
    override suspend fun emit(uiState: UiState) {
        handleState(uiState)
    }

    suspend fun handleState(uiState: UiState) {
        when (uiState) {
            is UiState.Idle -> {  }
            is UiState.Success<*> -> {
                sheet.showLoading(false)
                // Edit mode is set, the name layout refreshed and old errors cleared before the
                // name is written, so the field ends up showing the fetched value without stale
                // errors.
                sheet.setEditMode(true)
                sheet.updateInputLayout(sheet.binding.tiName)
                sheet.clearErrors()
                // A Success on this flow must carry a DepositOwner, and any other value makes the
                // cast throw.
                sheet.binding.nameEdit.setText((uiState.value as DepositOwner).name)
            }

            is UiState.Failure -> {
                sheet.showLoading(false)
                sheet.showError(uiState.message)
            }

            is UiState.Error -> {
                sheet.showLoading(false)
                sheet.showError(uiState.message)
            }

            else -> { sheet.showLoading(false) }
        }
    }
}
