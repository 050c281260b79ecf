package unnamed

import ir.dradevo.kilid.common.domain.model.ChequeReasonResponse
import kotlinx.coroutines.flow.FlowCollector

class ReasonsCollector(
    private val viewModel: ChequeTransferViewModel,
) : FlowCollector<ApiResult<ChequeReasonResponse>> {
    override suspend fun emit(value: ApiResult<ChequeReasonResponse>) {
        when (value) {
            is ApiResult.Success -> {
                // A Success carrying null data falls through to the same Idle-plus-error path as a
                // failed result.
                value.data?.let { resp -> viewModel.postEffect(ChequeEvent.ReasonsLoaded(resp)) }
                    ?: run {
                        viewModel.postState(UiState.Idle)
                        viewModel.postEffect(viewModel.errorEffect(value))
                    }
            }
            else -> {
                viewModel.postState(UiState.Idle)
                viewModel.postEffect(viewModel.errorEffect(value))
            }
        }
    }
}
