/*
 * Signs in, opens the IBAN inquiry, types an account number and then moves the server's clock past
 * the access token's life so that the next inquiry is refused. The server log, filtered to the
 * inquiry and renewal paths, must show the refused call, one renewal and one successful retry, in
 * that order, and the IBAN the bank holds for that deposit must appear on screen.
 */
package unnamed

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The HTTP client against the bank: an expired session is renewed once and the call retried. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NetworkTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun anExpiredTokenIsRenewedOnceAndTheCallRetried() {
        app.start().enter()
        listOf("wait 3000", "tap Services", "tap استعلام شبا", "type iban_input 0201234567001").forEach(app::run)
        app.server!!.advanceClock(1000) // past the access token's 900 s, within the refresh token's day
        app.run("tap inquiry_button")
        app.run("wait 2000")
        // Each line is cut down to its method and status: "GET /iban/owner -> 401" becomes "GET" +
        // " 401", that is "GET 401".
        val log = app.server!!.log.filter { "/iban/owner" in it || "/auth/renew" in it }.map { it.substringBefore(" /") + it.substringAfterLast(" ->") }
        assertEquals(listOf("GET 401", "POST 200", "GET 200"), log)
        val bank = app.server!!.bank
        assertTrue(app.texts().toString(), bank.iban(bank.deposit("0201234567001")) in app.texts())
    }
}
