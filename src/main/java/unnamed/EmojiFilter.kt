package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * Keeps emoji out of a text field (the description of a pichak cheque): `excludeEmojis = true`
 * adds an [EmojiFilter] to the field's input filters, `false` removes it again. Emoji typed or
 * pasted are dropped, the rest of the text is kept.
 */
var EditText.excludeEmojis: Boolean
    get() = filters.any { it is EmojiFilter }
    set(value) {
        val others = filters.filterNot { it is EmojiFilter }
        filters = (if (value) others + EmojiFilter() else others).toTypedArray()
    }

/** Drops emoji (pictographs, dingbats, their modifiers and presentation selectors) from input. */
class EmojiFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var kept: StringBuilder? = null
        var index = start
        while (index < end) {
            val codePoint = Character.codePointAt(source, index)
            val length = Character.charCount(codePoint)
            if (isEmoji(codePoint)) {
                if (kept == null) kept = StringBuilder(source.subSequence(start, index))
            } else {
                kept?.appendCodePoint(codePoint)
            }
            index += length
        }
        // null keeps the input as typed
        return kept
    }

    companion object {

        @JvmStatic
        fun isEmoji(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return when {
                codePoint > 0xFFFF -> type == Character.OTHER_SYMBOL.toInt() || type == Character.MODIFIER_SYMBOL.toInt()
                codePoint in 0x2600..0x27BF -> true // miscellaneous symbols and dingbats
                codePoint in 0x2B00..0x2BFF -> type == Character.OTHER_SYMBOL.toInt() // stars, arrows
                codePoint == 0xFE0F || codePoint == 0x20E3 -> true // emoji presentation, keycap
                else -> false
            }
        }
    }
}
