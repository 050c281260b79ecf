/*
 * Interface only: callers read and write the signed-in user's stored identity, password and
 * activation values through it and call clearAllData, which needs a Context, to wipe them.
 */
package unnamed

import android.content.Context

/**
 * The user's stored session facts and the wipe at sign-out; UserSessionStore implements it over
 * UserInfo and the other stores.
 */
interface UserSessionGateway {

    /**
     * Nullable, so callers must handle a user with no stored national id.
     */
    fun getNationalId(): String?

    fun getPhone(): String?

    fun setPassword(value: String?)

    fun getNewPassword(): Boolean

    fun setNewPassword(value: Boolean)

    fun setLocalPasswordExpireDate(value: String?)

    fun setIssued(value: Boolean)

    /** Whether the user is activated on this device. */
    fun getUserFlag(): Boolean

    /** Whether the user's phone number is verified. */
    fun getSessionFlag(): Boolean

    /** Removes badges, the app's data files and every store of the user. */
    fun clearAllData(context: Context)
}
