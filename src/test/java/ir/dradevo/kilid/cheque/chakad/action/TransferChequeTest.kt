/*
 * Endorses a held cheque to another national id and checks at the bank that the holder chain grew.
 * The customer's entry must be marked transferred, and the receiver's entry is added as pending.
 * The app then returns to the cartable, which shows the new status.
 */
package ir.dradevo.kilid.cheque.chakad.action

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.cheque.chakad.action.transfer.TransferChequeFragment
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

/** Transferring (endorsing) a digital cheque I hold to another national id. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TransferChequeTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun transferWithFingerprintAndOtpMakesTheReceiverTheNewHolderAtTheBankAndEndsInTheCartable() {
        app.enterChakad()
        app.operate("1402011122230002", "Cartable cheque transfer operation", "25000000")
        assertTrue(app.screen is TransferChequeFragment)
        app.run("type nidInput 4519263700")
        // Typing the id makes the app look up the receiver, and the name the bank returns must
        // show before the form goes on.
        app.waitFor("مریم رضایی")
        app.run("type descriptionInput بابت قرارداد")
        app.run("tap confirmButton")
        app.run("tap Yes")
        app.run("biometric ok")
        // The transfer needs both the fingerprint and a one-time code, in that order.
        app.run("otp")
        app.run("tap confirmButton")
        app.waitFor("Cheque transferred title")
        val holders = app.server!!.bank.cheques.first { it.sayadId == "1402011122230002" }.holders
        assertEquals(listOf("0060523311:transferred", "4519263700:pending"), holders.map { "${it.nid}:${it.status}" })
        app.run("tap OK")
        assertTrue(app.screen is ChakadCartableFragment)
        assertTrue(app.texts().toString(), app.texts().contains("Cartable cheque status transferred"))
    }
}
