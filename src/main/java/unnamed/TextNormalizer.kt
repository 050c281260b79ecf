/*
 * Maps each character through a fixed table into a new builder and then trims, so the result is
 * never longer than the input.
 */
package unnamed

/**
 * Normalises typed Persian text for searching: Arabic yeh and kaf become their Persian forms,
 * Arabic-Indic and Persian digits become ASCII digits, zero-width non-joiners and surrounding
 * blanks are dropped. Null stays null.
 */
object TextNormalizer {

    private const val ARABIC_YEH = '\u064a'
    private const val ARABIC_ALEF_MAKSURA = '\u0649'
    private const val PERSIAN_YEH = '\u06cc'
    private const val ARABIC_KAF = '\u0643'
    private const val PERSIAN_KEHEH = '\u06a9'
    private const val ZERO_WIDTH_NON_JOINER = '\u200c'

    fun normalize(text: String?): String? {
        if (text == null) return null
        val builder = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                // Both Arabic yeh forms, including alef maksura, collapse to the one Persian yeh.
                ARABIC_YEH, ARABIC_ALEF_MAKSURA -> builder.append(PERSIAN_YEH)
                ARABIC_KAF -> builder.append(PERSIAN_KEHEH)
                // The joiner is dropped rather than turned into a space, so a compound word
                // becomes one run of letters.
                ZERO_WIDTH_NON_JOINER -> Unit
                in '\u0660'..'\u0669' -> builder.append('0' + (c - '\u0660'))
                in '\u06f0'..'\u06f9' -> builder.append('0' + (c - '\u06f0'))
                else -> builder.append(c)
            }
        }
        // Trimming runs after the mapping, so any whitespace left at either end is removed.
        return builder.toString().trim()
    }
}
