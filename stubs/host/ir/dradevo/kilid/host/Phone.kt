package ir.dradevo.kilid.host

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.biometric.BiometricPrompt
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.DigitalSignatureUserInfo
import ir.dradevo.kilid.common.domain.model.PublicKeyWrapper
import ir.dradevo.kilid.host.server.BankServer
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowKeyguardManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.KeyPair
import unnamed.CsrBuilder
import unnamed.KeyManager
import unnamed.KeyUtils
import java.util.concurrent.TimeUnit

/**
 * The Robolectric device as a physical phone with a screen lock and an enrolled fingerprint, set up
 * through host settings only, and the bank-server stand-in the app is pointed at. Used by the start
 * command and by the tests that start the app the same way.
 */
object Phone {
    /** Before the app's process starts (the caller runs with @LazyApplication(ON)); returns the started server. */
    fun setUpBeforeApp(seed: String = System.getProperty("kilid.seed", "registered")): BankServer {
        // 1. a physical phone (Pixel 7, Android 15 user build), as the app's root and emulator checks read it
        ShadowBuild.setFingerprint("google/panther/panther:15/AP4A.250105.002/12701944:user/release-keys")
        ShadowBuild.setId("AP4A.250105.002"); ShadowBuild.setVersionIncremental("12701944"); ShadowBuild.setTags("release-keys")
        ShadowBuild.setType("user"); ShadowBuild.setModel("Pixel 7"); ShadowBuild.setManufacturer("Google"); ShadowBuild.setBrand("google")
        listOf(ShadowBuild::setDevice, ShadowBuild::setProduct, ShadowBuild::setHardware, ShadowBuild::setBoard).forEach { it("panther") }
        if (System.getenv("PATH").orEmpty().split(':').any { File(it, "su").exists() })
            println("warning: this host has `su` on its PATH, which RootBeer reads: the app may call the phone rooted")
        AndroidKeyStoreProvider.install()
        // Android's VM, as libraries read it (Retrofit then answers its callbacks on the main looper, as on a phone)
        System.setProperty("java.vm.name", "Dalvik")

        // 2. the bank-server stand-in; the app's server setting (AppConfig.BASE_URL_PROPERTY) points at it
        val data = File("stubs/data/bank-new.json").takeIf { seed == "new" && it.exists() } ?: File("stubs/data/bank.json")
        val server = BankServer.start(data.path)
        System.setProperty("kilid.base.url", server.url)
        println("bank server: ${server.url} (seed $seed, $data)")

        return server
    }

    /** Once the app's process exists. */
    fun setUpAfterApp(app: Application) {
        // the manifest's install-time (normal) permissions, granted as the package installer does
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE,
            android.Manifest.permission.USE_BIOMETRIC, android.Manifest.permission.USE_FINGERPRINT,
            android.Manifest.permission.HIDE_OVERLAY_WINDOWS)
        Shadow.extract<ShadowKeyguardManager>(app.getSystemService(KeyguardManager::class.java)).apply {
            setIsDeviceSecure(true); setIsKeyguardSecure(true)
        }
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true); setDefaultFingerprints(1)
        }
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true); setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        // the home screen app, which shows a count on an app's icon from the badge broadcast (ShortcutBadger's default badger)
        fun launcher(name: String) = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.launcher3"; this.name = name } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher("com.android.launcher3.Launcher"))
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent("android.intent.action.BADGE_COUNT_UPDATE"), launcher("com.android.launcher3.BadgeReceiver"))
        // the splash's window, shown as the window manager shows a launched activity's (the host leaves windows
        // app-invisible, see the README): its Lottie animation plays only in a shown window, and the splash goes on
        // when it has played
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(activity: Activity, state: Bundle?) {
                if (activity.javaClass.simpleName == "SplashActivity") activity.window.decorView.viewTreeObserver.addOnWindowAttachListener(object : android.view.ViewTreeObserver.OnWindowAttachListener {
                    override fun onWindowAttached() {
                        activity.window.decorView.parent?.let { it.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(it, true) }
                    }
                    override fun onWindowDetached() {}
                })
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * The state a finished registration and activation leave for the bank's customer [nid]: the app's
     * UserInfo, the device's signing key pair made by the app's KeyManager, and its public key active at the bank;
     * the chakad key pair, for which the bank's digital certificate is issued.
     */
    fun register(app: Application, server: BankServer, nid: String = "0060523311") {
        KoinJavaComponent.get<KeyManager>(KeyManager::class.java).initKeyPair(app)
        val key = Gson().toJsonTree(PublicKeyWrapper(KeyUtils.getPublicKeyPure(), nid, null)).asJsonObject["key"].asString
        val customer = synchronized(server.bank) { server.bank.user(nid).apply { publicKey = key; active = true; trackingCode = "12345678" } }
        UserInfo.setNationalId(nid); UserInfo.setPhone(customer.mobile); UserInfo.setPhoneVerified(true)
        UserInfo.setTrackingCode(customer.trackingCode); UserInfo.setFullName(Pair(customer.firstName, customer.lastName))
        UserInfo.setCif(customer.cif); UserInfo.setRulesHasBeenSeen(true); UserInfo.setActive(true)
        unnamed.PasscodeValidator().save(PASSCODE)
        // the chakad key pair (KeyManager, alias "chakad"); the bank's certificate is the one it issues for the app's CSR
        KeyManager.initialize(app)
        val form = Gson().fromJson(Gson().toJsonTree(mapOf("enFirstName" to customer.enFirstName, "enLastName" to customer.enLastName,
            "email" to customer.email)), DigitalSignatureUserInfo::class.java).apply { this.nid = nid }
        val csr = CsrBuilder.build(KeyPair(KeyManager.publicKey, KeyManager.privateKey), form)
        synchronized(server.bank) { customer.certificate?.let { it.pem = server.crypto.signCsr(csr, it.days, server.bank.nowMs())!! } }
    }

    /** The first local passcode, which activation's last step asks for; [register] stores it as the lock screen does. */
    const val PASSCODE = "135792"
}
