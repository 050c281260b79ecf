/*
 * Only onSuccess is abstract. If an implementation overrides neither error method, errors go
 * nowhere, because onServiceError's default body does nothing.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.ResponseError;

/**
 * Result of a REST call: the parsed body, or the error. An error arrives through onError, which
 * by default hands it to onServiceError, so an implementation overrides whichever of the two it
 * handles.
 */
public interface RestCallback<T> {

    void onSuccess(T result);

    default void onError(ResponseError error) {
        onServiceError(error);
    }

    default void onServiceError(ResponseError error) {
    }
}
