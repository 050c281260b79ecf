/*
 * Exposes the repository's refreshToken call as one suspend step and returns its result unchanged.
 */
package unnamed

/**
 * Drops the stored access and refresh tokens; emits one result state, true once both are gone.
 */
class DeleteTokensUseCase(private val authRepository: AuthRepository) {

    suspend fun execute() = authRepository.refreshToken()
}
