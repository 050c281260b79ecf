/*
 * Holds process-wide app settings in one Kotlin object: the API root and every address built from
 * it, network options, per-bank values, unlock options and many feature switches. Every address
 * getter reads baseUrl. baseUrl returns the value set on it, or else a default computed on each
 * read from a system property, then a string resource, then a built-in fallback. Several per-bank
 * values also fall back to resources while they are left empty, and they reach the Context through
 * BaseApplication, so built-in defaults apply when no application is attached. FeatureConfig,
 * Settings and ImageSettings are each created once and returned by getters, and Settings stores
 * its values in private SharedPreferences.
 */
package ir.dradevo.kilid.app

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import okhttp3.Dispatcher
import unnamed.SecureConfig

/**
 * The app's settings: server addresses, feature flags and a few per-bank values.
 *
 * Every server address is derived from one setting, [baseUrl] (the API root without a trailing
 * slash, for example `http://127.0.0.1:8080/api`). Its default comes from the system property
 * [BASE_URL_PROPERTY] when set (the start command sets it), otherwise from the string resource
 * `config_base_url`. Tests assign [baseUrl] directly, before Koin builds the Retrofit instances.
 *
 * Flags are plain variables with defaults; each can be set. Where a flag chooses between a
 * current and an "Old" screen, the default is the current one.
 *
 * Reached from Kotlin as `AppConfig.x`, from Java as `AppConfig.getInstance().x()`,
 * `AppConfig.instance.x()` or `AppConfig.INSTANCE.x()`.
 */
object AppConfig {

    /** System property that points the app at a server (the start command sets it). */
    const val BASE_URL_PROPERTY = "kilid.base.url"

    /**
     * Gives Java a static field for the object; it is the same object as INSTANCE and
     * getInstance().
     */
    @JvmField
    val instance: AppConfig = this

    @JvmStatic
    fun getInstance(): AppConfig = this

    /** Java callers that reach the flag through `AppConfig.Companion`. */
    object Companion {
        /**
         * Reads the enclosing object's isSplashEnabled on every call, so a later change to that
         * flag shows here too.
         */
        @JvmStatic
        fun isSplashEnabled(): Boolean = AppConfig.isSplashEnabled
    }

    /** Build flavours, compared with the build type by the cartable's debug-only search words. */
    enum class Flavor(val value: String) {
        DEBUG("debug"),
        BETA("beta"),
        RELEASE("release")
    }

    /** An unlock option offered in the settings screen: its label and the value stored in UserInfo. */
    class Rule(@StringRes val labelRes: Int, val value: String)

    /** Values of the stored lock type (UserInfo.lockType / fingerprintLockType). */
    object LockValues {
        /**
         * Among the rules below, ONLY_PASS and ANY appear only in getPinningRules, BOTH only in
         * getHostRules, and ONLY_FINGERPRINT in both lists.
         */
        const val ONLY_PASS = "ONLY_PASS"
        const val ONLY_FINGERPRINT = "ONLY_FINGERPRINT"
        const val ANY = "ANY"
        const val BOTH = "BOTH"
    }

    /** Flags for screens that have a new and an old form. */
    class FeatureConfig {
        /**
         * True by default, which picks the new form; the getter reads the var on each call, so an
         * assignment takes effect at the next check.
         */
        var newPaymentFormEnabled = true

        fun isNewPaymentFormEnabled(): Boolean = newPaymentFormEnabled
    }

    /** Image loading settings used by list adapters. */
    class ImageSettings {
        var imagesEnabled = true

        fun canLoadImages(): Boolean = imagesEnabled

        fun imageUrl(path: String, sizePx: Int): String = resolveUrl(avatarUrl(path, sizePx))

        fun toImageSource(url: String): Uri = Uri.parse(url)
    }

    /** Values kept across starts: the remote-activation address and the SMS activation switch. */
    class Settings {
        /**
         * The preferences are looked up on each call, not cached, and are null when no application
         * Context can be reached; each accessor below then falls back to its default or does
         * nothing.
         */
        private fun preferences(): SharedPreferences? =
            appContext()?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

        /**
         * Returns null both when no address was ever stored and when no Context exists.
         */
        fun getActivationAddress(): String? = preferences()?.getString(KEY_ACTIVATION_ADDRESS, null)

        /**
         * apply() writes in the background; without a Context the whole chain is skipped and
         * nothing is stored.
         */
        fun setActivationAddress(address: String?) {
            preferences()?.edit()?.putString(KEY_ACTIVATION_ADDRESS, address)?.apply()
        }

        /**
         * Defaults to true both when the key is missing and when there is no Context.
         */
        fun isSmsEnabled(): Boolean = preferences()?.getBoolean(KEY_SMS_ENABLED, true) ?: true

