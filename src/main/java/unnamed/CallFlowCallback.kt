/*
 * Bridges Retrofit's asynchronous callback into the channel of a callbackFlow, where each
 * completion becomes one ViewState. Values are pushed with trySend, which never suspends, so it
 * can run on Retrofit's callback thread. Transport failures map to the same localized messages
 * that safeApiCall uses. HTTP error responses are parsed by BaseRestCallback.parseError.
 */
package unnamed

import ir.dradevo.kilid.app.BaseApplication
import ir.dradevo.kilid.framework.data.remote.interceptor.NoInternetException
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.UnknownHostException

class CallFlowCallback<T : Any>(
    private val producerScope: ProducerScope<ViewState>
) : Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Branch order matters: UnknownHostException is a subclass of IOException, so it must be
        // matched first to report no network.
        when (t) {
            is UnknownHostException, is NoInternetException -> producerScope.trySend(
                ViewState.Error(
                    t.message,
                    BaseApplication.getContext().getString(R.string.no_network_available), null
                )
            )
            is IOException -> ChannelUtils.handleErrorResult(producerScope.trySend(
                ViewState.Error(
                    t.message,
                    BaseApplication.getContext().getString(R.string.retrofit_server_err), null
                )
            ))
            else -> ChannelUtils.handleErrorResult(producerScope.trySend(
                ViewState.Error(
                    t.message,
                    BaseApplication.getContext().getString(R.string.retrofit_server_not_found), null
                )
            ))
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            // A successful reply is sent as Success with its body, which can be null when the
            // response has no content.
            ChannelUtils.handleSuccessResult(producerScope.trySend(ViewState.Success(response.body())))
        } else {
            // Unsuccessful replies pass the server's cause, message and modal flag on to the view.
            val errorResponse = BaseRestCallback.parseError(response)

            ChannelUtils.handleErrorResult(
                producerScope.trySend(
                    ViewState.Error(
                        errorResponse.cause,
                        errorResponse.message,
                        errorResponse.modal
                    )
                )
            )
        }
    }
}
