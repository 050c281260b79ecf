package ir.dradevo.kilid.cheque.chakad.action

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.cheque.chakad.action.confirm.ConfirmChequeFragment
import ir.dradevo.kilid.cheque.chakad.enterChakad
import ir.dradevo.kilid.cheque.chakad.waitFor
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Confirming a digital cheque issued to me (I10). */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConfirmChequeTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun acceptingAChequeIssuedToMeWithTheFingerprintRegistersItAtTheBank() {
        app.enterChakad()
        app.run("tap cartableBtn")
        app.waitFor("1402012345670001")
        app.run("type search_text 1402011122230001")
        app.run("tap chequeOperationsBtn")
        app.run("tap Cartable cheque confirm reject operation")
        app.waitFor("40000000")
        app.run("tap btnSubmit")
        assertTrue(app.screen is ConfirmChequeFragment)
        app.run("tap btAccept")
        app.run("tap Yes")
        app.run("biometric ok")
        app.waitFor("Cheque confirmation successful message")
        val cheque = app.server!!.bank.cheques.first { it.sayadId == "1402011122230001" }
        assertEquals(listOf("registered", "accepted"), listOf(cheque.state, cheque.holders.last().status))
    }
}