        fun setSmsEnabled(enabled: Boolean) {
            preferences()?.edit()?.putBoolean(KEY_SMS_ENABLED, enabled)?.apply()
        }

        /**
         * Values already stored on devices sit under these names, so renaming a key leaves the old
         * value unread.
         */
        private companion object {
            const val PREFERENCES_NAME = "app_config"
            const val KEY_ACTIVATION_ADDRESS = "activation_address"
            const val KEY_SMS_ENABLED = "sms_enabled"
        }
    }

    // ---- server addresses ----

    private const val FALLBACK_BASE_URL = "http://127.0.0.1:8080/api"

    @Volatile
    private var baseUrlSetting: String? = null

    /** The API root, without a trailing slash; every other address is derived from it. */
    var baseUrl: String
        get() = baseUrlSetting ?: defaultBaseUrl()
        set(value) {
            baseUrlSetting = value.trimEnd('/')
        }

    /** Base of the guide pages: the API root with a trailing slash (`"${baseUrl()}request/deposit.html"`). */
    fun baseUrl(): String = "$baseUrl/"

    /** The API root as the web screens name it; it contains "/api". */
    val rootUrl: String
        get() = baseUrl

    /** Base of the signed-in web pages (`{webUrl}/{nid}/signin`). */
    val webUrl: String
        get() = baseUrl

    /** Base of the logger API (with the trailing slash Retrofit needs). */
    fun getLoggerBaseUrl(): String = "$baseUrl/"

    fun getImageBaseUrl(): String = "$baseUrl/images/"

    /** An absolute address for a server-relative image path; absolute addresses are kept. */
    fun resolveUrl(path: String): String =
        if (path.startsWith("http://") || path.startsWith("https://")) path
        else getImageBaseUrl() + path.removePrefix("/")

    fun getFullUrl(path: String): String = resolveUrl(path)

    fun getImageUrl(image: String): String = resolveUrl(image)

    /** Server-relative path of a user avatar scaled to [sizePx] pixels. */
    fun avatarUrl(avatar: String, sizePx: Int): String = "avatars/$avatar?w=$sizePx&h=$sizePx"

    /**
     * Both this and buildAvatarPath return avatarUrl's result; for example, ("u1", 64) gives
     * "avatars/u1?w=64&h=64", which stays relative until it is passed through resolveUrl.
     */
    fun getAvatarPath(avatar: String, size: Int): String = avatarUrl(avatar, size)

    fun buildAvatarPath(avatar: String, size: Int): String = avatarUrl(avatar, size)

    // ---- network ----

    var isSecureConnectionEnabled = false

    /** Certificates the pinned client trusts when [isSecureConnectionEnabled] is on. */
    var secureConfig: SecureConfig = SecureConfig()

    /** An OkHttp dispatcher for the client; null keeps OkHttp's own. */
    var dispatcher: Dispatcher? = null

    /**
     * The context is not read; the result is always the dispatcher field, which is null unless
     * something assigns it.
     */
    fun getDispatcher(context: Context): Dispatcher? = dispatcher

    // ---- per-bank values ----

    var supportPhone: String = ""
        get() = field.ifEmpty { string(R.string.config_support_phone) ?: "" }

    /** Own-bank card number prefix. */
    var cardPrefix: String = ""
        get() = field.ifEmpty { string(R.string.config_card_prefix) ?: "" }

    /** A whole own-bank account number must match this expression. */
    var accountNumberPattern: String = "\\d{6,15}"

    /** The seed of the key that protects locally encrypted values. */
    var trackingCode: String = ""
        get() = field.ifEmpty { string(R.string.config_tracking_code) ?: "" }

    /** Installers the app counts as secure sources. */
    var trustedSourceList: List<String> = emptyList()
        get() = field.ifEmpty { appContext()?.resources?.getStringArray(R.array.config_trusted_sources)?.toList() ?: emptyList() }

    /**
     * Returns the assigned list. While that list is empty, it returns the config_trusted_sources
     * resource array, read again on each call, or an empty list when no Context exists.
     */
    fun getTrustedSources(): List<String> = trustedSourceList

    /**
     * bufferSize reads this same var, so changing otpLength changes both values.
     */
    var otpLength = 6

    /** Length an SMS code must have; the same setting as [otpLength]. */
    val bufferSize: Int
        get() = otpLength

    var descriptionMaxLength = 50

    /** Initial page of the main pager for a user who is not active. */
    var initialPage = 0

    /**
     * Uses getText rather than getString, so any styling spans in the resource are kept; gives an
     * empty hint when no Context exists.
     */
    val webPasswordHint: CharSequence
        get() = appContext()?.getText(R.string.set_web_password_regex_hint) ?: ""

