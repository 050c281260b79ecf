/*
 * Keeps four status values behind setters and getters, shared through the companion's single
 * instance so Kotlin and Java callers update the same object. The setters overwrite without
 * checks, isLoggedIn and isChakadActive only read the two flags, and reset returns every field to
 * its starting value.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.UserProfileStatus

/**
 * The user's chakad (digital cheque) status for this session, as the server last reported it:
 * the profile status, whether a valid digital certificate and an active chequebook exist, and the
 * certificate itself. Held in memory; cleared when the app data is wiped.
 */
class UserStatusStore {

    @Volatile
    private var status: String = UserProfileStatus.NotRegistered.value

    @Volatile
    private var validCertificate: Boolean = false

    @Volatile
    private var activeChequebook: Boolean = false

    @Volatile
    private var storedCertificate: String = ""

    /**
     * profileStatus and getStatus return the same field; a status string is kept exactly as set,
     * with no check against the UserProfileStatus values.
     */
    val profileStatus: String
        get() = status

    val certificate: String
        get() = storedCertificate

    fun getStatus(): String = status

    fun setProfileStatus(profileStatus: String) {
        status = profileStatus
    }

    fun setHasValidCertificate(valid: Boolean) {
        validCertificate = valid
    }

    fun setHasActiveChequebook(active: Boolean) {
        activeChequebook = active
    }

    fun setCertificate(certificate: String) {
        storedCertificate = certificate
    }

    /** Signed in to chakad: the user holds a valid digital certificate. */
    fun isLoggedIn(): Boolean = validCertificate

    /** Cheques can be issued: the user has an active chequebook. */
    fun isChakadActive(): Boolean = activeChequebook

    /**
     * Writes the same values the fields start with, so a store after reset reads like a new one.
     */
    fun reset() {
        status = UserProfileStatus.NotRegistered.value
        validCertificate = false
        activeChequebook = false
        storedCertificate = ""
    }

    /** `UserStatusStore.setX(...)` from Kotlin reaches the one instance. */
    companion object {
        @JvmField
        val instance = UserStatusStore()

        fun setProfileStatus(profileStatus: String) = instance.setProfileStatus(profileStatus)

        fun setHasActiveChequebook(active: Boolean) = instance.setHasActiveChequebook(active)

        fun setActiveChequebook(active: Boolean) = instance.setHasActiveChequebook(active)

        fun setHasValidCertificate(valid: Boolean) = instance.setHasValidCertificate(valid)

        fun setValidCertificate(valid: Boolean) = instance.setHasValidCertificate(valid)

        fun clear() = instance.reset()
    }
}
