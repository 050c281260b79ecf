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

object UserInfo : KoinComponent {

    private val sharedPreferences: SharedPreferences by inject()
    private fun getPreferences(): SharedPreferences = sharedPreferences

    val lockTypeSetting: Flavor by inject()

    private val sequenceCounter = lazy { AtomicInteger(getPreferences().getInt("sequence", 0) + 1) }

    private fun getString(key: String, default: String? = null) = getPreferences().getString(key, default)
    fun getInt(key: String, default: Int = -1) = getPreferences().getInt(key, default)

    @JvmStatic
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

    @JvmStatic
    var keyStoreVersion: Int? = getPreferences().getInt("KEY_STORE_VERSION", 0)
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putInt("KEY_STORE_VERSION", field ?: 0)
            editor.commit()
        }

    @JvmStatic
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

    @JvmStatic
    val displayName: String
        get() = if (firstName != null) {
            if (lastName != null) "$firstName $lastName" else firstName!!
        } else {
            lastName ?: ""
        }

    @JvmStatic
    var phone: String? = getString("phone")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("phone", field)
            editor.commit()
        }

    @JvmStatic
    var verifiedPhone: String? = getString("verifiedPhone")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("verifiedPhone", field)
            editor.commit()
        }

    @JvmStatic
    val formattedPhone get() = "+98" + phone?.substring(1)

    // National id once the account is active, otherwise the phone in international form.
    @JvmStatic
    val userIdentifier: String?
        get() = if (active) {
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


    @JvmStatic
    var active: Boolean =
        getPreferences().readBoolean("active")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putBoolean("active", field)
            editor.commit()
        }


    @JvmStatic
    var phoneVerified: Boolean =
        getPreferences().readBoolean("phone_verified")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putBoolean("phone_verified", field)
            editor.commit()
        }


    @JvmStatic
    var avatar: String? = getString("avatar")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("avatar", field)
            editor.apply()
        }

    @JvmStatic
    var trackingCode: String? = getString("tracking_code")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("tracking_code", field)
            editor.commit()
        }

    @JvmStatic
    var cif: String? = getString("cif")
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("cif", field)
            editor.apply()
        }

    @JvmStatic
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

    @JvmStatic
    var newPassword: Boolean =
        if (lockTypeSetting.isNewPasswordEnabled()) getPreferences().readBoolean("newPassword") else true
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putBoolean("newPassword", field)
            editor.commit()
        }

    @JvmStatic
    var fingerprintLockType: String? = getString("lockType", Flavor.FingerprintOption.ONLY_FINGERPRINT.value)
        set(value) {
            field = value
            val editor = getPreferences().edit()
            editor.putString("lockType", field)
            editor.apply()
        }

    @JvmStatic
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

    @JvmStatic
    var showHint: Boolean = true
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
    var rulesHasBeenSeen: Boolean = getPreferences().readBoolean("RULES_HAS_BEEN_SEEN")
        set(value) {
            field = value
            getPreferences().edit().putBoolean("RULES_HAS_BEEN_SEEN", field).apply()
        }

    @JvmStatic
    var firebaseToken: String? = getString("firebase_token")
        set(value) {
            field = value?.trim()
            val editor = getPreferences().edit()
            editor.putString("firebase_token", field)
            editor.commit()
        }

    @JvmStatic
    var customerRegistrationAddress: String? = getString("customer_registration_address")
        set(value) {
            field = value?.trim()
            val editor = getPreferences().edit()
            editor.putString("customer_registration_address", field)
            editor.commit()
        }

    @JvmStatic
    var remoteActivationAddress: String? = getString("remote_activation_address")
        set(value) {
            field = value?.trim()
            val editor = getPreferences().edit()
            editor.putString("remote_activation_address", field)
            editor.commit()
        }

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

    @JvmStatic
    var configReasons: ArrayList<ReasonKeyValue>?
        get() {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<ReasonKeyValue>>() {}.type
            val string = getPreferences().getString("config_reasons", "")
            return if (string.isNullOrEmpty()) null else gson.fromJson(string, type)
        }
        set(value) {
            if (value.isNullOrEmpty()) return
            val editor = getPreferences().edit()
            editor.putString("config_reasons", Gson().toJson(value))
            editor.commit()
        }

    fun getSequenceCounter(): AtomicInteger = sequenceCounter.value

    @JvmStatic
    fun nextSequence(): Int {
        val number = sequenceCounter.value.incrementAndGet()
        val editor = getPreferences().edit()
        editor.putInt("sequence", number)
        editor.commit()
        return number
    }

    private var sequenceStep: Int = 0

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
        sequenceCounter.value.set(1)
        val editor = getPreferences().edit()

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

        editor.clear().apply()
    }

}
