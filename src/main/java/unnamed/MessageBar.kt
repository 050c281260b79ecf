/*
 * Collects text, bottom offset and duration in a MessageBar, then shows them as a Snackbar
 * coloured from a resource or as a DialogFragment with one OK button. Every factory, including
 * Builder, Message and defaultInstance, returns a fresh bar, and every setter returns that same
 * bar so calls chain. The dialog keeps its text in fragment arguments, but keeps the OK callback
 * only in a field.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import ir.dradevo.kilid.R

/**
 * The app's message bar: a snackbar with white text on a coloured background, built step by step
 * (`MessageBar.make(text).withOffset(h).show(view)`), or the same text in a one-button dialog.
 *
 * The offset lifts the bar above the bottom edge by that many pixels (callers pass three quarters
 * of the action bar height so it clears a bottom bar).
 */
class MessageBar private constructor() {

    private var text: CharSequence? = null
    private var offset = 0
    /**
     * By default there is no offset and the snackbar uses its long duration.
     */
    private var duration = Snackbar.LENGTH_LONG

    fun withText(text: CharSequence?): MessageBar = apply { this.text = text }

    fun message(text: CharSequence?): MessageBar = withText(text)

    fun message(context: Context?, @StringRes resId: Int): MessageBar = withText(context?.getString(resId))

    fun withOffset(offset: Int): MessageBar = apply { this.offset = offset }

    /**
     * width stores its argument as the bottom offset, exactly like withOffset.
     */
    fun width(width: Int): MessageBar = withOffset(width)

    fun withDuration(duration: Int): MessageBar = apply { this.duration = duration }

    /** Shows the bar on the success background; nothing is shown without a view to anchor it. */
    fun show(view: View?) {
        show(view, R.color.success_message)
    }

    fun show(view: View?, @ColorRes backgroundColor: Int) {
        if (view == null) return
        // A null text shows an empty bar.
        val snackbar = Snackbar.make(view, text ?: "", duration)
        val barView = snackbar.view
        barView.setBackgroundColor(ContextCompat.getColor(view.context, backgroundColor))
        barView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
            setTextColor(ContextCompat.getColor(view.context, R.color.white))
            // Long messages get up to five lines before they are cut off.
            maxLines = 5
        }
        // The offset is added to the bar's current bottom margin, and only when its layout params
        // carry margins; assigning them back makes the view apply the change. For example, an
        // offset of 84 on a zero margin lifts the bar 84 pixels.
        if (offset != 0) {
            (barView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.bottomMargin += offset
                barView.layoutParams = it
            }
        }
        snackbar.show()
    }

    /** Shows the bar on the error background. */
    fun showError(view: View?) {
        show(view, R.color.error_message)
    }

    /** Shows the text in a dialog with one button; [onOk] runs when the button is tapped. */
    fun showDialog(fragmentManager: FragmentManager, cancelable: Boolean = false, onOk: () -> Unit) {
        val dialog = MessageDialogFragment()
        // The text travels in the arguments so a recreated dialog still shows it.
        dialog.arguments = Bundle().apply { putCharSequence(KEY_TEXT, text) }
        dialog.onOk = onOk
        // cancelable defaults to false, so back presses and outside taps do not close the dialog
        // and only the button does.
        dialog.isCancelable = cancelable
        dialog.show(fragmentManager, MessageDialogFragment.TAG)
    }

    /** The dialog form of a message; recreated without its callback, it just closes. */
    class MessageDialogFragment : DialogFragment() {

        /**
         * Set after construction by showDialog. It is null after recreation, so the button then
         * only dismisses the dialog.
         */
        var onOk: (() -> Unit)? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            // A resource id wins over plain text when both are present. The companion showDialog
            // stores an id and the instance showDialog stores a text.
            val text = if (args.containsKey(KEY_TEXT_RES)) getString(args.getInt(KEY_TEXT_RES))
            else args.getCharSequence(KEY_TEXT)
            return AlertDialog.Builder(requireContext())
                .setMessage(text)
                .setPositiveButton(R.string.ok) { _, _ -> onOk?.invoke() }
                .create()
        }

        companion object {
            /**
             * Both showDialog forms use this tag.
             */
            const val TAG = "message_dialog"
        }
    }

    /** `MessageBar.Builder.withText(text)` starts a bar as `MessageBar.make(text)` does. */
    object Builder {
        @JvmStatic
        fun withText(text: CharSequence?): MessageBar = make(text)
    }

    /** `Message.fromText(text)`: the same start, under the name some screens use. */
    object Message {
        @JvmStatic
        fun fromText(text: CharSequence?): MessageBar = make(text)
    }

    companion object {
        private const val KEY_TEXT = "text"
        private const val KEY_TEXT_RES = "text_res"

        /** A new bar with no text yet. */
        @JvmStatic
        val defaultInstance: MessageBar
            get() = MessageBar()

        @JvmStatic
        fun make(text: CharSequence?): MessageBar = MessageBar().withText(text)

        @JvmStatic
        fun create(text: CharSequence?): MessageBar = make(text)

        /**
         * With a null context the bar has no text.
         */
        @JvmStatic
        fun create(context: Context?, @StringRes resId: Int): MessageBar = MessageBar().message(context, resId)

        @JvmStatic
        fun of(text: CharSequence?): MessageBar = make(text)

        @JvmStatic
        fun of(context: Context?, @StringRes resId: Int): MessageBar = create(context, resId)

        @JvmStatic
        fun withWidth(width: Int): MessageBar = MessageBar().width(width)

        /** Shows a string resource in the one-button dialog; tapping the button just closes it. */
        @JvmStatic
        fun showDialog(fragmentManager: FragmentManager, @StringRes resId: Int) {
            // Unlike the instance form, this dialog always ignores back presses and outside taps
            // and has no callback.
            val dialog = MessageDialogFragment()
            dialog.arguments = Bundle().apply { putInt(KEY_TEXT_RES, resId) }
            dialog.isCancelable = false
            dialog.show(fragmentManager, MessageDialogFragment.TAG)
        }

        @JvmStatic
        fun show(bar: MessageBar, view: View?) {
            // The bar is shown on the success background.
            bar.show(view)
        }
    }
}
