/*
 * Wraps two ApiRepository calls for the profile: both hand the repository an adapter made by
 * forward, which turns the untyped IntegerCallback answer into a typed RestCallback<UserRest>
 * answer.
 */
package unnamed

import android.content.Context
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.UserRest

/**
 * The user's profile calls of the old profile page: the user (name, CIF, avatar) and the avatar
 * upload, through the app's ApiRepository.
 */
class UserService(private val repository: ApiRepository) {

    fun fetchUser(callback: RestCallback<UserRest>) {
        repository.getUser(forward(callback))
    }

    fun uploadAvatar(context: Context?, path: String, callback: RestCallback<UserRest>) {
        // Without a context the upload is refused at once: the callback gets the error and the
        // repository is never called.
        if (context == null) {
            callback.onError(ResponseError("no context"))
            return
        }
        repository.uploadAvatar(context, path, forward(callback))
    }

    private fun forward(callback: RestCallback<UserRest>) = object : IntegerCallback<Any?> {
        override fun onSuccess(result: Any?) {
            // The safe cast turns both a null result and a result of any other type into the
            // "empty user response" error.
            val user = result as? UserRest
            if (user != null) callback.onSuccess(user)
            else callback.onError(ResponseError("empty user response"))
        }

        override fun onError(error: ResponseError) {
            callback.onError(error)
        }
    }
}
