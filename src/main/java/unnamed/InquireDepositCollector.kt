/*
 * Maps each deposit inquiry result onto the view model's inquire flow. Success data is cast to
 * DepositOwner, and non-success results go through errorState.
 */
package unnamed

import ir.dradevo.kilid.model.DepositOwner
import kotlinx.coroutines.flow.FlowCollector

class InquireDepositCollector(private val viewModel: FavoriteDepositViewModel) : FlowCollector<DepositResult> {
    override suspend fun emit(value: DepositResult) = handleInquireResult(value)

    private suspend fun handleInquireResult(result: DepositResult) {
        if (result is DepositResult.Success) {
            val depositOwner = result.data as DepositOwner?
            depositOwner?.let {
                viewModel._inquireFlow.emit(UiState.Success(it))
            }
        } else {
            viewModel._inquireFlow.emit(viewModel.errorState(result))
        }
    }
}
