/*
 * Passes the national id and the deposit numbers straight to ChequeService.fetchChequeList and
 * returns its flow unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The balances of [deposits] (`GET {nid}/balance?deposits=`), an ArrayList<Balance>. */
class BalanceUseCase(private val service: ChequeService) {

    suspend operator fun invoke(nid: String, deposits: List<String>): Flow<DepositResult> =
        service.fetchChequeList(nid, deposits)
}
