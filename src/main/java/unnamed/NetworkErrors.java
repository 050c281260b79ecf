/*
 * Converts Retrofit failures into ErrorResponse and ResponseError values. parseError reads the
 * JSON error body of a non-2xx response, toResponseError(Response) builds on it, and
 * toResponseError(Throwable) covers calls that got no response. Texts come from string resources
 * through the application context, with a plain fallback when that lookup throws.
 */
package unnamed;

import android.content.Context;

import ir.dradevo.kilid.app.BaseApplication;
import ir.dradevo.kilid.common.ErrorResponse;
import ir.dradevo.kilid.common.domain.model.ResponseError;
import ir.dradevo.kilid.framework.data.remote.interceptor.NoInternetException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Turns failed calls into the app's error types: the server's error body ({"message", "cause",
 * "modal", "url", "code"}) for a non-2xx response, a no-network or server-error text for a
 * failure without a response.
 */
public final class NetworkErrors {

    private NetworkErrors() {
    }

    /** The server's error for a non-2xx response; a body without a message gives a text by status. */
    public static ErrorResponse parseError(Response<?> response) {
        int code = response.code();
        java.util.Set<String> headerNames = response.headers().names();
        String body = null;
        try {
            if (response.errorBody() != null) {
                // An OkHttp body can be read only once, so it is kept in body. A failed read
                // leaves body null, and the status text is used.
                body = response.errorBody().string();
            }
        } catch (IOException ignored) {
        }
        if (body != null && !body.isEmpty()) {
            try {
                JSONObject json = new JSONObject(body);
                String message = json.optString("message", "");
                String cause = json.optString("cause", "");
                // cause stands in for an empty message, and if both are empty the status text is
                // used instead.
                if (message.isEmpty()) {
                    message = cause;
                }
                if (!message.isEmpty()) {
                    // The body's "code" overrides the HTTP status when it is present.
                    return new ErrorResponse(cause, message, json.optString("url", ""),
                            json.optBoolean("modal", false), json.optInt("code", code), headerNames);
                }
            } catch (Exception ignored) {
                // not a JSON error body: the status decides the text
            }
        }
        // For example, a 503 with an HTML body fails JSON parsing and gets the server-error text,
        // and a 404 without a message gets the not-found text.
        return new ErrorResponse("", messageForStatus(code), "", false, code, headerNames);
    }

    /** The ResponseError the callbacks receive for a non-2xx response. */
    public static ResponseError toResponseError(Response<?> response) {
        ErrorResponse error = parseError(response);
        // The ResponseError keeps the HTTP status even when the body gave its own code.
        ResponseError responseError = new ResponseError(error.getMessage(), response.code());
        responseError.setModal(error.getModal());
        return responseError;
    }

    /** The ResponseError for a call that got no response. */
    public static ResponseError toResponseError(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof NoInternetException) {
            return new ResponseError(text(R.string.no_network_available, t.getMessage()));
        }
        // SocketTimeoutException and UnknownHostException are both IOExceptions, so they must be
        // tested before the general IOException branch.
        if (t instanceof SocketTimeoutException) {
            return new ResponseError(t, true);
        }
        if (t instanceof IOException) {
            return new ResponseError(text(R.string.retrofit_server_err, t.getMessage()));
        }
        return new ResponseError(text(R.string.retrofit_server_not_found, t.getMessage()));
    }

    private static String messageForStatus(int code) {
        if (code >= 500) {
            return text(R.string.retrofit_server_err, "server error " + code);
        }
        return text(R.string.retrofit_server_not_found, "request failed " + code);
    }

    private static String text(int id, String fallback) {
        try {
            Context context = BaseApplication.getContext();
            // A missing context or resource throws a RuntimeException, and the fallback text,
            // which may be null, is returned in its place.
            return context.getString(id);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
