/*
 * Both calls go straight to AccountRemoteContract and only retype the returned flow as
 * Flow<DepositResult>. AccountDataSource adds nothing, so either class serves the same way.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.CloseAccountBody
import kotlinx.coroutines.flow.Flow

/**
 * Closing a deposit: [validate] asks the bank whether the deposit can be closed (headers to show,
 * the closing reasons, the remaining balance), [invoke] sends the close request. Each returns a
 * cold flow with one DepositResult.
 */
open class CloseAccountUseCase(private val remote: AccountRemoteContract) {

    /**
     * The cast checks only that a Flow came back. Its elements are treated as DepositResult
     * without a check.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(body: CloseAccountBody): Flow<DepositResult> =
        remote.closeAccount(body) as Flow<DepositResult>

    /**
     * accountNo reaches getDepositInfo unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun validate(accountNo: String): Flow<DepositResult> =
        remote.getDepositInfo(accountNo) as Flow<DepositResult>
}

/** The account data source the DI modules build; the same calls as [CloseAccountUseCase]. */
class AccountDataSource(remote: AccountRemoteContract) : CloseAccountUseCase(remote)
