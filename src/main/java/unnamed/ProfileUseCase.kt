package unnamed

/**
 * Use case bound in the use-case module (ModuleConfigurer via SingleProvider17); the present code
 * calls none of its members.
 */
class ProfileUseCase(private val accountRepository: AccountRepository)
