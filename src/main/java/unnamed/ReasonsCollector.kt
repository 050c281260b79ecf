/*
 * Maps each ApiResult from the flow started by loadReasons to view-model output. A non-null
 * ChequeReasonResponse becomes a ReasonsLoaded effect, and the Loading state is not changed.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ChequeReasonResponse
import kotlinx.coroutines.flow.FlowCollector

class ReasonsCollector(
    private val viewModel: ChequeTransferViewModel,
) : FlowCollector<ApiResult> {
    override suspend fun emit(value: ApiResult) {
        when (value) {
            is ApiResult.Success -> {
                (value.data as ChequeReasonResponse?)?.let { resp -> viewModel.postEffect(ChequeEvent.ReasonsLoaded(resp)) }
                    ?: run {
                        // Idle is posted before the error effect, so state is already Idle when
                        // that effect is emitted.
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
