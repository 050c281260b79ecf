/*
 * Keeps the signed-in user's profile, lock settings and a request sequence counter in memory, with
 * each property backed by a key in an injected SharedPreferences. Each stored property reads its
 * value once, when the object is first touched. On assignment it updates the field and writes the
 * value back, some with commit (synchronous) and some with apply (asynchronous). Koin must already
 * provide SharedPreferences and Flavor before UserInfo is first used, because the property
 * initializers read preferences while the object is being built. Java callers reach the same state
 * through renamed accessors and a block of explicit get/set functions that delegate to the
 * properties.
 */
package ir.dradevo.kilid.common.data.userinfo

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import java.util.concurrent.atomic.AtomicInteger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.Flavor
import unnamed.readBoolean

/**
 * KoinComponent lets this singleton obtain its dependencies with inject() instead of through a
 * constructor.
 */
object UserInfo : KoinComponent {

    /**
     * Resolved on first access, which happens during initialization of the first property below;
     * every read and write goes through getPreferences.
     */
    private val sharedPreferences: SharedPreferences by inject()
    private fun getPreferences(): SharedPreferences = sharedPreferences

    /**
     * Read once at startup to decide whether the stored newPassword value is used.
     */
    val lockTypeSetting: Flavor by inject()

    /**
     * Built on first use from the stored "sequence" plus one. A stored 5 gives a counter at 6, so
     * the first nextSequence returns 7.
     */
    private val sequenceCounter = lazy { AtomicInteger(getPreferences().getInt("sequence", 0) + 1) }

    private fun getString(key: String, default: String? = null) = getPreferences().getString(key, default)
    /**
     * A missing key reads as -1 unless another default is passed.
     */
    fun getInt(key: String, default: Int = -1) = getPreferences().getInt(key, default)

    /**
     * The Java getter and setter are renamed so they do not clash with the explicit
     * getNationalId/setNationalId functions further down. Values are trimmed before storing, so "
     * 123 " is saved as "123".
     */
    @JvmStatic
    @get:JvmName("readNationalId")
    @set:JvmName("writeNationalId")
    var nationalId: String? = getString("nid")
        set(value) {
            field = value?.trim()
            val editor = getPreferences().edit()
            editor.putString("nid", field)
            editor.commit()
        }

    @JvmStatic
    var lastUsedIv: String? = getString("LAST_USED_IV_PREFS_KEY")
        set(value) {
            field = value?.trim()
            val editor = getPreferences().edit()
            editor.putString("LAST_USED_IV_PREFS_KEY", field)
            editor.commit()
        }

