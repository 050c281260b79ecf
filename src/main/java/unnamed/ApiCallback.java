/*
 * Splits Retrofit's two callbacks into overridable hooks. Each Retrofit entry point first drops
 * canceled calls. A 2xx response then goes to onResponse(Response). A non-2xx response or a thrown
 * failure is first turned into a ResponseError by NetworkErrors and goes to
 * onFailure(ResponseError). Subclasses override either these first-level hooks or the
 * onSuccessResponse and onErrorResponse defaults they forward to, which do nothing.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.ResponseError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the KilidApi calls: a 2xx response goes to onResponse(Response) (by default
 * onSuccessResponse), a non-2xx response or a failure to onFailure(ResponseError) (by default
 * onErrorResponse). A canceled call reports nothing.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (call.isCanceled()) {
            return;
        }
        // isSuccessful covers codes 200 to 299, so a 4xx that carries a body still goes to
        // onFailure.
        if (response.isSuccessful()) {
            onResponse(response);
        } else {
            onFailure(getError(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        onFailure(NetworkErrors.toResponseError(t));
    }

    public void onResponse(Response<T> response) {
        onSuccessResponse(response);
    }

    public void onSuccessResponse(Response<T> response) {
    }

    public void onFailure(ResponseError error) {
        onErrorResponse(error);
    }

    public void onErrorResponse(ResponseError error) {
    }

    /** The server's error of a non-2xx response. */
    public static ResponseError getError(Response<?> response) {
        return NetworkErrors.toResponseError(response);
    }
}
