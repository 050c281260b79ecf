/*
 * Finds a sayad id in free text after turning every digit into an ASCII digit. The instance method
 * and the static entry share one regex, so both kinds of caller get the same answer for the same
 * text.
 */
package unnamed

/**
 * Reads the sayad id (the 16-digit id of a cheque in the central cheque system) out of the text of
 * a cheque's QR code, or out of typed text: Persian and Arabic digits count as digits, and the id is
 * the first run of exactly 16 digits (a longer run, such as an IBAN, is not an id). Null when the
 * text holds no such run.
 *
 * The pichak screens call it statically ([parse]); the public inquiry's view model gets an
 * instance from Koin and calls [normalize].
 */
class SayyadCodeParser {

    fun normalize(text: String?): String? = parse(text)

    companion object {

        const val SAYYAD_ID_LENGTH = 16

        // The lookbehind and lookahead stop a 16-digit window from matching inside a longer run.
        // In a 17-digit string no position qualifies, so the result is null rather than the first
        // 16 digits.
        private val sayyadId = Regex("(?<![0-9])[0-9]{$SAYYAD_ID_LENGTH}(?![0-9])")

        @JvmStatic
        fun parse(text: String?): String? {
            if (text == null) return null
            // Digits are converted first because the class [0-9] matches only ASCII digits. find
            // returns the leftmost qualifying run, so a second id later in the text is never
            // returned.
            return sayyadId.find(FormatUtils.toEnglishDigits(text))?.value
        }
    }
}

/** PichakActionsInquiryFragment's name for the parser. */
typealias SayyadParser = SayyadCodeParser

/** SayyadInquiryViewModel's name for the parser. */
typealias ChequeUtils = SayyadCodeParser
