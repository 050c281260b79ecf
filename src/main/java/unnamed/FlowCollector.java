/*
 * Callback interface whose emit takes a value together with a coroutine Continuation and returns
 * an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlowCollector<T> {
    Object emit(T t, Continuation continuation);
}