    /**
     * Holds a drawable resource id. The getters below always return their fixed drawables,
     * whatever value this field holds.
     */
    @DrawableRes
    var sourceIcon: Int = R.drawable.ic_bank_logo

    fun getBankLogo(): Int = R.drawable.ic_bank_logo

    fun getDefaultBankIconRes(): Int = R.drawable.ic_bank_logo

    fun getLogoResId(): Int = R.drawable.ic_bank_logo

    fun getInternalIconResId(): Int = R.drawable.ic_internal

    /** Pages of the main account pager: the services home and the account tab. */
    var accountCount = 2

    /**
     * Page [position] of the main account pager: the services home, then the account list for an
     * active customer or the login / activation screen otherwise. Created by class name, as the
     * fragment manager restores them, so the settings do not depend on the screens.
     */
    fun getAccountFragment(position: Int): Fragment {
        // Position 0 is always the home page. Any other position picks between the list and the
        // login page by UserInfo.active at the moment of the call, so the same position can give a
        // different page after activation.
        val className = when {
            position == 0 -> HOME_PAGE
            UserInfo.active -> ACCOUNT_LIST_PAGE
            else -> LOGIN_PAGE
        }
        // FragmentFactory.instantiate builds the class through its public no-argument constructor
        // and throws if the class is missing or cannot be built.
        return FragmentFactory().instantiate(AppConfig::class.java.classLoader!!, className)
    }

    /**
     * The compiler does not check these strings, so moving or renaming one of these fragments
     * means updating its name here.
     */
    private const val HOME_PAGE = "ir.dradevo.kilid.presentation.ui.fragment.vitrin.HomeFragment"
    private const val ACCOUNT_LIST_PAGE = "ir.dradevo.kilid.presentation.ui.fragment.AccountListFragment"
    private const val LOGIN_PAGE = "ir.dradevo.kilid.presentation.ui.fragment.authenticate.KilidFragment"

    /** Unlock options when [isSplashEnabled] is on (stored as the fingerprint lock type). */
    fun getHostRules(): List<Rule> = listOf(
        Rule(R.string.unlock_only_fingerprint, LockValues.ONLY_FINGERPRINT),
        Rule(R.string.unlock_both, LockValues.BOTH)
    )

    /** Unlock options when [isSplashEnabled] is off (stored as the lock type). */
    fun getPinningRules(): List<Rule> = listOf(
        Rule(R.string.unlock_only_passcode, LockValues.ONLY_PASS),
        Rule(R.string.unlock_only_fingerprint, LockValues.ONLY_FINGERPRINT),
        Rule(R.string.unlock_any, LockValues.ANY)
    )

