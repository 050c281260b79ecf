/*
 * Returns a held cheque through a reason, a confirmation, the fingerprint and a one-time code.
 * Both tests share the path up to the code entry. One then enters the code the server sent, and
 * the other enters a code that differs in every digit.
 */
package ir.dradevo.kilid.cheque.chakad.action

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.cheque.chakad.action.return_.ReturnChequeFragment
import ir.dradevo.kilid.cheque.chakad.cartable.cartable.ChakadCartableFragment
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

/** Returning a digital cheque I hold. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReturnChequeTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /**
     * Leaves the app waiting for the one-time code, after the fingerprint has approved the return.
     */
    private fun returnUntilTheOtpIsAsked() {
        app.enterChakad()
        app.operate("1402011122230002", "Cartable cheque return operation", "25000000")
        assertTrue(app.screen is ReturnChequeFragment)
        app.run("type reasonInput مبلغ اشتباه است")
        app.run("tap submitButton")
        app.run("tap Yes")
        app.run("biometric ok")
    }

    @Test
    fun returnWithReasonFingerprintAndOtpMarksTheChequeReturnedAtTheBankAndEndsInTheCartable() {
        returnUntilTheOtpIsAsked()
        app.run("otp")
        app.run("tap confirmButton")
        app.waitFor("Cartable cheque return request registered")
        val cheque = app.server!!.bank.cheques.first { it.sayadId == "1402011122230002" }
        // Once the bank accepts the code, both the cheque and its last holder read returned.
        assertEquals(listOf("returned", "returned"), listOf(cheque.state, cheque.holders.last().status))
        app.run("tap OK")
        assertTrue(app.screen is ChakadCartableFragment)
        assertTrue(app.texts().toString(), app.texts().contains("Cartable cheque status returned"))
    }

    @Test
    fun aWrongOtpShowsTheBanksRefusalAndTheChequeStaysRegistered() {
        returnUntilTheOtpIsAsked()
        // Each digit d becomes (d + 1) mod 10, so 12349 turns into 23450; every digit differs, so
        // the code can never match.
        val wrong = app.server!!.lastOtp()!!.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        app.run("type pin_view $wrong")
        app.run("tap confirmButton")
        app.waitFor("رمز یکبار مصرف اشتباه است")
        assertTrue(app.texts().toString(), app.texts().any { it.contains("رمز یکبار مصرف اشتباه است") })
        // The cheque must still be registered, which shows the bank rejected the return.
        assertEquals("registered", app.server!!.bank.cheques.first { it.sayadId == "1402011122230002" }.state)
    }
}
