/*
 * Subclasses override one of three success hooks plus the abstract onError. Retrofit's two
 * callbacks are funnelled into them, and NetworkErrors turns an error body or an exception into a
 * ResponseError.
 */
package unnamed;

import ir.dradevo.kilid.common.ErrorResponse;
import ir.dradevo.kilid.common.domain.model.ResponseError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that splits a result in two: a 2xx response goes to onResponse(Response)
 * (which by default calls onSuccess, which calls onResult, so a subclass overrides the one it
 * uses); a non-2xx response or a failure goes to onError with the server's message, or with the
 * no-network text when the device is offline. A canceled call reports nothing.
 */
public abstract class BaseRestCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Returning early means a caller that cancelled its call never sees a success or an error.
        if (call.isCanceled()) {
            return;
        }
        if (response.isSuccessful()) {
            onResponse(response);
        } else {
            onError(NetworkErrors.toResponseError(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        // Network exceptions and body-conversion failures both arrive here.
        onError(NetworkErrors.toResponseError(t));
    }

    /**
     * Overriding this raw-typed hook skips onSuccess and onResult entirely, as the AuthService
     * callbacks do.
     */
    @SuppressWarnings("rawtypes")
    public void onResponse(Response response) {
        onSuccess(response);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onSuccess(Response response) {
        onResult(response);
    }

    /**
     * Empty by default, so a subclass that overrides none of the success hooks ignores successes.
     */
    public void onResult(Response<T> response) {
    }

    public abstract void onError(ResponseError error);

    /** The server's error ({cause, message, modal, ...}) of a non-2xx response. */
    public static ErrorResponse parseError(Response<?> response) {
        return NetworkErrors.parseError(response);
    }
}
