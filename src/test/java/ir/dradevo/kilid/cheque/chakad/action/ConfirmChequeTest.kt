/*
 * Accepts a cheque issued to the customer from the cartable, answering the confirmation dialog and
 * the fingerprint, then checks the bank's record of it.
 */
package ir.dradevo.kilid.cheque.chakad.action

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.cheque.chakad.action.confirm.ConfirmChequeFragment
import ir.dradevo.kilid.cheque.chakad.enterChakad
import ir.dradevo.kilid.cheque.chakad.operate
import ir.dradevo.kilid.cheque.chakad.waitFor
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Confirming a digital cheque issued to me. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConfirmChequeTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun acceptingAChequeIssuedToMeWithTheFingerprintRegistersItAtTheBank() {
        app.enterChakad()
        // The confirm operation opens ConfirmChequeFragment once the inquiry shows the cheque's
        // amount.
        app.operate("1402011122230001", "Cartable cheque confirm reject operation", "40000000")
        assertTrue(app.screen is ConfirmChequeFragment)
        app.run("tap btAccept")
        // Yes answers the confirmation dialog before the fingerprint is asked for.
        app.run("tap Yes")
        app.run("biometric ok")
        app.waitFor("Cheque confirmation successful message")
        val cheque = app.server!!.bank.cheques.first { it.sayadId == "1402011122230001" }
        // Both the cheque's state and the status of its last holder must change, so they are
        // compared as one list.
        assertEquals(listOf("registered", "accepted"), listOf(cheque.state, cheque.holders.last().status))
    }
}
