/*
 * A result callback where only onSuccess must be written. onError forwards to onServiceError, and
 * onServiceError does nothing by default. An implementer that overrides neither error method
 * therefore ignores errors, and one that overrides onError skips onServiceError.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.ResponseError;

/**
 * Callback of the repository calls (RetrofitApiRepository and the data sources): the parsed body
 * or the error. An error arrives through onError, which by default hands it to onServiceError.
 */
public interface IntegerCallback<T> {

    void onSuccess(T result);

    default void onError(ResponseError error) {
        onServiceError(error);
    }

    default void onServiceError(ResponseError error) {
    }
}
