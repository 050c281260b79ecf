/*
 * Opens the cartable of payment requests and checks signing, paying, searching, the receipt and an
 * attachment against the server's bank. openCartable runs its optional seed after entry but before
 * the cartable tap, so changes to the bank are in place when the list loads. request and balance
 * look values up on each call, so they see the bank after the commands.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.activity.ImageViewerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The payment-request cartable of the first deposit, the receipt of a paid request, a request's attached picture. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartableTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    private val bank get() = app.server!!.bank
    private fun request(id: String) = bank.requests.first { it.id == id }
    private fun balance(deposit: String) = bank.deposits.first { it.number == deposit }.balance

    private fun openCartable(seed: () -> Unit = {}) {
        app.start().enter()
        seed()
        listOf("tap کارتابل", "wait 3000").forEach(app::run)
    }

    @Test
    fun aRequestSignedInTheCartableMovesToReadyToPayAndIsPaidFromThere() {
        openCartable()
        assertTrue(app.texts().contains("قسط اجاره")) // request 1001, waiting for its signature
        val from = balance("0201234567001")
        listOf("tap signButton", "biometric ok", "wait 3000").forEach(app::run)
        assertEquals("signed", request("1001").status)
        assertTrue(app.texts().contains("قسط اجاره")) // now on the ready-to-pay page
        listOf("tap payButton", "biometric ok", "wait 3000").forEach(app::run)
        assertEquals("done", request("1001").status)
        // The balance was read before signing, so a drop of exactly 50_000_000 comes from paying
        // request 1001 alone.
        assertEquals(from - 50_000_000, balance("0201234567001"))
    }

    @Test
    fun aFailedFingerprintSignsNothing() {
        openCartable()
        listOf("tap signButton", "biometric fail", "wait 2000").forEach(app::run)
        assertEquals("created", request("1001").status)
        // Each server log line is one call. No line naming /sign means the failed fingerprint
        // stopped the app before any sign request.
        assertTrue(app.server!!.log.none { "/sign" in it })
    }

    @Test
    fun theSearchAsksTheBankAndListsOnlyTheMatchingRequests() {
        openCartable()
        listOf("type search_text 0309998887008", "tap search_icon", "wait 2000").forEach(app::run)
        // The search must reach the bank as a query with the created and pending status filters
        // plus the typed number, not just filter the list inside the app.
        assertTrue(app.server!!.log.any { "status=created&status=pending&search=0309998887008" in it })
        assertTrue("قسط اجاره" !in app.texts()) // 1001 pays another deposit
    }

    @Test
    fun thePaidRequestsReceiptIsTheBanksReceiptPage() {
        openCartable()
        listOf("tap Finished", "wait 2000", "tap shareButton", "wait 3000").forEach(app::run)
        assertTrue(app.screen is ReceiptFragment)
        assertTrue(app.texts().contains("Receipt title: 1002"))
        val url = shadowOf(app.top.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The receipt page must be the bank's receipts path ending with the receipt id stored on
        // request 1002.
        assertTrue(url, url.endsWith("/receipts/" + request("1002").receipt))
    }

    @Test
    fun aPaidRowShowsTheDayAndTimeItWasPaid() {
        openCartable()
        listOf("tap Finished", "wait 2000", "tap detailsButton", "wait 3000").forEach(app::run)
        // payDate!! fails if the first destination has no pay date. Splitting on the space gives
        // the day and the time, and each must appear as its own text.
        assertTrue(app.texts().containsAll(request("1002").dests.first().payDate!!.split(' '))) // "1403/08/12", "11:02"
    }

    @Test
    fun aRequestsAttachedPictureOpensInTheViewer() {
        openCartable { request("1001").attachment = "1001-invoice.jpg" }
        listOf("tap detailsButton", "wait 3000", "tap payment_request_attachment_container", "wait 2000").forEach(app::run)
        assertTrue(app.top is ImageViewerActivity)
        // The picture must have been fetched with f=webp and answered 200 before the viewer
        // activity became the top.
        assertTrue(app.server!!.log.any { "/requests/1001/attachment/1001-invoice.jpg?f=webp -> 200" in it })
    }
}
