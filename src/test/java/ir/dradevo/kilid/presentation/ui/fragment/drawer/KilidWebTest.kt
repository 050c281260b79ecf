/*
 * Opens the web bank from the drawer, passes the biometric prompt, and checks the WebView was told
 * to load the server's signin path. It then sends the same request with OkHttp, carrying the extra
 * headers the WebView was given. The server must answer 200 with a body holding the expected
 * number, which shows those headers are enough for the bank to accept the sign-in.
 */
package ir.dradevo.kilid.presentation.ui.fragment.drawer

import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Headers.Companion.toHeaders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The drawer's web bank opens the sign-in page with the challenge signed by the device key. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class KilidWebTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theWebBankSignsTheBanksChallengeAndTheBankAcceptsTheSignIn() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Kilid web")
        app.run("biometric ok")
        app.run("wait 2000")
        assertTrue(app.screen is KilidWebFragment)
        val web = shadowOf(app.top.findViewById<WebView>(R.id.web_view))
        assertEquals("${app.server!!.url}/0060523311/signin", web.lastLoadedUrl)
        // the page as the WebView asks for it: the bank checks the signature over the challenge
        val page = OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl).headers(web.lastAdditionalHttpHeaders.toHeaders()).build()).execute()
        assertEquals(200, page.code)
        assertTrue(page.body!!.string().contains("0201234567001"))
    }
}
