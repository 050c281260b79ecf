/*
 * Validates a ten-digit Iranian national id. It returns false for null, wrong length, non-digits,
 * a single repeated digit or a wrong check digit, and surrounding whitespace is trimmed first.
 */
package unnamed

/**
 * The check digit of an Iranian national id (ten digits): the weighted sum of the first nine
 * digits (weights 10 down to 2) modulo 11 gives the tenth digit (the remainder itself when it is
 * below 2, else 11 minus it). Ids of one repeated digit are refused.
 */
object NationalIdValidator {

    fun isValid(nationalId: String?): Boolean {
        val id = nationalId?.trim() ?: return false
        if (id.length != 10 || !id.all { it in '0'..'9' }) return false
        if (id.all { it == id[0] }) return false
        // For "1234567891" the sum is 210 and the remainder 1, which is below 2, so the last digit
        // must be 1, and it is.
        val sum = (0 until 9).sumOf { (id[it] - '0') * (10 - it) }
        val remainder = sum % 11
        val check = id[9] - '0'
        return if (remainder < 2) check == remainder else check == 11 - remainder
    }
}

/** The national-id check under the receiver screen's name. */
typealias NidValidator = NationalIdValidator
