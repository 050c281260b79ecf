/*
 * Fills the first row of the older payment request form and checks two outcomes. A destination
 * with a known owner reaches the details screen and, once signed, is saved at the bank with that
 * one destination and amount. A destination equal to the source deposit keeps the form open and
 * shows the row error. fillRow does the start, entry and typing itself, so each test calls it
 * once.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The older multi-row payment request form, reached from the payment order when the new flow is off. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreatePaymentRequestTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /** The form of the first deposit, its first row filled; the owner is looked up when the destination field loses focus. */
    private fun fillRow(destination: String, amount: String) {
        app.start().enter()
        // The 2000 ms wait comes after the description and before the amount. This gives the owner
        // lookup, started when focus left the destination, time to answer before confirming.
        listOf("set isRetryEnabled false", "tap دستور پرداخت", "wait 1000",
            "type request_destination_deposit $destination", "type request_description x", "wait 2000",
            "type request_amount $amount", "tap confirmButton", "wait 2000").forEach(app::run)
    }

    @Test
    fun aRowWithAKnownOwnerGoesToTheDetailsScreenAndIsSignedAtTheBank() {
        fillRow("0201112223007", "5000000")
        assertTrue(app.screen is PaymentRequestDetailsFragment)
        listOf("tap sign_action", "biometric ok", "wait 2000").forEach(app::run)
        val saved = app.server!!.bank.requests.last()
        assertEquals("signed", saved.status)
        assertEquals(listOf("0201112223007" to 5_000_000L), saved.dests.map { it.number to it.amount })
    }

    @Test
    fun aRowPayingIntoTheSourceItselfIsRefused() {
        fillRow("0201234567001", "5000000")
        assertTrue(app.screen is CreatePaymentRequestFragment)
        assertTrue(app.texts().contains("Destination destination same as source: row 1")) // the first failing row, 1-based
    }
}
