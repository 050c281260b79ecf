/*
 * Computes its answer from UserInfo on every call, with nothing cached, so it follows any change
 * to the stored flags.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo

/**
 * Whether there is a session the app lock guards (a Koin single): a user who activated a
 * signature here, or who verified a phone number (the lock then opens with the passcode only).
 */
class SessionChecker {

    fun isSessionActive(): Boolean = UserInfo.isActive() || UserInfo.getPhoneVerified()
}
