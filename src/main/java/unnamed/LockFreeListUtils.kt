/*
 * A shared sentinel value, plus a helper that unwraps a b85 to its cg3 or casts directly.
 */
package unnamed

val conditionFalse: Any = t86("CONDITION_FALSE")

@PublishedApi
internal fun Any?.asLockFreeNode(): cg3 {
    val holder = this as? b85
    return holder?.let {
        it.a
    } ?: this as cg3
}
