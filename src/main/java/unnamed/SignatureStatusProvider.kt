/*
 * Holds a status in a StateFlow that starts at Unknown. setStatus replaces the value, and every
 * collector of getStatus sees the change.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the bank still accepts this device's signature key. Not sealed: observers act on the
 * one status they care about and ignore the rest.
 */
abstract class SignatureStatus {

    object Unknown : SignatureStatus()

    object Active : SignatureStatus()

    /** The bank refused the key (it was deactivated or never activated). */
    object Inactive : SignatureStatus()
}

/**
 * The last known [SignatureStatus] (a Koin single): the screens that talk to the bank report
 * what they learn, the splash screen follows it. A new collector gets the current status first.
 */
class SignatureStatusProvider {

    private val status = MutableStateFlow<SignatureStatus>(SignatureStatus.Unknown)

    /**
     * asStateFlow exposes a read-only view, so only setStatus can change the value.
     */
    fun getStatus(): Flow<SignatureStatus> = status.asStateFlow()

    fun setStatus(signatureStatus: SignatureStatus) {
        // A StateFlow skips equal values, so setting the status it already holds emits nothing
        // new.
        status.value = signatureStatus
    }
}
