/*
 * Maps the token request's result to state and effects, and every branch resets the state to Idle.
 * On success it first hands the access and refresh tokens to the view model and then sends Done.
 * Error and Failure each send an error event instead.
 */
package unnamed

import ir.dradevo.kilid.framework.core.domain.model.Token
import kotlinx.coroutines.flow.FlowCollector

internal class TokenResultCollector(
    private val viewModel: TokenRefreshViewModel
) : FlowCollector<DepositResult> {

    override suspend fun emit(value: DepositResult) {
        when (value) {
            is DepositResult.Success -> {
                // A null value passes null to both token calls.
                val tokenModel = value.value as Token?
                viewModel.fetchAccessToken(tokenModel?.accessToken)
                viewModel.fetchRefreshToken(tokenModel?.refreshToken)
                viewModel.updateState(ViewState.Idle)
                viewModel.sendEvent(TokenEffect.Done)
            }
            is DepositResult.Error -> {
                viewModel.updateState(ViewState.Idle)
                // Each field is read null-safely, so a null payload gives an error event whose
                // fields are all null.
                viewModel.sendEvent(ViewEvent.Error(code = value.value?.code, message = value.value?.message, headers = value.value?.headerNames))
            }
            is DepositResult.Failure -> {
                viewModel.updateState(ViewState.Idle)
                viewModel.sendEvent(ViewEvent.Error(message = value.value))
            }
        }
    }
}
