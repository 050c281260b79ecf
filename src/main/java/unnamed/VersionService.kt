/*
 * Single call: checkVersion enqueues PaymentRestClient.checkVersion for the given version name and
 * turns the BaseRestCallback answer into a RestCallback<Version> answer, forwarding errors
 * unchanged.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.Version
import retrofit2.Response

/**
 * Asks the bank about the installed version (versions/android?version=...): whether an update
 * exists, its changes and download address, or the history of versions.
 */
class VersionService(private val api: PaymentRestClient) {

    fun checkVersion(versionName: String, callback: RestCallback<Version>) {
        api.checkVersion(versionName).enqueue(object : BaseRestCallback<Version>() {
            override fun onResponse(response: Response<*>) {
                // The body is cast to Version; a null body becomes the "empty version response"
                // error instead of a success.
                val version = response.body() as Version?
                if (version != null) callback.onSuccess(version)
                else callback.onError(ResponseError("empty version response"))
            }

            override fun onError(error: ResponseError) {
                callback.onError(error)
            }
        })
    }
}
