/*
 * Drives cashing from the cartable. The form must refuse a submit that has no destination account.
 * After that, an account pick, the confirmation and the fingerprint lead the bank to lock the
 * cheque to that account.
 */
package ir.dradevo.kilid.cheque.chakad.action

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.cheque.chakad.action.cash.CashChequeFragment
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

/** Cashing a digital cheque I hold into one of my accounts. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CashChequeTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun cashingNeedsAnAccountThenTheFingerprintAndLocksTheChequeToItAtTheBank() {
        app.enterChakad()
        app.operate("1402011122230002", "Cartable cheque cash operation", "25000000")
        assertTrue(app.screen is CashChequeFragment)
        // This first submit is made with no account chosen, so the selection error must show.
        app.run("tap submitButton")
        assertTrue(app.texts().toString(), app.texts().any { it.contains("Destination account info selection error") })
        app.run("tap accountSelector")
        app.run("tap 0201234567001")
        app.run("tap submitButton")
        app.run("tap Confirm")
        app.run("biometric ok")
        // The success text appears only after the bank has answered the deposit.
        app.waitFor("واریز شد")
        val cheque = app.server!!.bank.cheques.first { it.sayadId == "1402011122230002" }
        // lockedTo holding the picked account number shows that the choice reached the bank.
        assertEquals("0201234567001", cheque.lockedTo)
    }
}
