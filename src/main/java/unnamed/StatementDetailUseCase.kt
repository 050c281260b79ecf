package unnamed

/**
 * Use case bound in the use-case module (ModuleConfigurer via SingleProvider14); the present code
 * calls none of its members (the statement screen uses StatementUseCase).
 */
class StatementDetailUseCase(private val accountRepository: AccountRepository)
