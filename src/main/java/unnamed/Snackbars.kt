/*
 * Thin static wrappers that forward to MessageBar's make and show, so Java callers need no
 * instance.
 */
package unnamed

import android.view.View

/** The activation screens' name for MessageBar: `Snackbars.show(Snackbars.Message.fromText(text), view)`. */
object Snackbars {

    object Message {
        @JvmStatic
        fun fromText(text: CharSequence?): MessageBar = MessageBar.make(text)
    }

    @JvmStatic
    fun show(bar: MessageBar, view: View?) = bar.show(view)
}
