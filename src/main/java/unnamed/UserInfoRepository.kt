/*
 * Declares an interface with no members and one implementation that only keeps a ChequeService2
 * and a UserInfo as private fields.
 */
package unnamed

import ir.dradevo.kilid.common.data.userinfo.UserInfo

/**
 * Bound in the app module (ModuleDefinitions, built by AccountRepositoryFactory over ChequeService2
 * and UserInfo); the present screens call none of its members (they read UserInfo directly).
 */
interface UserInfoRepository

class UserInfoRepositoryImpl(private val api: ChequeService2, private val userInfo: UserInfo) : UserInfoRepository
