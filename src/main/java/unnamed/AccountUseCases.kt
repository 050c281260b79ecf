/*
 * Declares the account use-case classes that the Koin module builds; each keeps only what its
 * constructor receives and adds no behaviour.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo

/*
 * Account use cases the use-case module binds (ModuleConfigurer, SingleProvider01/03/08/15/19/20/
 * 30/32). The present screens reach the account data through AccountRepository and the other
 * repositories directly and call none of their members, so each holds only what its definition
 * passes in.
 */

class GetAccountsUseCase(private val accountRepository: AccountRepository)

class AccountsUseCase(private val accountRepository: AccountRepository)

class AccountBalanceUseCase(private val accountRepository: AccountRepository)

class AccountLinkUseCase(private val accountRepository: AccountRepository)

class ContactUseCase(private val accountRepository: AccountRepository)

class CardUseCase(private val accountRepository: AccountRepository)

/**
 * Holds both the deposit repository and the user info; it is the only use case here with two
 * dependencies.
 */
class DepositSettingsUseCase(
    private val depositRepository: DepositRepository,
    private val userInfo: UserInfo
)

/**
 * Takes the remote contract itself rather than an AccountRepository.
 */
class AccountSettingsUseCase(private val remote: AccountRemoteContract)
