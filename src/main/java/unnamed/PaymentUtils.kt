/*
 * Gives the screens static entry points for intents, clipboard, keyboard, version text and number
 * checks and formats. @JvmStatic lets Java call them as plain statics. Each member forwards to
 * FormatUtils or AppUtils, and several names map to the same helper, so changing a helper changes
 * every alias at once. normalizeAmount is the only member with logic of its own. It converts the
 * digits to ASCII first, then strips commas and the U+066C separator, then trims.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import java.math.BigDecimal

/**
 * The screens' names for the shared helpers of FormatUtils and AppUtils (intents, versions,
 * clipboard, number checks and formats). Every member delegates, so there is one behaviour.
 */
object PaymentUtils {

    /** The screen that unlocks the app: the app lock, or the login screen of the flavor. */
    @JvmStatic
    fun createLockIntent(context: Context): Intent = FormatUtils.getLoginIntent(context)

    /**
     * Returns the same login intent as createLockIntent and createIntent, so the three names are
     * interchangeable.
     */
    @JvmStatic
    fun buildIntent(context: Context): Intent = FormatUtils.getLoginIntent(context)

    @JvmStatic
    fun createIntent(context: Context): Intent = FormatUtils.getLoginIntent(context)

    /**
     * Passes the nullable context and text through unchanged, so FormatUtils decides what happens
     * when they are null.
     */
    @JvmStatic
    fun copyToClipboard(context: Context?, text: String?, messageId: Int) =
        FormatUtils.copyToClipboard(context, text, messageId)

    /**
     * A null view goes straight to FormatUtils.hideKeyboard, which decides what that does.
     */
    @JvmStatic
    fun hideKeyboard(view: View?) = FormatUtils.hideKeyboard(view)

    /** The version line shown to the user ("version 1.8.27"). */
    @JvmStatic
    fun getVersionName(): String = FormatUtils.getVersionText()

    /**
     * Returns the same text as getVersionName, as getAppVersion and footerText below also do.
     */
    @JvmStatic
    fun getAppVersionName(): String = FormatUtils.getVersionText()

    @JvmStatic
    fun getAppVersion(): String = FormatUtils.getVersionText()

    @JvmStatic
    fun footerText(): String = FormatUtils.getVersionText()

    @JvmStatic
    fun isCardNumber(number: String): Boolean = FormatUtils.isCardNumber(number)

    /** A card of this bank (the configured card prefix). */
    @JvmStatic
    fun isAyandeCard(number: String): Boolean = FormatUtils.isOwnBankCard(number)

    @JvmStatic
    fun isIban(number: String): Boolean = FormatUtils.isIbanNumber(number)

    /**
     * Forwards without checking isIban first, so callers choose whether to validate before
     * normalising.
     */
    @JvmStatic
    fun toIban(number: String): String = FormatUtils.normalizeIban(number)

    /** A deposit number of the configured account-number pattern. */
    @JvmStatic
    fun isSpecialAccount(number: String): Boolean = FormatUtils.isValidAccountNumber(number)

    /**
     * Accepts a null amount; the result for null is whatever FormatUtils.formatAmount returns.
     */
    @JvmStatic
    fun formatAmount(amount: String?): String = FormatUtils.formatAmount(amount)

    /**
     * The only member that delegates to AppUtils rather than FormatUtils.
     */
    @JvmStatic
    fun formatDecimal(amount: BigDecimal): String = AppUtils.formatDecimal(amount)

    /** An amount as the server takes it: ASCII digits, no grouping separators. */
    @JvmStatic
    fun normalizeAmount(amount: String): String =
        FormatUtils.toEnglishDigits(amount).replace(",", "").replace("\u066c", "").trim()

    /** "yyyyMMddHHmm..." as "yyyy/MM/dd - HH:mm". */
    @JvmStatic
    fun simpleFormatDateAndTime(dateTime: String?): String = FormatUtils.formatDateTime(dateTime)

    /** The "last update" line: the time now, with the date of the local calendar. */
    @JvmStatic
    fun formatCurrentTime(context: Context?): String = FormatUtils.getLastUpdateText(context)
}

/**
 * Both aliases name the same object, so UtilsPayment and VersionUtils calls reach identical
 * helpers.
 */
typealias UtilsPayment = PaymentUtils

typealias VersionUtils = PaymentUtils
