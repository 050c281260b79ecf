package unnamed

import java.security.Signature

/**
 * Deactivates this device: the signed "unset keys" call, which makes the server drop the device's
 * public key. One state per call, as callAsFlow reports it.
 */
class UnsetKeyUseCase(private val authRepository: AuthRepository) {

    suspend fun execute(signature: Signature) = authRepository.registerSignature(signature)
}
