package unnamed;

import ir.dradevo.kilid.common.domain.model.ResponseError;

/**
 * Receives either the response with its status code or an error.
 */
public interface RestServiceCallback {
    void onSuccess(Object response, int responseCode);

    void onError(ResponseError error);
}
