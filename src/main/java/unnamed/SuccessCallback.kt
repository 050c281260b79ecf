/*
 * A callback with two outcomes; the error given on failure may be null.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ResponseError

/** Result of a load: the data, or the service error to show. */
interface SuccessCallback<T> {

    fun onSuccess(data: T)

    fun onServiceError(error: ResponseError?)
}
