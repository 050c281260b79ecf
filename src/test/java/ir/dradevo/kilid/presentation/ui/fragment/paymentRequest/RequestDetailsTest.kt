/*
 * Goes from request 1001's cartable row to its history to add a comment, and builds a new transfer
 * to pick its signers. A sent comment must become the last history entry at the bank, with action
 * comment. An empty comment must stop at the field error, with no POST to the history path. The
 * signers test picks Low, signs, and reads the saved request's ceremonies as nid and order pairs.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** From a request's details screen: its history and comments, the signers of a new request. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RequestDetailsTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    private val bank get() = app.server!!.bank

    /** The history of request 1001, from its row in the cartable through its details. */
    private fun openHistory() {
        app.start().enter()
        listOf("tap کارتابل", "wait 3000", "tap detailsButton", "wait 3000", "tap add_comment", "wait 3000").forEach(app::run)
    }

    @Test
    fun aCommentIsAddedToTheRequestsHistoryAtTheBankAndListed() {
        openHistory()
        assertTrue(app.screen is HistoryFragment)
        listOf("type commentInput Please pay before Friday", "tap sendButton", "wait 2000").forEach(app::run)
        val last = bank.requests.first { it.id == "1001" }.history.last()
        assertEquals("comment" to "Please pay before Friday", last.action to last.description)
        assertTrue(app.texts().any { "Please pay before Friday" in it })
    }

    @Test
    fun anEmptyCommentIsRefusedBeforeReachingTheBank() {
        openHistory()
        app.run("tap sendButton")
        // The error must equal the enter_your_comment string from the top activity's resources. A
        // null error makes the assertion fail.
        assertEquals(app.top.getString(R.string.enter_your_comment), app.top.findViewById<EditText>(R.id.commentInput).error?.toString())
        assertTrue(app.server!!.log.none { it.startsWith("POST") && "/history" in it })
    }

    @Test
    fun theSignersAndOrderPickedForANewRequestAreSavedWithItAndListedFromItsHeader() {
        app.start().enter()
        listOf("tap دستور پرداخت", "type etDestinationAccount 0201112223007", "type Amount 5000000", "tap btnContinue", "wait 2000",
            "tap btn_transferInfo_ok", "wait 1000", "tap goNextBtn", "wait 1000", "tap ceremonies_action", "wait 3000").forEach(app::run)
        assertTrue(app.screen is CeremoniesFragment)
        listOf("tap Low", "tap done", "wait 2000", "tap sign_action", "biometric ok", "wait 2000").forEach(app::run)
        // Picking Low must store order 3 with the single signer. The pairs are read after signing
        // has saved the request.
        assertEquals(listOf("0060523311" to 3), bank.requests.last().ceremonies.map { it.nid to it.order })
        listOf("tap OK", "tap Signers").forEach(app::run) // the saved request's signers part lists its signers
        assertTrue(app.texts().toString(), bank.customer.name in app.texts())
    }
}
