/*
 * Generic over the value type, with success and error as separate methods that each implementation
 * handles.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.ResponseError

/**
 * Result of a load that reports back on the main thread: the value, or the error to show.
 */
interface ResponseCallback<T> {

    fun onSuccess(result: T)

    fun onError(e: ResponseError)
}
