/*
 * Starts one collector each for the sheet's inquiry, edit and add flows on the caller's scope.
 * Each collector pushes results into the sheet.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveFlowsCoroutine(
    private val sheet: AddFavoriteDepositBottomSheet
) {
    /**
     * This returns as soon as the three coroutines are launched, and collection ends only when the
     * scope is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each flow gets its own launch so a suspended collector cannot block the others.
        scope.launch {
            sheet.viewModel.inquireFlowShared.collect(UiStateCollector(sheet))
        }
        scope.launch {
            sheet.viewModel.editFlowShared.collect(EditedEventHandler(sheet))
        }
        scope.launch {
            sheet.viewModel.addFlowShared.collect(AddedEventHandler(sheet))
        }
    }
}
