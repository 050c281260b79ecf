/*
 * Requests a digital chequebook and checks that submit stays disabled until both an account and a
 * sheet count are picked. It then checks that the request the bank stores carries that account,
 * the status applied and 25 sheets.
 */
package ir.dradevo.kilid.cheque.chakad.chequerequest

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.cheque.chakad.chequerequest.statusscreen.ChequeRequestStatusFragment
import ir.dradevo.kilid.cheque.chakad.enterChakad
import ir.dradevo.kilid.cheque.chakad.waitFor
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Requesting a digital chequebook and tracking the request. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChequebookRequestTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun requestingAChequebookNeedsAccountAndSheetsAndSendsItToTheBank() {
        app.enterChakad()
        app.run("tap chequeBookBtn")
        app.waitFor("New request")
        app.run("tap newRequestButton")
        // A fixed two-second step lets the new-request form finish loading before the selectors
        // are tapped.
        app.step("wait 2000")
        // The lambda reads isEnabled afresh on each call, from the current screen's view.
        val submit = { app.screen!!.requireView().findViewById<View>(R.id.submitButton).isEnabled }
        app.run("tap accountSelector")
        app.run("tap 0201234567001")
        assertFalse(submit())
        app.run("tap sheetsSelector")
        // This option's label begins with 25, which matches the sheetCount asserted below.
        app.run("tap 25 برگی")
        assertTrue(submit())
        app.run("tap submitButton")
        app.run("tap confirmButton")
        app.waitFor("با موفقیت ارسال شد")
        // The newest request is the last one in the bank's list.
        val book = app.server!!.bank.sayadBooks.last()
        assertEquals(listOf("0201234567001", "applied", 25), listOf(book.deposit, book.status, book.sheetCount))
        app.run("tap OK")
        assertTrue(app.screen is ChequeRequestStatusFragment)
    }
}
