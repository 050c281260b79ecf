package ir.dradevo.kilid.presentation

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Phone
import ir.dradevo.kilid.host.server.BankServer
import ir.dradevo.kilid.presentation.ui.activity.RootActivity
import ir.dradevo.kilid.presentation.ui.activity.SplashActivity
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start as Android runs it: Application, the launcher's splash, then the root screen. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    private lateinit var server: BankServer

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun aNewUserPassesTheInstallSourceWarningAndReachesOnboarding() {
        server = Phone.setUpBeforeApp("new")
        val app = RuntimeEnvironment.getApplication()
        Phone.setUpAfterApp(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.confirm), warning.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(RootActivity::class.java.name, next.component!!.className)
        val root = Robolectric.buildActivity(RootActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val host = root.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is OnBoardingFragment)
    }
}
