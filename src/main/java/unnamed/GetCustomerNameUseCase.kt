/*
 * Passes both ids straight to ChequeService.fetchChequeOwner and turns what it returns into a Flow
 * of ApiResult through asApiResults.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The name of the owner of national id [customerNid], who is to receive cheque [sayadId]
 * (`GET {nid}/customers/{customer}/name`).
 */
class GetCustomerNameUseCase(private val service: ChequeService) {

    suspend operator fun invoke(customerNid: String, sayadId: String): Flow<ApiResult> =
        service.fetchChequeOwner(customerNid, sayadId).asApiResults()
}
