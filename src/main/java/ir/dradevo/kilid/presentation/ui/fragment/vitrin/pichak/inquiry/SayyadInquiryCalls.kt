package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.inquiry

import unnamed.DepositResult
import unnamed.UiState

/**
 * The screen state of a call's result: Success with the body, or Error with the server's cause,
 * message and modal flag, or with the failure's text.
 */
internal fun DepositResult.toUiState(): UiState = when (this) {
    is DepositResult.Success -> UiState.Success(data)
    is DepositResult.Error -> UiState.Error(cause = value?.cause, message = value?.message, modal = value?.modal)
    is DepositResult.Failure -> UiState.Error(message = value)
}
