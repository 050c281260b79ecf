/*
 * Runs the app's start under Robolectric for a new user and checks which screen or dialog each
 * start ends on. startToRootScreen drives the splash and root activities itself: it sets up the
 * fake bank server and the phone, lets the caller change the device, confirms any install-source
 * warning, and returns the root screen's current fragment. The other tests go through Driver
 * instead, editing the bank's version configs under the bank's lock from the lambda given to
 * start, and stopping Driver in a finally block. tearDown cleans up only after startToRootScreen
 * has run, because only that path sets server.
 */
package ir.dradevo.kilid.presentation

import android.app.Application
import android.app.KeyguardManager
import android.content.DialogInterface
import android.os.Looper
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.squareup.picasso.Picasso
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.host.Phone
import ir.dradevo.kilid.host.server.BankServer
import ir.dradevo.kilid.presentation.ui.activity.RootActivity
import ir.dradevo.kilid.presentation.ui.activity.SplashActivity
import ir.dradevo.kilid.presentation.ui.fragment.authenticate.SecurityNotSetFragment
import ir.dradevo.kilid.presentation.ui.fragment.intro.OnBoardingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowKeyguardManager
import java.time.Duration

/** The start as Android runs it for a new user: Application, the launcher's splash, then the root screen and its gates. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    /**
     * Set only by startToRootScreen, so tearDown's isInitialized check tells the two kinds of test
     * apart.
     */
    private lateinit var server: BankServer
    /**
     * The latest dialog once the splash has idled, or null when none was shown; later tests assert
     * it was seen.
     */
    private var installWarning: AlertDialog? = null

    @After
    fun tearDown() {
        if (!::server.isInitialized) return // the tests that run the app through Driver stop it themselves
        // The server goes first, then Koin's global context is cleared so the next test's
        // Application can start Koin again.
        server.shutdown()
        stopKoin()
        // a new process per test: Picasso's process-wide singleton goes with the old one
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    /** Starts the app from its launcher on the phone [Phone] sets up, changed by [device]; returns the root screen's fragment. */
    private fun startToRootScreen(device: (Application) -> Unit = {}): Fragment {
        // This runs before getApplication, because with lazy loading on, Robolectric creates the
        // Application on first access, after the server and phone are ready.
        server = Phone.setUpBeforeApp("new")
        val app = RuntimeEnvironment.getApplication()
        Phone.setUpAfterApp(app)
        // The device hook runs once the Application exists but before any activity is built, so
        // the splash and root screen see the changed state.
        device(app)
        // The !! throws if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Advances the main looper's clock by five seconds, running the splash's posted and
        // delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        // the install-source warning, when the splash gets that far: the user confirms it
        installWarning = ShadowDialog.getLatestDialog() as AlertDialog?
        installWarning?.let { warning ->
            assertEquals(app.getString(R.string.confirm), warning.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
            // The confirm label sits on the negative button. Clicking it dismisses the warning,
            // and the second idle lets the splash go on.
            warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }

        // Robolectric records the activities the splash started. The root screen must be the next
        // one, and component!! fails if the intent named none.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(RootActivity::class.java.name, next.component!!.className)
        // Built from the splash's own intent so its extras reach the root activity.
        val root = Robolectric.buildActivity(RootActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val host = root.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // The NavHostFragment's primary navigation fragment is the destination currently shown.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun aNewUserPassesTheInstallSourceWarningAndReachesOnboarding() {
        assertTrue(startToRootScreen() is OnBoardingFragment)
        assertTrue(installWarning != null)
    }

    @Test
    fun aHigherBuildNumberOffersTheUpdateBeforeTheAppGoesOn() {
        val app = Driver()
        try {
            // Only maxBuild is raised; minBuild is left as configured, so the update is offered
            // but not required.
            app.start("new") { synchronized(app.server!!.bank) { app.server!!.bank.configs.getAsJsonObject("version").addProperty("maxBuild", 300) } }
            // single fails if no update dialog is showing, or more than one is.
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single { it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() == app.app.getString(R.string.update) }
            assertEquals(app.app.getString(R.string.download_latest_version, app.app.getString(R.string.app_name)), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // "next": not forced, the start goes on
            app.enter()
            assertTrue(app.screen is OnBoardingFragment)
        } finally { app.stop() }
    }

    @Test
    fun aForcedUpdateKeepsTheAppOnTheSplash() {
        val app = Driver()
        try {
            // Setting minBuild to the same value as maxBuild turns the update into a forced one.
            app.start("new") { synchronized(app.server!!.bank) { app.server!!.bank.configs.getAsJsonObject("version").apply { addProperty("minBuild", 300); addProperty("maxBuild", 300) } } }
            app.run("wait 5000")
            val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
            assertEquals(listOf(app.app.getString(R.string.update)), shown.map { it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() })
            // After the wait, the update dialog is the only one showing and the splash is still
            // the top activity.
            assertTrue(app.top is SplashActivity)
        } finally { app.stop() }
    }

    @Test
    fun aForcedUpdateWhosePageNoAppCanOpenEndsTheSplash() {
        val app = Driver()
        try {
            // With checkActivities on, Robolectric throws ActivityNotFoundException when no
            // activity resolves a started intent, so the update page cannot be opened.
            app.start("new") { shadowOf(it).checkActivities(true); synchronized(app.server!!.bank) { app.server!!.bank.configs.getAsJsonObject("version").apply { addProperty("minBuild", 300); addProperty("maxBuild", 300) } } }
            val splash = app.top
            app.run("tap ${app.app.getString(R.string.download_latest_version, app.app.getString(R.string.app_name))}")
            assertTrue(splash.isFinishing)
        } finally { app.stop() }
    }

    @Test
    fun withoutANetworkTheSplashOffersToRetryTheConfigs() {
        val app = Driver()
        try {
            // With a null active network, the ConnectivityManager reports no connection.
            app.start("new") { shadowOf(it.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null) }
            // This dialog is the framework AlertDialog, not the AppCompat one, so the filter uses
            // the android.app type.
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<android.app.AlertDialog>()
                .single { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == app.app.getString(R.string.no_network_available) }
            assertEquals(app.app.getString(R.string.retry), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
            assertTrue(app.server!!.log.none { it.startsWith("GET /api/configs") }) // nothing left the phone
        } finally { app.stop() }
    }

    @Test
    fun aPhoneWithoutAScreenLockIsSentToSetOne() {
        val screen = startToRootScreen { app ->
            Shadow.extract<ShadowKeyguardManager>(app.getSystemService(KeyguardManager::class.java)).apply {
                // Both flags are cleared so that KeyguardManager reports neither a secure device
                // nor a secure keyguard.
                setIsDeviceSecure(false); setIsKeyguardSecure(false)
            }
        }
        assertTrue(screen is SecurityNotSetFragment)
    }
}
