/*
 * Issues a cheque from the first issuable sheet of the digital chequebook. One test fills the form
 * and signs it with the fingerprint, then checks the cheque the bank stored and the back stack.
 * The other submits a nearly empty form and expects the validation texts.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.cheque.chakad.chequeissuing.chequebooklistscreen.ChequeBookListFragment
import ir.dradevo.kilid.cheque.chakad.chequeissuing.chequeissuingscreen.ChequeIssuingFragment
import ir.dradevo.kilid.cheque.chakad.enterChakad
import ir.dradevo.kilid.cheque.chakad.waitFor
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Issuing a digital cheque on a sheet of my digital chequebook. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class IssueChequeTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /** Chakad -> cheque request -> the digital chequebook -> its first issuable sheet's issue form. */
    private fun openIssueForm() {
        app.run("tap chequeRequestBtn")
        // After the account is picked, the step waits for the status text of its sheets before
        // tapping one.
        app.run("tap 0201234567001")
        app.waitFor("آماده صدور")
        app.run("tap آماده صدور")
        app.run("tap actionButton")
        // The chosen sheet's sayad number shows that the form opened for that sheet.
        app.waitFor("Sayyad number: 1402012345670002")
    }

    @Test
    fun issuingAfterTheFingerprintSignsWithTheCertificateKeyAndRegistersTheChequeForTheReceiver() {
        app.enterChakad()
        openIssueForm()
        // The fixed wait after typing the receiver's id lets the lookup answer before
        // addReceiverButton is tapped.
        listOf("type Amount 12000000", "tap date_et", "tap OK", "type nidInput 1273485904", "wait 1000", "tap addReceiverButton",
            "type descriptionInput اجاره", "tap nextButton", "tap authenticateButton", "biometric ok").forEach(app::run)
        app.waitFor("Chakad register cheque success message")
        val c = app.server!!.bank.cheques.first { it.sayadId == "1402012345670002" }
        // The amount is compared as a Long, and single() also asserts that the cheque has exactly
        // one holder.
        assertEquals(listOf(12_000_000L, "issued", "1273485904"), listOf(c.amount, c.state, c.holders.single().nid))
        listOf("tap OK", "back").forEach(app::run) // the issued cheque's forms left the back stack
        assertTrue(app.screen.toString(), app.screen is ChequeBookListFragment)
    }

    @Test
    fun theFormGoesNoFurtherWithoutAnAmountAndAReceiver() {
        app.enterChakad()
        openIssueForm()
        app.run("type descriptionInput اجاره")
        app.run("tap nextButton")
        // With only a description filled in, next keeps the form open and shows the amount error
        // and the add-receiver prompt.
        assertTrue(app.screen is ChequeIssuingFragment)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Enter amount error", "Add receiver")))
    }
}
