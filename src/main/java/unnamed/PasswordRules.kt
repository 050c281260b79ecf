/*
 * Keeps the rules as a list of checks, each pairing a name and its line's two view ids with a
 * test. PasswordValidator runs every check on the password and wraps each outcome in a Rule, whose
 * colour and icon follow that outcome. The list's order is the order in which results come back.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * The rules a web (internet-banking) password must meet, each shown as a line with an icon on the
 * set-web-password screen: red with a cross while it fails, green with a tick once it holds.
 */
object PasswordRules {

    const val MIN_LENGTH = 8

    class Rule(
        val name: String,
        @IdRes val textViewId: Int,
        @IdRes val iconViewId: Int,
        val valid: Boolean
    ) {
        @get:ColorRes
        val colorRes: Int
            get() = if (valid) R.color.green else R.color.error_message

        @get:DrawableRes
        val iconRes: Int
            get() = if (valid) R.drawable.ic_check_circle_green_18dp else R.drawable.ic_cancel_red_18dp
    }

    /**
     * Internal, so code outside the module sees only the evaluated Rule, never the test.
     */
    internal class Check(
        val name: String,
        @IdRes val textViewId: Int,
        @IdRes val iconViewId: Int,
        val test: (String) -> Boolean
    )

    /**
     * The upper and lower checks match only ASCII A–Z and a–z, and only the digit check converts
     * digits first. For example, "abcdefgh" passes length and lower but fails upper and digit.
     */
    internal val checks = listOf(
        Check("length", R.id.password_rule_length_text, R.id.password_rule_length_icon) { it.length >= MIN_LENGTH },
        Check("upper", R.id.password_rule_upper_text, R.id.password_rule_upper_icon) { p -> p.any { it in 'A'..'Z' } },
        Check("lower", R.id.password_rule_lower_text, R.id.password_rule_lower_icon) { p -> p.any { it in 'a'..'z' } },
        Check("digit", R.id.password_rule_digit_text, R.id.password_rule_digit_icon) { p ->
            FormatUtils.toEnglishDigits(p).any { it in '0'..'9' }
        }
    )
}

/** Checks a web password against [PasswordRules]. */
class PasswordValidator {

    /** Every rule with whether [password] meets it, in display order. */
    fun checkRules(password: String): List<PasswordRules.Rule> =
        PasswordRules.checks.map {
            // Builds a new Rule for every check on every call, so results never carry over between
            // passwords.
            PasswordRules.Rule(it.name, it.textViewId, it.iconViewId, it.test(password))
        }

    /** Only the rules [password] fails. */
    fun getInvalidRules(password: String): List<PasswordRules.Rule> = checkRules(password).filter { !it.valid }
}
