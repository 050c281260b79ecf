/*
 * Normalizes a cheque series or serial: null becomes empty, surrounding blanks are trimmed, then
 * FormatUtils.toEnglishDigits converts the digits.
 */
package unnamed

/**
 * Puts the series and serial of a paper cheque into the form the issue request sends: the text
 * without surrounding blanks and with Persian or Arabic digits written as ASCII digits (the user
 * types them with a Persian keyboard, "۱۲۳" is sent as "123"). Letters of a series stay as typed.
 */
object Encoder {

    @JvmStatic
    fun encode(value: String?): String = FormatUtils.toEnglishDigits(value.orEmpty().trim())
}
