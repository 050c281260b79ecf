/*
 * Collects per-build settings read from AppConfig and the names of build flavors and types as enum
 * constants. The nested objects and companion fields only alias those constants, so any of them
 * compares equal to the enum member it points to.
 */
package unnamed

import ir.dradevo.kilid.app.AppConfig

/**
 * Settings that differ between the product flavours, injected by Koin (`by inject<Flavor>()`),
 * and the flavour and build-type names the code compares with the build's own values
 * (`"shahr" == Flavor.Type.SHAHR.flavorName()`, `"release" == Flavor.Type.DEBUG.getValue()`).
 */
class Flavor {

    /** Base address of the help pages; a screen's guide key is appended to it. */
    val baseUrl: String
        get() = AppConfig.baseUrl + "/guide/"

    /** Simple class names of the screens whose guide button is shown (BaseFragment.onStart). */
    fun guideScreens(): List<String> = GUIDE_SCREENS

    /** Number of digits of the one-time codes typed into the pin views. */
    fun getPinLength(): Int = AppConfig.otpLength

    /** Whether UserInfo keeps the "new password" flag in the preferences. */
    fun isNewPasswordEnabled(): Boolean = true

    /**
     * Debug builds set this to let screenshots be taken while a screen is resumed (BaseActivity
     * clears FLAG_SECURE in onResume when it holds). Release builds keep the flag.
     */
    fun isSecureMode(): Boolean = false

    /** Whether the cheque services list the pichak services (inquiry, register, transfer ...). */
    fun supportsPichak(): Boolean = true

    /** Product flavours and build types by the names the build uses. */
    enum class Flavor(private val id: String) {
        AYANDE("ayande"),
        SHAHR("shahr"),
        KESHAVARZI("keshavarzi"),
        KARAFARIN("karafarin"),
        DEBUG("debug"),
        BETA("beta"),
        RELEASE("release");

        /**
         * The JvmName renames keep the property getters from clashing with the explicit
         * getFlavorName, getValue and getKey functions on the JVM; every accessor returns the same
         * lower-case id.
         */
        @get:JvmName("flavorNameValue")
        val flavorName: String
            get() = id

        @get:JvmName("valueValue")
        val value: String
            get() = id

        @get:JvmName("keyValue")
        val key: String
            get() = id

        /**
         * Plain functions for callers that use the call form; they return the same id as the
         * properties.
         */
        fun flavorName(): String = id

        fun getFlavorName(): String = id

        fun value(): String = id

        fun getValue(): String = id

        fun getKey(): String = id
    }

    /** The same names, as the callers group them. */
    object Type {
        /**
         * Type groups a flavor and a build type; DEBUG here is the same object as Flavor.DEBUG.
         */
        @JvmField
        val SHAHR = Flavor.SHAHR

        @JvmField
        val KESHAVARZI = Flavor.KESHAVARZI

        @JvmField
        val DEBUG = Flavor.DEBUG
    }

    /**
     * Bank and Region alias the same constants again under other groupings.
     */
    object Bank {
        @JvmField
        val KESHAVARZI = Flavor.KESHAVARZI

        @JvmField
        val KARAFARIN = Flavor.KARAFARIN
    }

    object Region {
        @JvmField
        val SHAHR = Flavor.SHAHR
    }

    /** Values of the stored app-lock type (UserInfo.lockType). */
    enum class LockOption(val value: String) {
        /**
         * The strings come from AppConfig.LockValues, so a stored value can be matched against
         * either enum.
         */
        ONLY_PASS(AppConfig.LockValues.ONLY_PASS),
        ONLY_FINGERPRINT(AppConfig.LockValues.ONLY_FINGERPRINT),
        ANY(AppConfig.LockValues.ANY),
        BOTH(AppConfig.LockValues.BOTH)
    }

    /** Values of the stored unlock type when the splash login is on (UserInfo.fingerprintLockType). */
    enum class FingerprintOption(val value: String) {
        ONLY_PASS(AppConfig.LockValues.ONLY_PASS),
        ONLY_FINGERPRINT(AppConfig.LockValues.ONLY_FINGERPRINT),
        ANY(AppConfig.LockValues.ANY),
        BOTH(AppConfig.LockValues.BOTH)
    }

    /**
     * Two constants also exposed as static fields on the outer class for Java callers.
     */
    companion object {
        @JvmField
        val AYANDE = Flavor.AYANDE

        @JvmField
        val KESHAVARZI = Flavor.KESHAVARZI

        /**
         * Matched against simple class names, so renaming a listed fragment hides its guide
         * button.
         */
        private val GUIDE_SCREENS = listOf(
            "SettingFragment",
            "CreatePaymentRequestFragment",
            "CartableContainerFragmentOld",
            "PaymentRequestChooseTransferTypeFragment",
            "PichakFragment",
            "PichakInquiryFragment",
            "PichakInquiryResultFragment",
            "PichakActionsInquiryFragment",
            "PichakTransferFragment",
            "PichakTransferInquiryResultFragment",
            "PichakRegisterFragment",
            "ServicesMenuFragment"
        )
    }
}
