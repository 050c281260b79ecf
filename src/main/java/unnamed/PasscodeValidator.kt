/*
 * save draws a fresh 16-byte salt and stores the salt, the hash and the set time in one edit.
 * matches recomputes the hash with the stored salt and compares the two with
 * MessageDigest.isEqual. evaluateStrength looks only at the passcode and reads no storage. Hashing
 * and the strength rules both pass the passcode through FormatUtils.toEnglishDigits first.
 * PasswordExpiryChecker reads the set time through the same companion preferences().
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import ir.dradevo.kilid.app.BaseApplication
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * The app-lock passcode of this device. Only a salted SHA-256 hash of it is kept (private
 * preferences "app_lock"), with the time it was set, which [PasswordExpiryChecker] reads.
 *
 * [evaluateStrength] checks a new passcode against the strength rules the lock screen lists
 * (each with its own line: red with a cross while it fails, green with a tick once it holds).
 */
class PasscodeValidator {

    /** One strength rule for the lock screen: the views of its line and whether it holds. */
    class StrengthItem(
        @IdRes val textId: Int,
        @IdRes val iconId: Int,
        val isValid: Boolean
    ) {
        /**
         * Colour and icon are computed on every read from isValid; the item itself never changes.
         */
        @get:ColorRes
        val colorId: Int
            get() = if (isValid) R.color.green else R.color.error_message

        @get:DrawableRes
        val iconRes: Int
            get() = if (isValid) R.drawable.ic_check_circle_green_18dp else R.drawable.ic_cancel_red_18dp
    }

    /**
     * Only the hash key is checked here; a stored salt without a hash counts as no passcode.
     */
    fun hasPasscode(): Boolean = preferences().contains(KEY_HASH)

    /** Whether [passcode] is the stored one; false when none is stored. */
    fun matches(passcode: String): Boolean {
        val prefs = preferences()
        // If either key is missing, the method returns false before any hashing.
        val hash = prefs.getString(KEY_HASH, null) ?: return false
        val salt = prefs.getString(KEY_SALT, null) ?: return false
        // Both sides are Base64 text of a SHA-256 digest, compared as ASCII bytes.
        return MessageDigest.isEqual(
            hash.toByteArray(Charsets.US_ASCII),
            hash(passcode, salt).toByteArray(Charsets.US_ASCII)
        )
    }

    /** Stores [passcode] (its hash with a new salt) and the time it was set. */
    fun save(passcode: String) {
        // A new salt on every save, so saving the same passcode twice stores two different hashes.
        val saltBytes = ByteArray(SALT_LENGTH).also { SecureRandom().nextBytes(it) }
        val salt = Base64.encodeToString(saltBytes, Base64.NO_WRAP)
        // The salt, hash and set time go through one editor, and apply() writes them together in
        // the background. The new set time restarts PasswordExpiryChecker's age count.
        preferences().edit()
            .putString(KEY_SALT, salt)
            .putString(KEY_HASH, hash(passcode, salt))
            .putLong(KEY_SET_TIME, System.currentTimeMillis())
            .apply()
    }

    /**
     * The strength rules, in the order the lock screen shows them: at least [MIN_LENGTH] digits,
     * not one digit repeated throughout, not a run of consecutive digits (123456, 987654).
     */
    fun evaluateStrength(passcode: String): List<StrengthItem> {
        val digits = FormatUtils.toEnglishDigits(passcode)
        // Worked cases: 123456 has six characters and several distinct digits but every step is
        // +1, so only the sequence rule fails. 111111 fails only the repeat rule, since its steps
        // are {0}. An empty passcode fails all three rules, and a single digit fails the sequence
        // rule.
        return listOf(
            StrengthItem(R.id.passcode_rule_length_text, R.id.passcode_rule_length_icon, digits.length >= MIN_LENGTH),
            StrengthItem(
                R.id.passcode_rule_repeat_text, R.id.passcode_rule_repeat_icon,
                digits.isNotEmpty() && digits.toSet().size > 1
            ),
            StrengthItem(
                R.id.passcode_rule_sequence_text, R.id.passcode_rule_sequence_icon,
                digits.length > 1 && !isSequence(digits)
            )
        )
    }

    private fun isSequence(digits: String): Boolean {
        // Differences between neighbouring characters: 9876 gives {-1} and 1357 gives {2}. 123321
        // gives {1, 0, -1}, which is not a sequence.
        val steps = digits.zipWithNext { a, b -> b - a }.toSet()
        return steps == setOf(1) || steps == setOf(-1)
    }

    private fun hash(passcode: String, salt: String): String {
        // The salt's decoded bytes go in first, then the UTF-8 bytes of the converted passcode,
        // all into one digest; the result is stored as Base64 without line breaks.
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(Base64.decode(salt, Base64.NO_WRAP))
        digest.update(FormatUtils.toEnglishDigits(passcode).toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(digest.digest(), Base64.NO_WRAP)
    }

    companion object {
        const val MIN_LENGTH = 6
        const val PREFERENCES = "app_lock"
        const val KEY_HASH = "passcode_hash"
        const val KEY_SALT = "passcode_salt"
        const val KEY_SET_TIME = "passcode_set_time"
        /**
         * Random bytes per salt, kept Base64-encoded under KEY_SALT.
         */
        private const val SALT_LENGTH = 16

        @JvmStatic
        fun preferences(): SharedPreferences =
            BaseApplication.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }
}

/**
 * Whether the app-lock passcode has to be renewed: it is older than [MAX_AGE_DAYS] days. A device
 * without a passcode has nothing to renew.
 */
object PasswordExpiryChecker {

    const val MAX_AGE_DAYS = 90L

    @JvmStatic
    fun isExpired(): Boolean {
        // A missing key reads as 0.
        val setTime = PasscodeValidator.preferences().getLong(PasscodeValidator.KEY_SET_TIME, 0L)
        if (setTime == 0L) return false
        // 90 days is 7,776,000,000 ms, computed in Long because MAX_AGE_DAYS is a Long. The
        // comparison is strictly greater, so a passcode set exactly 90 days ago has not yet
        // expired.
        return System.currentTimeMillis() - setTime > MAX_AGE_DAYS * 24 * 60 * 60 * 1000
    }
}
