/*
 * Turns a LoanDetails action into a request on the account remote and renders each result the flow
 * emits. Errors are also posted as one-off events.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import ir.dradevo.kilid.common.domain.model.Loan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Loads one loan ({nid}/loans/{number}) for the loan inquiry screen: Loading while the request
 * runs, then LoanLoaded with the loan, or Idle and a ShowError event with the server's message.
 */
class LoanInquiryViewModel(private val remote: AccountRemoteContract) : BaseViewModel(ViewState.Initial()) {

    fun dispatch(action: LoanState) {
        // Every other LoanState is ignored.
        when (action) {
            is LoanState.LoanDetails -> loadLoan(action.number)
            else -> {}
        }
    }

    private fun loadLoan(number: String) {
        viewModelScope.launch {
            // Loading is rendered before the flow is collected, so the screen shows progress for
            // the whole request.
            render(ViewState.Loading)
            @Suppress("UNCHECKED_CAST")
            (remote.fetchAccountDetail(number) as Flow<DepositResult>).collect { result ->
                when (result) {
                    is DepositResult.Success -> render(LoanState.LoanLoaded(result.value as Loan?))
                    is DepositResult.Error -> {
                        // Idle is rendered before the event so the progress state ends first. A
                        // Failure carries the text itself, while an Error carries a value whose
                        // message may be null.
                        render(ViewState.Idle)
                        postEvent(ViewEvent.ShowError(result.value?.message))
                    }
                    is DepositResult.Failure -> {
                        render(ViewState.Idle)
                        postEvent(ViewEvent.ShowError(result.value))
                    }
                }
            }
        }
    }
}
