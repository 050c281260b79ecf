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
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ir.dradevo.kilid.host.server.BankServer
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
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
import java.util.concurrent.TimeUnit

/**
 * The start command (README): the app on the Robolectric host, set up as a physical phone with a
 * screen lock and a fingerprint, against the bank-server stand-in. It launches the manifest's
 * launcher activity (SplashActivity) as the launcher does, follows the activities the app starts,
 * then the steps of `-Dkilid.steps=<file>`, one a line (`#` starts a comment):
 * `tap <view id name or visible text>`, `type <view id name> <text>`, `back`, `swipe <left|right>`,
 * `biometric <ok|fail>`, `otp`, `push <json data>`, `set <AppConfig setting> <value>`, `wait [ms]`,
 * `shot <name>`. After each step it prints the top screen ([Screen.dump]). Not a test: its name
 * does not end in Test, so only `-Dtest=Start` runs it.
 */
@RunWith(Start.Runner::class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the phone is set up before the app's process starts
class Start {

    /** Robolectric, with NATIVE graphics (for `shot`) where this machine has Robolectric's native runtime. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass.also {
        val os = System.getProperty("os.name").lowercase().let { if ("mac" in it) "mac" else if ("win" in it) "windows" else "linux" }
        val arch = System.getProperty("os.arch").let { if (it == "amd64") "x86_64" else it }
        val native = listOf("librobolectric-nativeruntime.so", "librobolectric-nativeruntime.dylib", "robolectric-nativeruntime.dll")
            .any { Start::class.java.classLoader!!.getResource("native/$os/$arch/$it") != null }
        if (native && System.getProperty("robolectric.graphicsMode") == null) System.setProperty("robolectric.graphicsMode", "NATIVE")
    })

    private val driver = Driver()

    @Test
    fun start() {
        driver.start()
        var failures = 0
        val steps = System.getProperty("kilid.steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() }.orEmpty()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            try { driver.run(line) } catch (e: AssertionError) { failures++; println("step failed: ${e.message}") }
        }
        if (failures > 0) throw AssertionError("$failures step(s) failed")
    }

    @After
    fun tearDown() = driver.stop()
}
