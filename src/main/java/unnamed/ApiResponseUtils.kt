/*
 * Turns Retrofit calls into results the app can use. safeApiCall runs a suspending request on the
 * IO dispatcher and maps the Response, or any thrown exception, to a DepositResult. callAsFlow
 * enqueues a Call and emits ViewState values through CallFlowCallback. When an error body cannot
 * be parsed, the message is chosen by ErrorMessageProvider instead.
 */
package unnamed

import ir.dradevo.kilid.app.BaseApplication
import ir.dradevo.kilid.common.ErrorResponse
import ir.dradevo.kilid.framework.data.remote.interceptor.NoInternetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.io.IOException
import java.net.UnknownHostException

/**
 * Reads the JSON error body. getString throws when "message" or "cause" is missing, and that
 * exception lands in the catch below.
 */
private fun parseErrorBody(body: String, response: Response<*>): ErrorResponse = try {
    val json = JSONObject(body)
    val message = json.getString("message")
    val cause = json.getString("cause")
    // modal, url and code are optional and default to false, an empty string and 0.
    val modal = if (json.has("modal")) json.getBoolean("modal") else false
    val url = if (json.has("url")) json.getString("url") else ""
    val code = if (json.has("code")) json.getInt("code") else 0

    // An empty message falls back to cause, so {"message":"","cause":"X"} gives message X. If both
    // are empty, the throw sends control to the generic fallback.
    if (message.isNullOrEmpty()) {
        val causeMessage = cause
        if (causeMessage.isNullOrEmpty()) {
            throw Exception("There is no message in response")
        } else {
            ErrorResponse(cause, causeMessage, url, modal, code, response.headers().names())
        }
    } else {
        ErrorResponse(cause, message, url, modal, code, response.headers().names())
    }
} catch (e: Exception) {
    // Any parse failure is logged and replaced by a message chosen from the HTTP status code and
    // the header names.
    AppLogger.logException(e)
    ErrorResponse(
        message = errorMessageFor(response)
    )
}

private fun errorMessageFor(response: Response<*>): String =
    ErrorMessageProvider.getInstance().getMessage(
        response.code(), HeadersConverter.convert(response.headers().names())
    )

private fun Response<*>.toResult(): DepositResult {
    return if (isSuccessful) {
        DepositResult.Success(body())
    } else {
        // string() consumes the error body, so it is read only once, here.
        errorBody()?.let {
            DepositResult.Error(parseErrorBody(it.string(), this))
        } ?: kotlin.run {
            DepositResult.Error(
                ErrorResponse(message = "خطای ناشناخته !")
            )
        }
    }
}

/**
 * HTTP error replies come back as Error, connectivity problems as Failure, and any other exception
 * as Error with a server-not-found message.
 */
suspend fun <T : Any> safeApiCall(action: suspend () -> Response<T>) = withContext(Dispatchers.IO) {
    try {
        action.invoke().toResult()
    } catch (exception: Exception) {
        // UnknownHostException is itself an IOException, so its branch must come first to get the
        // no-network message.
        when (exception) {
            is UnknownHostException, is NoInternetException ->
                DepositResult.Failure(
                    BaseApplication.getContext().getString(R.string.no_network_available)
                )

            is IOException ->
                DepositResult.Failure(
                    BaseApplication.getContext().getString(R.string.retrofit_server_err)
                )

            else ->
                DepositResult.Error(
                    ErrorResponse(
                        message = BaseApplication.getContext().getString(R.string.retrofit_server_not_found)
                    )
                )
        }
    }
}

suspend fun <T : Any> callAsFlow(call: () -> Call<T>): Flow<ViewState> = callbackFlow {
    // The callback sends results into this flow's channel. awaitClose keeps the producer suspended
    // until the flow is closed.
    val enqueued = call.invoke().also { it.enqueue(CallFlowCallback(this)) }
    awaitClose(CancelCallAction { enqueued }) // cancels the call made here, not a new one from the factory
}
