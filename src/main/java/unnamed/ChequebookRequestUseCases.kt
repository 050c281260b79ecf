/*
 * Three use cases each forward one ChequeService call and turn every DepositResult it emits into
 * an ApiResult through the shared toApiResult mapping. The view model therefore only sees
 * ApiResult's Success, ServerError and Failure cases.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The chequebook-request calls of ChequebookRequestViewModel, over ChequeService: the list of the
 * user's requested chequebooks, the Sayad inquiry of one deposit's request, and a new request.
 * Each is a cold flow with one ApiResult.
 */
class RequestedChequebooksUseCase(private val chequeService: ChequeService) {

    /**
     * map keeps emissions one to one, so the flow still ends after the service's single result.
     */
    suspend fun execute(): Flow<ApiResult> = chequeService.fetchAllCheques().map { it.toApiResult() }
}

class InquiryChequebookUseCase(private val chequeService: ChequeService) {

    /**
     * The deposit goes to fetchIssuedCheques unchanged.
     */
    suspend fun execute(deposit: String): Flow<ApiResult> =
        chequeService.fetchIssuedCheques(deposit).map { it.toApiResult() }
}

class RequestChequebookUseCase(private val chequeService: ChequeService) {

    /**
     * sheetCount is passed to fetchChequePage as given, with no range check here.
     */
    suspend fun execute(deposit: String, sheetCount: Int): Flow<ApiResult> =
        chequeService.fetchChequePage(deposit, sheetCount).map { it.toApiResult() }
}

/** The same outcome as an ApiResult: the body, the server's error or a failure text. */
internal fun DepositResult.toApiResult(): ApiResult = when (this) {
    is DepositResult.Success -> ApiResult.Success(data)
    is DepositResult.Error -> ApiResult.ServerError(value)
    is DepositResult.Failure -> ApiResult.Failure(value)
}
