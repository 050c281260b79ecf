/*
 * Reformats an EditText's text through a mask after every edit and passes the result to an
 * optional listener. The setters return the formatter so they chain before attachTo. The mask is
 * read at each change, so a later setMask applies from the next edit.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats what is typed into an EditText by a mask: each '#' of the mask takes one typed character
 * (letters and digits), every other mask character is inserted as it is (e.g. "####   ####" groups
 * a card number by four). After each change the formatted text is handed to the listener.
 */
class MaskedInputFormatter {

    /** Told the formatted text after each change. */
    fun interface OnTextChanged {
        fun onTextChanged(text: String)
    }

    private var mask: String = ""
    private var listener: OnTextChanged? = null

    fun setMask(mask: String): MaskedInputFormatter = apply { this.mask = mask }

    fun setOnTextChanged(listener: OnTextChanged): MaskedInputFormatter = apply { this.listener = listener }

    /** Formats [editText]'s text from now on. */
    fun attachTo(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            // Replacing the text fires afterTextChanged again, and this flag makes that nested
            // call return at once.
            private var formatting = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val formatted = format(s.toString())
                if (formatted != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, formatted)
                    formatting = false
                }
                // The listener is told even when the text was already formatted.
                listener?.onTextChanged(formatted)
            }
        })
    }

    /** [text]'s letters and digits laid into the mask; the mask ends where the input does. */
    fun format(text: String): String {
        if (mask.isEmpty()) return text
        // Characters that are neither letters nor digits, such as separators inserted earlier, are
        // dropped here, so formatting an already formatted text gives it back unchanged.
        val input = text.filter { it.isLetterOrDigit() }
        val result = StringBuilder()
        var next = 0
        for (m in mask) {
            // Stopping when the input runs out leaves no trailing separators. With mask "####
            // ####", "1234567" gives "1234   567" and "1234" gives "1234". Input beyond the last
            // slot is cut off.
            if (next >= input.length) break
            if (m == SLOT) result.append(input[next++]) else result.append(m)
        }
        return result.toString()
    }

    private companion object {
        const val SLOT = '#'
    }
}
