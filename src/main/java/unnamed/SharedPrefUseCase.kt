package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo

/**
 * Reads the stored user preferences the view models need.
 */
class SharedPrefUseCase(private val userInfo: UserInfo = UserInfo) {

    /** The user's national id as stored at registration; null before it. */
    fun getNationalId(): String? = userInfo.nationalId
}
