/*
 * Builds the phone and bank server by hand instead of through Driver, in this order: the server
 * before the Application, the app setup after it, then registration. Only then does it launch the
 * root activity with a VIEW intent on the app's own scheme, so the splash never runs. After two
 * seconds of main-looper time a biometric prompt must be current. tearDown shuts the server, stops
 * Koin and clears Picasso's singleton, so the next test starts fresh.
 */
package ir.dradevo.kilid.lock

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.squareup.picasso.Picasso
import ir.dradevo.kilid.host.Phone
import ir.dradevo.kilid.host.server.BankServer
import ir.dradevo.kilid.presentation.ui.activity.RootActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowBiometricPrompt
import java.time.Duration

/** A kilid:// link opens the root screen directly, without the splash's login: the locked session still asks for the fingerprint. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LockedLinkTest {
    private lateinit var server: BankServer

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aLinkIntoTheLockedAppAsksForTheFingerprintFirst() {
        server = Phone.setUpBeforeApp("registered")
        val app = RuntimeEnvironment.getApplication()
        Phone.setUpAfterApp(app)
        Phone.register(app, server)
        Robolectric.buildActivity(RootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("kilid://nav.example"))).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
    }
}
