/*
 * handleConfig requests configs asynchronously and reports the body, which may be null, or the
 * error to the IntegerCallback. Unlike ConfigRepository, it stores nothing.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.Configs
import retrofit2.Response

/** Loads the app's configs (configs/android) for the sign-confirm screen's remote activation. */
class ConfirmViewModel(private val api: PaymentRestClient) {

    fun handleConfig(callback: IntegerCallback<Configs?>) {
        api.getConfigs().enqueue(object : BaseRestCallback<Configs>() {
            // onResult receives the typed Response, so the body needs no cast.
            override fun onResult(response: Response<Configs>) {
                callback.onSuccess(response.body())
            }

            override fun onError(error: ResponseError) {
                callback.onError(error)
            }
        })
    }
}
