/*
 * Drives the app to one pending document on the sign dashboard, then reads the signatures recorded
 * for it at the bank that app.server holds. openPendingDocument must run first in each test. After
 * each batch of commands, document() and mine() show what the bank kept: a failed biometric or a
 * closed document leaves nothing, and a successful fingerprint adds one sign action.
 */
package ir.dradevo.kilid.presentation.ui.fragment.dashboard

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The sign dashboard: documents waiting for the customer, signed with the biometric-bound key. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DashboardTest {
    /**
     * Each test gets a fresh Driver, and tearDown stops it after every test.
     */
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /**
     * first throws NoSuchElementException when no document has this title. Taking the bank's lock
     * keeps the lookup from running alongside other code that synchronizes on the same bank.
     */
    private fun document() = synchronized(app.server!!.bank) { app.server!!.bank.documents.first { it.title == "قرارداد خرید تجهیزات" } }

    /**
     * Only the current customer's signatures are kept, mapped to their action strings. An empty
     * list means the bank recorded nothing for them.
     */
    private fun mine() = synchronized(app.server!!.bank) { document().signatures.filter { it.nid == app.server!!.bank.customer.nid }.map { it.action } }

    private fun openPendingDocument() {
        app.start().enter()
        listOf("tap Services", "tap کارتابل امضا", "wait 2000", "tap قرارداد خرید تجهیزات", "wait 2000").forEach(app::run)
        assertTrue(app.screen is DashboardDetailsFragment)
    }

    @Test
    fun signingAPendingDocumentNeedsTheFingerprintAndRecordsTheSignatureAtTheBank() {
        openPendingDocument()
        assertTrue(app.texts().toString(), app.texts().any { it.contains("خرید ۳ دستگاه") })
        listOf("tap signButton", "biometric fail", "wait 1000").forEach(app::run)
        assertEquals(emptyList<String>(), mine())
        listOf("tap signButton", "biometric ok", "wait 2000").forEach(app::run)
        assertEquals(listOf("sign"), mine())
    }

    @Test
    fun theBanksRefusalToSignADocumentClosedMeanwhileIsShown() {
        openPendingDocument()
        // The status changes at the bank after the details screen has opened, so only the sign
        // call can meet the closed document.
        synchronized(app.server!!.bank) { document().status = "rejected" }
        listOf("tap signButton", "biometric ok", "wait 2000").forEach(app::run)
        assertTrue(app.texts().toString(), app.texts().any { "این سند بسته شده است" in it })
        assertEquals(emptyList<String>(), mine())
    }
}
