/*
 * Formats card numbers into spaced groups of four, optionally masked, and defines a card input
 * mask.
 */
package ir.dradevo.kilid.model

fun String?.chunkCardNumber(mask: Boolean = false): String {
    if (this == null)
        return ""
    var pan = this.replace(" ", "").toString()
    if (mask)
        // Masks indices 6 to 11, so the number needs 12 or more characters once spaces are
        // removed; 6037991123456789 becomes 6037  99**  ****  6789.
        pan = pan.replaceRange(6, 12, "******")
    return pan.chunked(4).joinToString("  ")
}

const val CARD_MASK = "[0000]-[0000]-[0000]-[0000]"