    /** Document forms arrive Base64-encoded; anything else is shown as it came. */
    fun decode(form: String): String = try {
        // Base64.DEFAULT accepts padded input that contains line breaks. The decoded bytes are
        // read as UTF-8, and malformed sequences become replacement characters rather than errors.
        String(Base64.decode(form, Base64.DEFAULT), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        // Android's Base64.decode throws IllegalArgumentException on bad characters or padding;
        // the input is then returned unchanged.
        form
    }

    /**
     * One instance for the process; getFeatureConfig always returns this same object, so a change
     * made through it is seen by every caller.
     */
    private val featureConfig = FeatureConfig()

    @JvmStatic
    fun getFeatureConfig(): FeatureConfig = featureConfig

    /**
     * Settings keeps no values itself, and every read goes back to SharedPreferences.
     */
    private val settings = Settings()

    @JvmStatic
    fun getSettings(): Settings = settings

    private val imageSettings = ImageSettings()

    /**
     * Note that settings() returns the ImageSettings, not the Settings that getSettings() returns.
     */
    fun settings(): ImageSettings = imageSettings

    // ---- flags read as properties ----

    /** Master switch of the current security stack (JWT auth, device-auth keys, biometric unlock). */
    var isSplashEnabled = true
    /**
     * These switches are plain in-memory vars with no persistence, so each one returns to its
     * default when the process starts again.
     */
    var isBiometricEnabled = true
    var isSecureStorageEnabled = true
    var isAppLockEnabled = true
    var isMaintenanceEnabled = false
    var isOnBoardingEnabled = true
    var isOnBoardingRequired = true
    var isQrEnabled = true
    var isTutorialEnabled = true
    var isVtmEnabled = true

    /** The same setting as [isVtmEnabled], read under another name. */
    val vtmEnabled: Boolean
        get() = isVtmEnabled

    var isRetryEnabled = true
    var isTokenRefreshEnabled = true
    var isUpdateCheckEnabled = true
    var isPaymentRequestV2Enabled = true
    var isNewPaymentFlowEnabled = true
    var isCacheEnabled = true
    var isChequeEnabled = true
    var isPayIdEnabled = true
    var isLocationEnabled = true
    var isCertPinningEnabled = true
    var isPushEnabled = true
    var isMessagesEnabled = true
    var isDarkThemeEnabled = true
    var isOfflineModeEnabled = true
    var isMenuEnabled = true
    var isCrashReportingEnabled = false
    var isAvatarEnabled = true
    var isAvatarLoadingEnabled = true
    var isKilidWebEnabled = true
    var isDefaultAccountEnabled = true
    var isForeignCustomerEnabled = true
    var isSignedInState = true
    var isMultiAccountEnabled = true
    var isRootCheckEnabled = false
    var isSslPinningEnabled = true
    var isCardSupported = true
    var isContactsEnabled = true
    var isDescriptionMandatory = false
    var isDefaultDescriptionEnabled = true
    var isRequestReasonEnabled = true
    var isPaymentConditionsEnabled = true
    var isPayaWarningEnabled = true

    // ---- flags read as functions ----

    var analyticsEnabled = true
    /**
     * Each flag below pairs a var with a function that reads it on every call, so assigning the
     * var is the only way to change the function's answer.
     */
    fun isAnalyticsEnabled(): Boolean = analyticsEnabled

    var ayandeCardSupported = true
    fun isAyandeCardSupported(): Boolean = ayandeCardSupported

    var configRequired = true
    fun isConfigRequired(): Boolean = configRequired

    var drawerEnabled = true
    fun isDrawerEnabled(): Boolean = drawerEnabled

    var foreignCodeAllowed = true
    fun isForeignCodeAllowed(): Boolean = foreignCodeAllowed

    var networkLogEnabled = false
    fun isNetworkLogEnabled(): Boolean = networkLogEnabled

    var newPaymentRequestDetailsEnabled = true
    fun isNewPaymentRequestDetailsEnabled(): Boolean = newPaymentRequestDetailsEnabled

    var newPichakEnabled = true
    fun isNewPichakEnabled(): Boolean = newPichakEnabled

    var newPichakSupported = true
    fun isNewPichakSupported(): Boolean = newPichakSupported

    var notificationSyncEnabled = true
    fun isNotificationSyncEnabled(): Boolean = notificationSyncEnabled

    var otpSheetEnabled = true
    fun isOtpSheetEnabled(): Boolean = otpSheetEnabled

    var payIdFromDestination = false
    fun isPayIdFromDestination(): Boolean = payIdFromDestination

    var payaSuccessEnabled = true
    fun isPayaSuccessEnabled(): Boolean = payaSuccessEnabled

    var paymentConditionEnabled = true
    fun isPaymentConditionEnabled(): Boolean = paymentConditionEnabled

    var pichakEnabled = true
    fun isPichakEnabled(): Boolean = pichakEnabled

    var postEnabled = true
    fun isPostEnabled(): Boolean = postEnabled

    var proxyEnabled = false
    fun isProxyEnabled(): Boolean = proxyEnabled

    var pushActivationEnabled = true
    fun isPushActivationEnabled(): Boolean = pushActivationEnabled

    var remoteVerificationEnabled = true
    fun isRemoteVerificationEnabled(): Boolean = remoteVerificationEnabled

    var sayyadEnabled = true
    fun isSayyadEnabled(): Boolean = sayyadEnabled

    var splashAnimationEnabled = true
    fun isSplashAnimationEnabled(): Boolean = splashAnimationEnabled

    /** Avatar editing in the drawer header. */
    var avatarEditingEnabled = true
    /**
     * Returns avatarEditingEnabled and nothing else.
     */
    fun hasFeature(): Boolean = avatarEditingEnabled

    var localizedStrings = true
    fun useLocalizedStrings(): Boolean = localizedStrings

    // ---- defaults ----

    private fun defaultBaseUrl(): String =
        (System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: string(R.string.config_base_url)
            ?: FALLBACK_BASE_URL).trimEnd('/')

    /**
     * Blank resource values count as missing, so the callers' fallbacks apply; for example, an
     * empty config_support_phone leaves supportPhone as "".
     */
    private fun string(@StringRes id: Int): String? = appContext()?.getString(id)?.takeIf { it.isNotBlank() }

    /**
     * Only RuntimeException is caught; any other throwable from getContext still propagates.
     */
    private fun appContext(): Context? = try {
        BaseApplication.getContext()
    } catch (e: RuntimeException) {
        // No application is attached (plain unit tests): the built-in defaults apply.
        null
    }
}
