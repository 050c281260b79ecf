/*
 * Passes the signature to AuthRepository.registerSignature and rewrites each Success the returned
 * flow emits into a Result holding the same data; every other state passes through unchanged.
 */
package unnamed

import java.security.Signature
import kotlinx.coroutines.flow.map

/**
 * Deactivates this device: the signed "unset keys" call, which makes the server drop the device's
 * public key. One state per call, as callAsFlow reports it.
 */
class UnsetKeyUseCase(private val authRepository: AuthRepository) {

    suspend fun execute(signature: Signature) = authRepository.registerSignature(signature)
        .map { if (it is ViewState.Success) ViewState.Result(it.data) else it } // the done call, as SessionTokenViewModel reads it
}
