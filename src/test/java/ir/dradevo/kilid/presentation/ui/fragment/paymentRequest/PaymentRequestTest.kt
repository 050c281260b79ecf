/*
 * Builds a one-destination transfer from the first deposit's payment order, then checks the
 * details screen, saving with a picture, signing, paying, and the destination form's refusals.
 * fillTransferForm stops on the destination form, so the refusal tests use it. createTransfer goes
 * on past the owner confirmation and the transfer type to the details screen. bank and balance
 * read the server's bank on each call.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.activity.ImageViewerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Transfers from the account list: one destination row, then the details screen's save with a picture, sign and pay. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentRequestTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    private val bank get() = app.server!!.bank
    private fun balance(deposit: String) = bank.deposits.first { it.number == deposit }.balance

    /** From the start to the destination form of the first deposit's payment order, filled with [destination] and [amount]. */
    private fun fillTransferForm(destination: String, amount: String) {
        app.start().enter()
        listOf("tap دستور پرداخت",
            "type etDestinationAccount $destination", "type Amount $amount", "tap btnContinue", "wait 2000").forEach(app::run)
    }

    /** The owner the bank names is confirmed, the transfer type taken: the details screen. */
    private fun createTransfer(destination: String, amount: String) {
        fillTransferForm(destination, amount)
        listOf("tap btn_transferInfo_ok", "wait 1000", "tap goNextBtn", "wait 1000").forEach(app::run)
    }

    /** The header of a one-destination request hides the state buttons, their counts, the total and (unsaved) the id. */
    private fun assertHeaderHidesTheStatesAndTotal() = assertTrue(app.texts().toString(), app.texts().none {
        // Matches these exact texts and any text ending in " count". If any one of them shows, the
        // assertion fails and prints the current texts.
        it in listOf("Fail", "Ongoing", "Processing", "Success", "Waiting", "Amount", "Request id") || it.endsWith(" count") })

    @Test
    fun aTransferToOneDestinationReachesTheDetailsScreenUnsavedAndIsSavedWithAnAttachedPicture() {
        createTransfer("0201112223007", "5000000")
        assertTrue(app.screen is PaymentRequestDetailsFragment)
        assertTrue(app.texts().containsAll(listOf("Register and save", "Sign")))
        assertHeaderHidesTheStatesAndTotal()
        // The bank starts with 3 requests, so this count shows the transfer was not saved yet.
        assertEquals(3, bank.requests.size) // nothing is saved at the bank before the user saves or signs
        // A 64 by 64 RGB JPEG is written into the cache directory, so a real image file is there
        // to pick.
        val picture = File(app.app.cacheDir, "invoice.jpg").also { ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        listOf("tap payment_request_add_attachment", "pick ${Uri.fromFile(picture)}", "tap payment_request_attachment_delete_action", // picked, removed, picked again
            "tap payment_request_add_attachment", "pick ${Uri.fromFile(picture)}", "tap Register and save", "wait 2000", "tap OK").forEach(app::run)
        assertEquals(4, bank.requests.size)
        assertHeaderHidesTheStatesAndTotal()
        // The attachment name stored on the new request is the key into the bank's attachments
        // map. !! fails if nothing was stored under that name.
        assertTrue(bank.attachments[bank.requests.last().attachment]!!.isNotEmpty()) // the picture, scaled and uploaded
        listOf("tap payment_request_attachment_container", "wait 2000").forEach(app::run)
        assertTrue(app.top is ImageViewerActivity)
    }

    @Test
    fun signingAndPayingARequestMovesTheMoneyIntoBothStatements() {
        createTransfer("0201112223007", "5000000")
        val from = balance("0201234567001")
        val to = balance("0201112223007")
        listOf("tap sign_action", "biometric ok", "wait 2000", "tap OK", "wait 1000").forEach(app::run)
        assertEquals("signed", bank.requests.last().status)
        listOf("tap pay_action", "biometric ok", "wait 2000").forEach(app::run)
        assertTrue(app.texts().contains("Cartable pay successful msg"))
        assertEquals("done", bank.requests.last().status)
        // Balances were read before signing. So a source balance B must end at B - 5,000,000, and
        // the destination must gain the same amount.
        assertEquals(from - 5_000_000, balance("0201234567001"))
        assertEquals(to + 5_000_000, balance("0201112223007"))
        // Exactly two transactions of ±5,000,000 on these two deposits are allowed: one on the
        // source side and one on the destination side of the move.
        assertEquals(2, bank.transactions.count { it.amount in listOf(-5_000_000L, 5_000_000L) && it.deposit in listOf("0201234567001", "0201112223007") })
    }

    @Test
    fun theDestinationFormRefusesTheSourceItselfAndTheBankRefusalIsShown() {
        fillTransferForm("0201234567001", "5000000")
        assertTrue(app.texts().contains("Destination destination same as source message"))
        assertTrue(app.server!!.log.none { "pay-types" in it }) // refused before asking the bank
        // An unknown number passes the form's own check, but the bank's pay-types lookup answers
        // 404 and the form stays on screen.
        app.run("type etDestinationAccount 0209999999999")
        app.run("tap btnContinue")
        app.run("wait 2000")
        assertTrue(app.screen is PaymentRequestDestinationInfoFragment)
        assertTrue(app.server!!.log.any { "pay-types -> 404" in it })
        assertTrue(app.texts().any { "یافت نشد" in it })
    }

    @Test
    fun anIbanWithAnUnknownCountryCodeIsRefusedAsInvalid() {
        fillTransferForm("RI062960000000100324200001", "5000000") // the IR prefix typed the wrong way round
        assertTrue(app.screen is PaymentRequestDestinationInfoFragment)
        assertTrue(app.texts().toString(), app.texts().contains("Destination invalid iban message"))
    }
}
