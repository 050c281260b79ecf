/*
 * Two input checks that both run the text through FormatUtils.toEnglishDigits first; null always
 * fails, and isValid is only a second entry to the national-code check.
 */
package unnamed

/** Checks of what the user types at registration: the mobile number and the national code. */
object Validators {

    /**
     * Here \d matches only ASCII 0-9, so the converted text must be exactly 11 characters; a +98
     * prefix, spaces or dashes fail.
     */
    private val MOBILE = Regex("^09\\d{9}$")

    /** An Iranian mobile number in its local form: 09 and nine more digits. */
    @JvmStatic
    fun isValidPhone(phone: String?): Boolean =
        phone != null && MOBILE.matches(FormatUtils.toEnglishDigits(phone))

    /**
     * An Iranian national code: ten digits whose last digit is the check digit of the other nine
     * (weights 10 down to 2, sum mod 11: below 2 the check digit equals it, otherwise 11 minus it).
     */
    @JvmStatic
    fun isValidNationalCode(code: String?): Boolean {
        if (code == null) return false
        val digits = FormatUtils.toEnglishDigits(code)
        // Exactly ten ASCII digits: a code typed without its leading zeros, or with a separator,
        // is rejected before any sum is taken.
        if (digits.length != 10 || !digits.all { it in '0'..'9' }) return false
        val sum = (0 until 9).sumOf { (digits[it] - '0') * (10 - it) }
        val remainder = sum % 11
        val check = digits[9] - '0'
        // Example: for 1111111111 the sum is 10+9+...+2 = 54 and 54 % 11 = 10, so the last digit
        // must be 11 - 10 = 1 and the code passes; with a remainder of 0 or 1 the last digit must
        // equal the remainder.
        return if (remainder < 2) check == remainder else check == 11 - remainder
    }

    /** [isValidNationalCode] under the name of the login and registration screens. */
    @JvmStatic
    fun isValid(code: String?): Boolean = isValidNationalCode(code)
}

/** The national-code check under the name the login and registration screens use. */
typealias NationalCodeValidator = Validators
