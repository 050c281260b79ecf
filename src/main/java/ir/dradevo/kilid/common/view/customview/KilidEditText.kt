/*
 * A TextInputEditText that sets its text direction once and adds one input filter. The filter acts
 * only while isExcludeEmojis or isExcludeSpecialChars is on, and it walks the incoming text by
 * code point. The flags are read on every edit, so changing them takes effect from the next one.
 */
package ir.dradevo.kilid.common.view.customview

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * The app's text field inside a TextInputLayout. Text is written right to left while its start
 * follows the text, so digits and Latin input keep their natural order. [isExcludeEmojis] and
 * [isExcludeSpecialChars] drop emoji and special characters as they are typed or pasted (payment
 * descriptions, for instance).
 */
class KilidEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    var isExcludeEmojis: Boolean = false

    var isExcludeSpecialChars: Boolean = false

    /**
     * Returning null keeps the incoming text as it is, spans included, while a returned
     * StringBuilder replaces source's start..end. For example, with isExcludeEmojis on, pasting a,
     * b, an emoji above U+FFFF and c gives four code points; the emoji's two chars are dropped, so
     * abc is inserted.
     */
    private val exclusionFilter = InputFilter { source, start, end, _: Spanned?, _, _ ->
        if (!isExcludeEmojis && !isExcludeSpecialChars) return@InputFilter null
        val kept = StringBuilder()
        var changed = false
        var i = start
        // Steps by Character.charCount, so a surrogate pair is tested as one code point and never
        // split.
        while (i < end) {
            val codePoint = Character.codePointAt(source, i)
            val size = Character.charCount(codePoint)
            val drop = (isExcludeEmojis && isEmoji(codePoint)) ||
                (isExcludeSpecialChars && isSpecial(codePoint))
            if (drop) changed = true else kept.appendCodePoint(codePoint)
            i += size
        }
        // When nothing was dropped it returns null, so the original source is inserted rather than
        // a plain copy.
        if (changed) kept else null
    }

    init {
        textDirection = TEXT_DIRECTION_FIRST_STRONG_RTL
        // Appended to the filters already set, so ones from XML, such as a length limit, still
        // apply; assigning filters later without this one removes it.
        filters = filters + exclusionFilter
    }

    private fun isEmoji(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        // Any code point above U+FFFF counts, as do OTHER_SYMBOL characters and lone surrogates.
        return Character.isSupplementaryCodePoint(codePoint) ||
            type == Character.OTHER_SYMBOL.toInt() || type == Character.SURROGATE.toInt()
    }

    /** Anything but letters, digits, spaces and the punctuation of ordinary text. */
    private fun isSpecial(codePoint: Int): Boolean =
        !Character.isLetterOrDigit(codePoint) && !Character.isWhitespace(codePoint) &&
            ORDINARY_PUNCTUATION.indexOf(codePoint.toChar()) < 0

    private companion object {
        const val ORDINARY_PUNCTUATION = ".,-_/()\u060C\u061B\u061F\u200C"
    }
}
