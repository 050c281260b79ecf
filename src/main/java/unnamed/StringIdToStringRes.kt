/*
 * Defers looking up a resource string until a Context is at hand.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes

/** A string resource and the arguments of its placeholders, resolved later by [StringIdToStringRes]. */
class StringResourceRef(@StringRes val id: Int, vararg val args: Any)

/**
 * Turns string references into text with the application's resources, so view models can build
 * titles without holding a Context of a screen.
 */
class StringIdToStringRes(private val context: Context) {

    /**
     * Without arguments the plain getString is used, so the text is not run through the formatter.
     */
    fun resolve(ref: StringResourceRef): String =
        if (ref.args.isEmpty()) context.getString(ref.id) else context.getString(ref.id, *ref.args)
}
