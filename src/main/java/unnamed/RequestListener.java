/*
 * Generic in the body type, so each request chooses the result type its listener receives.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.ResponseError;

/**
 * The answer to one of KeyManager's requests: the body with the HTTP code, or the error.
 */
public interface RequestListener<T> {

    void onSuccess(T result, int code);

    void onError(ResponseError error);
}
