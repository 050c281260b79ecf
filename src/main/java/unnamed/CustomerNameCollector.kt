/*
 * Maps each ApiResult from the flow started by loadCustomerName to view-model output. A non-null
 * Customer payload becomes a CustomerLoaded effect and leaves the Loading state as posted.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.Customer
import kotlinx.coroutines.flow.FlowCollector

class CustomerNameCollector(
    private val viewModel: ChequeTransferViewModel,
) : FlowCollector<ApiResult> {
    override suspend fun emit(value: ApiResult) {
        when (value) {
            is ApiResult.Success -> {
                (value.data as Customer?)?.let { customer -> viewModel.postEffect(ChequeEvent.CustomerLoaded(customer)) }
                    ?: run {
                        // A Success with null data is handled like a failure: state goes to Idle,
                        // then the error effect is posted, then Completed.
                        viewModel.postState(UiState.Idle)
                        viewModel.postEffect(viewModel.errorEffect(value))
                        viewModel.postEffect(ChequeEvent.Completed)
                    }
            }
            else -> {
                viewModel.postState(UiState.Idle)
                viewModel.postEffect(viewModel.errorEffect(value))
                viewModel.postEffect(ChequeEvent.Completed)
            }
        }
    }
}
