/*
 * Builds Handler-backed dispatchers. createHandler makes an async Handler when asked, through
 * Handler.createAsync on SDK 28 and up or a reflective constructor below that, and
 * mainHandlerDispatcher wraps one for the main looper when this file's class initializes.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@Volatile
private var choreographer: Choreographer? = null

@JvmField
internal val mainHandlerDispatcher: HandlerDispatcher? = try {
    // Any throwable here, such as a reflection error, leaves the main dispatcher null instead of
    // failing initialization.
    HandlerContext(createHandler(Looper.getMainLooper(), true))
} catch (e: Throwable) {
    null
}

@Throws(
    IllegalAccessException::class, InstantiationException::class,
    NoSuchMethodException::class, InvocationTargetException::class
)
internal fun createHandler(looper: Looper, async: Boolean): Handler = if (async) {
    if (Build.VERSION.SDK_INT >= 28) {
        val method: Method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        method.invoke(null, looper) as Handler
    } else {
        // If the three-argument constructor is absent, this non-local return gives back a plain
        // Handler.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            // fallback to a normal handler
            return Handler(looper)
        }
        constructor.newInstance(looper, null, true)
    }
} else {
    Handler(looper)
}

internal fun Handler.asHandlerDispatcher(timeline: String?): HandlerDispatcher = HandlerContext(this, timeline)
