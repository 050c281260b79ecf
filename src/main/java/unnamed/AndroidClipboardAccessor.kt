/*
 * Adapts Android's ClipboardManager to ClipboardAccessor, reading and writing plain text through
 * the primary clip, of which only the first item is read.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class AndroidClipboardAccessor(
    private val clipboardManager: ClipboardManager
) : ClipboardAccessor {

    constructor(context: Context) : this(
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    )

    override fun getText(): ClipboardText? {
        val primary = clipboardManager.primaryClip
        return if (primary != null && primary.itemCount > 0) {
            // An empty clip with zero items returns null instead of reading index 0.
            primary.getItemAt(0)?.text.toClipboardText()
        } else {
            null
        }
    }

    override fun hasText(): Boolean {
        return clipboardManager.primaryClipDescription?.hasMimeType("text/*") ?: false
    }

    override fun setText(text: ClipboardText?) {
        val clip = ClipData.newPlainText("plain text", text.fromClipboardText())
        clipboardManager.setPrimaryClip(clip)
    }
}
