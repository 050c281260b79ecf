/*
 * Receives the outcome of a REST call: onSuccess with the typed response and its response code, or
 * onError with a ResponseError.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.ResponseError;

public interface RestServiceCallback<T> {
    void onSuccess(T response, int responseCode);

    void onError(ResponseError error);
}
