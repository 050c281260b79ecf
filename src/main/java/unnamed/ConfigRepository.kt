/*
 * The code fetches configs through Retrofit's enqueue and passes the body to the caller's
 * callback. A non-null body is stored on BaseApplication before the callback runs, so the callback
 * already finds it there.
 */
package unnamed

import ir.dradevo.kilid.app.BaseApplication
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.model.Configs
import retrofit2.Response

/**
 * The app's configs from the bank (configs/android). A loaded configs object is kept on the
 * application, as the start screen keeps it, so later screens find it there.
 */
class ConfigRepository(private val api: PaymentRestClient) {

    fun load(callback: RestCallback<Configs>) {
        api.getConfigs().enqueue(object : BaseRestCallback<Configs>() {
            override fun onResponse(response: Response<*>) {
                // A null body still reaches onSuccess as null, and the stored configs stay
                // unchanged.
                val configs = response.body() as Configs?
                if (configs != null) (BaseApplication.getContext() as? BaseApplication)?.configs = configs
                callback.onSuccess(configs)
            }

            // Errors pass through unchanged and store nothing.
            override fun onError(error: ResponseError) {
                callback.onError(error)
            }
        })
    }
}
