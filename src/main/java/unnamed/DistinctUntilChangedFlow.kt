/*
 * Passes on each value from source unless keyCheck reports its selected key as matching the last
 * emitted key; the first value always passes because previousKey starts as NULL.
 */
package unnamed

public class DistinctUntilChangedFlow<T, K>(
    @JvmField val source: Flow<T>,
    @JvmField val keySelector: (T) -> K,
    @JvmField val keyCheck: (prev: Any?, next: K) -> Boolean
) : Flow<T> {

    public override suspend fun collect(collector: FlowCollector<T>) {
        var previousKey: Any? = NULL

        source.collect { value ->
            val key = keySelector(value)

            if (previousKey === NULL || !keyCheck(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
