/*
 * Connects Java-style callers to Koin. inject delays the lookup until the Lazy's value is first
 * read, while get resolves the instance at once.
 */
package unnamed

import org.koin.java.KoinJavaComponent

/**
 * Koin lookups by class for callers that are not Koin components (the old account list): the
 * lazy is typed by the class asked for.
 */
object DependencyInjection {

    @JvmStatic
    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)

    @JvmStatic
    fun <T : Any> get(clazz: Class<T>): T = KoinJavaComponent.get(clazz)
}
