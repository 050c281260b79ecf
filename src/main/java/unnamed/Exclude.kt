/*
 * Lets a field be left out of Gson writing and reading by marking it with an annotation and
 * registering the strategy that honours the mark.
 */
package unnamed

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Marks a field Gson must neither write nor read; takes effect where a Gson is built with
 * ExcludeStrategy.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Exclude

/**
 * Skips every field annotated with Exclude; register it with
 * GsonBuilder.setExclusionStrategies(ExcludeStrategy).
 */
object ExcludeStrategy : ExclusionStrategy {
    /**
     * getAnnotation can see the mark at run time only because its retention is RUNTIME.
     */
    override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(Exclude::class.java) != null

    /**
     * Whole classes are never skipped, only marked fields.
     */
    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false
}
