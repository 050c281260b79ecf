/*
 * Declares one call that starts an authentication for a UserAuthInput and hands its outcome back
 * asynchronously, to the lambda or to the activity.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult

/**
 * Asks the user to authenticate for one action and hands back a [UserAuthResult]. Without
 * [onResult] the result goes to the activity's [BaseActivity.handleAuthResult].
 */
interface AuthNavigator {

    fun authorize(
        userAuthInput: UserAuthInput,
        activity: BaseActivity,
        onResult: ((UserAuthResult) -> Unit)? = null
    )
}