    /**
     * A missing key reads as 0. Assigning null stores 0 in preferences, but the field holds null
     * until the next start.
     */
    @JvmStatic
    var keyStoreVersion: Int? = getPreferences().getInt("KEY_STORE_VERSION", 0)
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putInt("KEY_STORE_VERSION", field ?: 0)
            editor.commit()
        }

    /**
     * Loaded from two separate keys, so the pair itself is non-null at startup and only its parts
     * may be null. Setting null passes null for both keys, which SharedPreferences treats as
     * removing them.
     */
    @JvmStatic
    @set:JvmName("writeFullName")
    var fullName: Pair<String?, String?>? = Pair(getString("name"), getString("last_name"))
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("name", field?.first)
            editor.putString("last_name", field?.second)
            editor.apply()
        }

    @JvmStatic
    val firstName: String? get() = fullName?.first

    @JvmStatic
    val lastName: String? get() = fullName?.second

    /**
     * Joins both names with a space when both exist, otherwise uses whichever one exists,
     * otherwise returns "". First "A" and last "B" give "A B"; only last "B" gives "B".
     */
    @JvmStatic
    @get:JvmName("readDisplayName")
    val displayName: String
        get() = if (firstName != null) {
            if (lastName != null) "$firstName $lastName" else firstName!!
        } else {
            lastName ?: ""
        }

    @JvmStatic
    @get:JvmName("readPhone")
    @set:JvmName("writePhone")
    var phone: String? = getString("phone")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("phone", field)
            editor.commit()
        }

    @JvmStatic
    @set:JvmName("writeVerifiedPhone")
    var verifiedPhone: String? = getString("verifiedPhone")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("verifiedPhone", field)
            editor.commit()
        }

    /**
     * Drops the first character of phone and prefixes +98, so "0123" becomes "+98123".
     */
    @JvmStatic
    val formattedPhone get() = "+98" + phone?.substring(1)

    // National id once the account is active, otherwise the phone in international form.
    @JvmStatic
    val userIdentifier: String?
        get() = if (active) {
            // Returns nationalId even when it is null, with no fallback to the phone.
            nationalId
        } else if (phone != null) {
            "+98" + phone!!.substring(1)
        } else {
            null
        }

    @JvmStatic
    var issued: Boolean =
        getPreferences().readBoolean("issued")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putBoolean("issued", field)
            editor.commit()
        }


    /**
     * The renamed Java setter avoids a clash with setActive below. This flag drives userIdentifier
     * and the isActive, isLoggedIn and isRegistered queries.
     */
    @JvmStatic
    @set:JvmName("writeActive")
    var active: Boolean =
        getPreferences().readBoolean("active")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putBoolean("active", field)
            editor.commit()
        }


    @JvmStatic
    @get:JvmName("readPhoneVerified")
    @set:JvmName("writePhoneVerified")
    var phoneVerified: Boolean =
        getPreferences().readBoolean("phone_verified")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putBoolean("phone_verified", field)
            editor.commit()
        }


    @JvmStatic
    @get:JvmName("readAvatar")
    @set:JvmName("writeAvatar")
    var avatar: String? = getString("avatar")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("avatar", field)
            editor.apply()
        }

    @JvmStatic
    @get:JvmName("readTrackingCode")
    @set:JvmName("writeTrackingCode")
    var trackingCode: String? = getString("tracking_code")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("tracking_code", field)
            editor.commit()
        }

    @JvmStatic
    @get:JvmName("readCif")
    @set:JvmName("writeCif")
    var cif: String? = getString("cif")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("cif", field)
            editor.apply()
        }

    @JvmStatic
    @get:JvmName("readPattern")
    var pattern: String? = getString("pattern")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("pattern", field)
            editor.commit()
        }

    @JvmStatic
    var password: String? = getString("password")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("password", field)
            editor.commit()
        }

    @JvmStatic
    var localPasswordExpireDate: String? = getString("local_password_expire_date")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("local_password_expire_date", field)
            editor.commit()
        }

    /**
     * When the flavor reports the new password option as disabled, the field starts true whatever
     * is stored; assignments are still persisted.
     */
    @JvmStatic
    var newPassword: Boolean =
        if (lockTypeSetting.isNewPasswordEnabled()) getPreferences().readBoolean("newPassword") else true
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putBoolean("newPassword", field)
            editor.commit()
        }

    /**
     * Starts at the ONLY_FINGERPRINT option value when nothing is stored, and clearUserData sets
     * it back to that value.
     */
    @JvmStatic
    @get:JvmName("readFingerprintLockType")
    @set:JvmName("writeFingerprintLockType")
    var fingerprintLockType: String? = getString("fingerprintLockType", Flavor.FingerprintOption.ONLY_FINGERPRINT.value)
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("fingerprintLockType", field)
            editor.apply()
        }

    /**
     * Starts at the ANY option value when nothing is stored, matching what clearUserData writes.
     */
    @JvmStatic
    @get:JvmName("readLockType")
    @set:JvmName("writeLockType")
    var lockType: String? = getString("lockType", Flavor.LockOption.ANY.value)
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("lockType", field)
            editor.apply()
        }

    @JvmStatic
    var lastSubscribedVersion: String? = getString("last_subscribed_version")
        set(value) {
            field = value
            getPreferences().edit().putString("last_subscribed_version", field).apply()
        }

    /**
     * Defaults to true until turned off. shouldShowDragHint and shouldShowCustomSortGuide both
     * read this flag, so clearing it through either one clears both.
     */
    @JvmStatic
    var showHint: Boolean = getPreferences().getBoolean("SHOW_HINT", true)
        set(value) {
            field = value
            getPreferences().edit().putBoolean("SHOW_HINT", field).apply()
        }
    @JvmStatic
    var showInstallFromSecureSource: Boolean = getPreferences().getBoolean("SHOW_INSTALL_FROM_SECURE_SOURCE", true)
        set(value) {
            field = value
            getPreferences().edit().putBoolean("SHOW_INSTALL_FROM_SECURE_SOURCE", field).apply()
        }

    @JvmStatic
    var cardToCardMention: Boolean = getPreferences().getBoolean("CARD_TO_CARD_MENTION", false)
        set(value) {
            field = value
            getPreferences().edit().putBoolean("CARD_TO_CARD_MENTION", field).apply()
        }

    var certificate: String? = getString("certificate", null)
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("certificate", field)
            editor.apply()
        }

    @JvmStatic
    @set:JvmName("writeRulesHasBeenSeen")
    var rulesHasBeenSeen: Boolean = getPreferences().readBoolean("RULES_HAS_BEEN_SEEN")
        set(value) {
            field = value
            getPreferences().edit().putBoolean("RULES_HAS_BEEN_SEEN", field).apply()
        }

    /**
     * Trimmed before storing. The Java getter is renamed so it does not clash with
     * getFirebaseToken below.
     */
    @JvmStatic
    @get:JvmName("readFirebaseToken")
    var firebaseToken: String? = getString("firebase_token")
        set(value) {
            field = value?.trim()
            val editor = getPreferences().edit()
            editor.putString("firebase_token", field)
            editor.commit()
        }

    @JvmStatic
    @set:JvmName("writeCustomerRegistrationAddress")
    var customerRegistrationAddress: String? = getString("customer_registration_address")
        set(value) {
            field = value?.trim()
            val editor = getPreferences().edit()
            editor.putString("customer_registration_address", field)
            editor.commit()
        }

    @JvmStatic
    @set:JvmName("writeRemoteActivationAddress")
    var remoteActivationAddress: String? = getString("remote_activation_address")
        set(value) {
            field = value?.trim()
            val editor = getPreferences().edit()
            editor.putString("remote_activation_address", field)
            editor.commit()
        }

    /**
     * Reads -1 when never stored, through getInt's default.
     */
    @JvmStatic
    var pichakMaxReceiverCountIssue: Int = getInt("pichakMaxReceiverCountIssue")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putInt("pichakMaxReceiverCountIssue", field)
            editor.commit()
        }

    @JvmStatic
    var pichakMaxReceiverCountTransfer: Int = getInt("pichakMaxReceiverCountTransfer")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putInt("pichakMaxReceiverCountTransfer", field)
            editor.commit()
        }

    @JvmStatic
    @set:JvmName("writeDigitalCertificateWage")
    var digitalCertificateWage: String? = getString("digital_certificate_wage")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("digital_certificate_wage", field)
            editor.commit()
        }

    @JvmStatic
    var chakadStatus: Boolean = getPreferences().getBoolean("chakad_status", false)
        set(value) {
            field = value
            getPreferences().edit().putBoolean("chakad_status", value).apply()
        }

    /**
     * Has no backing field: each read parses the stored JSON with Gson into a new list, and a
     * missing or empty string yields null.
     */
    @JvmStatic
    @set:JvmName("writeConfigReasons")
    var configReasons: ArrayList<ReasonKeyValue>?
        get() {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the ArrayList<ReasonKeyValue> element type,
            // so Gson builds ReasonKeyValue objects rather than generic maps.
            val type = object : TypeToken<ArrayList<ReasonKeyValue>>() {}.type
            val string = getPreferences().getString("config_reasons", "")
            return if (string.isNullOrEmpty()) null else gson.fromJson(string, type)
        }
        set(value) {
            // Null or empty lists are ignored, so this setter cannot clear stored reasons; only
            // the wipe in clearUserData removes them.
            if (value.isNullOrEmpty()) return
            val editor = getPreferences().edit()
            editor.putString("config_reasons", Gson().toJson(value))
            editor.commit()
        }

    /**
     * Exposes the live counter; changes made through it are not written to preferences.
     */
    fun getSequenceCounter(): AtomicInteger = sequenceCounter.value

    @JvmStatic
    fun nextSequence(): Int {
        // Increments first and then persists with commit, so the stored value matches the number
        // just returned.
        val number = sequenceCounter.value.incrementAndGet()
        val editor = getPreferences().edit()
        editor.putInt("sequence", number)
        editor.commit()
        return number
    }

    /**
     * Counts calls to nextRetryDelay. It lives only in memory, starts at 0 in each process and is
     * not reset by clearUserData.
     */
    private var sequenceStep: Int = 0

    /**
     * Advances the shared counter by the next delay step without persisting it. Starting from a
     * counter at 6, the first call returns 16 and the second returns 116; a later nextSequence
     * continues from there and stores its result.
     */
    @JvmStatic
    fun nextSequenceStep(): Int = sequenceCounter.value.addAndGet(nextRetryDelay())

    // Step grows with each call: 10, 100, 1000, 2000, then 5000.
    fun nextRetryDelay() =
        when (++sequenceStep) {
            1 -> 10
            2 -> 100
            3 -> 1_000
            4 -> 2_000
            else -> 5_000
        }

    @JvmStatic
    fun clearUserData() {
        // Resets the in-memory counter to 1, so the next nextSequence returns 2.
        sequenceCounter.value.set(1)
        // This editor is taken before the resets below, but its clear runs after them.
        val editor = getPreferences().edit()

        // Each assignment goes through the property setter, which resets the field and writes to
        // preferences.
        nationalId = null
        fullName = null
        phone = null
        active = false
        phoneVerified = false
        avatar = null
        trackingCode = null
        cif = null
        pattern = null
        password = null
        lockType = Flavor.LockOption.ANY.value
        fingerprintLockType = Flavor.FingerprintOption.ONLY_FINGERPRINT.value
        lastSubscribedVersion = null
        showHint = true
        certificate = null
        rulesHasBeenSeen = false
        cardToCardMention = false

        // clear() removes every key in this preference file. That includes the keys just reset
        // above and untouched ones such as sequence, lastUsedIv and keyStoreVersion, whose
        // in-memory fields keep their values until the next start reads the defaults.
        editor.clear().apply()
    }

    // ---- The accessors the callers use by name (Java getters/setters and Kotlin calls). ----

    /** This object, for Java callers that bind it as an instance. */
    @JvmField
    val instance: UserInfo = this

    /** The id the server paths take: the national id once active, otherwise the phone. */
    @get:JvmName("readLoginIdentifier")
    val loginIdentifier
        get() = UserInfoValues.of(userIdentifier)

    /**
     * The function form for Java; the property's getter is renamed to readLoginIdentifier so the
     * two names do not clash.
     */
    @JvmStatic
    fun getLoginIdentifier() = UserInfoValues.of(userIdentifier)

    @JvmStatic
    fun getNationalId() = UserInfoValues.of(nationalId)

    @JvmStatic
    fun setNationalId(value: String?) {
        nationalId = value
    }

    /** Short names some callers use: y = national id, Q = login identifier, c = active. */
    @JvmStatic
    fun y() = UserInfoValues.of(nationalId)

    @JvmStatic
    fun Q() = UserInfoValues.of(userIdentifier)

    @JvmStatic
    fun c(): Boolean = active

    /**
     * getUsername, getActiveSsn and getCurrentUser all wrap nationalId, the same value as y and
     * getNationalId.
     */
    @JvmStatic
    fun getUsername() = UserInfoValues.of(nationalId)

    @JvmStatic
    fun getActiveSsn() = UserInfoValues.of(nationalId)

    @JvmStatic
    fun getCurrentUser() = UserInfoValues.of(nationalId)

    /**
     * Wraps the same value as Q and getLoginIdentifier.
     */
    @JvmStatic
    fun getUserId() = UserInfoValues.of(userIdentifier)

    @JvmStatic
    fun getCif() = UserInfoValues.of(cif)

    @JvmStatic
    fun setCif(value: String?) {
        cif = value
    }

    @JvmStatic
    fun getTrackingCode() = UserInfoValues.of(trackingCode)

    @JvmStatic
    fun setTrackingCode(value: String?) {
        trackingCode = value
    }

    @JvmStatic
    fun getAvatar() = UserInfoValues.of(avatar)

    @JvmStatic
    fun setAvatar(value: String?) {
        avatar = value
    }

    @JvmStatic
    fun getPattern() = UserInfoValues.of(pattern)

    @JvmStatic
    fun getPhone() = UserInfoValues.of(phone)

    @JvmStatic
    fun setPhone(value: String?) {
        phone = value
    }

    /** The masked number the server answered the phone check with. */
    @JvmStatic
    fun getMaskedPhone() = UserInfoValues.of(verifiedPhone)

    @JvmStatic
    fun setVerifiedPhone(value: String?) {
        verifiedPhone = value
    }

    /**
     * The renamed getter keeps this Kotlin property separate on the JVM from the getPhoneVerified
     * function.
     */
    @get:JvmName("isPhoneVerifiedValue")
    val isPhoneVerified: Boolean
        get() = phoneVerified

    @JvmStatic
    fun getPhoneVerified(): Boolean = phoneVerified

    @JvmStatic
    fun setPhoneVerified(value: Boolean) {
        phoneVerified = value
    }

    /**
     * Without the rename, this property's JVM getter would be isActive() and clash with the
     * isActive function just below.
     */
    @get:JvmName("isActiveValue")
    val isActive: Boolean
        get() = active

    @JvmStatic
    fun isActive(): Boolean = active

    @JvmStatic
    fun getIsActive(): Boolean = active

    @JvmStatic
    fun setActive(value: Boolean) {
        active = value
    }

    @JvmStatic
    fun setIsActive(value: Boolean) {
        active = value
    }

    @JvmStatic
    fun isLoggedIn(): Boolean = active

    /** An activated user: the signature key is registered and active. */
    @JvmStatic
    fun isRegistered(): Boolean = active

    /**
     * Mirrors active; no separate signature state is stored.
     */
    @get:JvmName("hasSignatureValue")
    val hasSignature: Boolean
        get() = active

    /** The key was sent for activation (a tracking code exists) but is not active yet. */
    @JvmStatic
    fun isSignKeyPending(): Boolean = !active && nationalId != null && trackingCode != null

    /**
     * Reads issued, not active, unlike getSessionFlag.
     */
    @JvmStatic
    fun getUserFlag(): Boolean = issued

    @JvmStatic
    fun getSessionFlag(): Boolean = active

    @JvmStatic
    fun getLockType() = UserInfoValues.of(lockType)

    @JvmStatic
    fun setLockType(value: String?) {
        lockType = value
    }

    @JvmStatic
    fun getFingerprintLockType() = UserInfoValues.of(fingerprintLockType)

    @JvmStatic
    fun setFingerprintLockType(value: String?) {
        fingerprintLockType = value
    }

    /** The unlock type chosen for the splash login (ANY, ONLY_FINGERPRINT, BOTH ...). */
    @JvmStatic
    fun getAuthType() = UserInfoValues.of(fingerprintLockType)

    @JvmStatic
    fun getFirebaseToken() = UserInfoValues.of(firebaseToken)

    @JvmStatic
    fun getDisplayName(): String = displayName

    @JvmStatic
    fun setFullName(value: Pair<String?, String?>?) {
        fullName = value
    }

    @JvmStatic
    fun setRemoteActivationAddress(value: String?) {
        remoteActivationAddress = value
    }

    @JvmStatic
    fun setCustomerRegistrationAddress(value: String?) {
        customerRegistrationAddress = value
    }

    /**
     * setConfigReasons, reasons and setReasons all route through configReasons, so they share its
     * rule of ignoring empty lists.
     */
    @JvmStatic
    fun setConfigReasons(value: ArrayList<ReasonKeyValue>?) {
        configReasons = value
    }

    @set:JvmName("writeReasons")
    var reasons: ArrayList<ReasonKeyValue>?
        get() = configReasons
        set(value) {
            configReasons = value
        }

    @JvmStatic
    fun setReasons(value: ArrayList<ReasonKeyValue>?) {
        configReasons = value
    }

    @JvmStatic
    fun setDigitalCertificateWage(value: String?) {
        digitalCertificateWage = value
    }

    /**
     * Written with apply, so the stored value may land after this call returns.
     */
    @JvmStatic
    fun setChakadEnabled(value: Boolean) {
        chakadStatus = value
    }

    @get:JvmName("isChakadStatusValue")
    val isChakadStatus: Boolean
        get() = chakadStatus

    /**
     * The issue limit is stored separately; getMaxReceivers reads only the transfer limit.
     */
    @JvmStatic
    fun setIssueMaxReceiversCount(value: Int) {
        pichakMaxReceiverCountIssue = value
    }

    @JvmStatic
    fun setTransferMaxReceiversCount(value: Int) {
        pichakMaxReceiverCountTransfer = value
    }

    /** Most receivers of a pichak transfer; -1 when the server gave no limit. */
    @JvmStatic
    fun getMaxReceivers(): Int = pichakMaxReceiverCountTransfer

    @JvmStatic
    fun setRulesHasBeenSeen(value: Boolean) {
        rulesHasBeenSeen = value
    }

    @JvmStatic
    fun isRulesHasBeenSeen(): Boolean = rulesHasBeenSeen

    @JvmStatic
    fun getIsRulesHasBeenSeen(): Boolean = rulesHasBeenSeen

    @JvmStatic
    fun setIsRulesHasBeenSeen(value: Boolean) {
        rulesHasBeenSeen = value
    }

    /**
     * Reads the same flag as shouldShowCustomSortGuide.
     */
    @JvmStatic
    fun shouldShowDragHint(): Boolean = showHint

    /** Whether the custom-sort guide is still shown; its "don't show again" box clears it. */
    var shouldShowCustomSortGuide: Boolean
        get() = showHint
        set(value) {
            showHint = value
        }

    /**
     * True until turned off, through the default on showInstallFromSecureSource.
     */
    @JvmStatic
    fun shouldCheckInstallSource(): Boolean = showInstallFromSecureSource

    @JvmStatic
    fun setCheckInstallSource(value: Boolean) {
        showInstallFromSecureSource = value
    }

    /** The FCM topic the app is subscribed to. */
    @JvmStatic
    fun getTopic() = UserInfoValues.of(lastSubscribedVersion)

    @JvmStatic
    fun setTopic(value: String?) {
        lastSubscribedVersion = value
    }

    /**
     * Same as nextSequence, including persisting the new value.
     */
    @JvmStatic
    fun getNextSequence(): Int = nextSequence()

    /**
     * Delegates to clearUserData, so it also resets the counter and wipes the preference file.
     */
    @JvmStatic
    fun clear() = clearUserData()
}
