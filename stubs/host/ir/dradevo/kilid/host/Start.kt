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
 * `tap <view id name or visible text>` (scrolled into sight, touched where it is seen), `type <view id name> <text>`,
 * `back` (the system's back key), `swipe <left|right>`, `scroll <down|up>`, `biometric <ok|fail>`,
 * `permission <allow|deny>` (the shown permission prompt), `otp`, `push <json data>`, `notification <text>` (taps a
 * posted notification in the shade), `jobs` (runs the scheduled background jobs, as when they come due),
 * `set <AppConfig setting> <value>` (those before any other step act before the launch), `wait [ms]`, `shot <name>`,
 * `pick [uri]`. After each step it prints the top screen ([Screen.dump]). The screen is a Pixel 7's
 * (robolectric.properties). Not a test: its name does not end in Test, so only `-Dtest=Start` runs it.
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
        var failures = 0
        val steps = System.getProperty("kilid.steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() }.orEmpty()
            .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        val settings = steps.takeWhile { it.startsWith("set ") } // given before the launch: the app's process starts with them
        for (line in settings) {
            println("== $line")
            try { driver.step(line) } catch (e: AssertionError) { failures++; println("step failed: ${e.message}") }
        }
        driver.start()
        for (line in steps.drop(settings.size)) {
            try { driver.run(line) } catch (e: AssertionError) { failures++; println("step failed: ${e.message}") }
        }
        if (failures > 0) throw AssertionError("$failures step(s) failed")
    }

    @After
    fun tearDown() = driver.stop()
}
