/*
 * Opens the pay-bill sheet from the first account row and adds bills by bill id and payment id. It
 * checks both what the sheet shows and what the server's bank records. One test pays the added
 * bill instantly with the fingerprint and follows the money. The other adds a duplicate, an
 * already-paid and an unknown bill, and checks each refusal and that only one copy stays listed.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.PaymentRequestDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Bills paid from an account row's "pay bill". */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BillsTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /**
     * A getter, so each use reads the server's current bank.
     */
    private val bank get() = app.server!!.bank

    private fun addBill(billId: String, payId: String) =
        listOf("tap btnAddBill", "type etBillId_addBill $billId", "type etPayId_addBill $payId", "tap btn_addBill_register").forEach(app::run)

    /**
     * Reads btnPay's enabled state from the PayBillFragment view. The cast fails if another screen
     * is on top.
     */
    private fun payEnabled() = (app.screen as PayBillFragment).requireView().findViewById<View>(R.id.btnPay).isEnabled

    @Test
    fun payingABillMovesTheMoneyAndMarksItPaid() {
        app.start().enter()
        app.run("tap پرداخت قبض") // the first row: 0201234567001
        addBill("1234567890125", "45000123")
        assertTrue(app.texts().containsAll(listOf("آب", "450,000 ریال")))
        app.run("tap btnPay")
        assertTrue(app.screen is PaymentRequestDetailsFragment)
        val before = bank.deposits.first { it.number == "0201234567001" }.balance
        listOf("tap Instant pay", "biometric ok").forEach(app::run)
        assertTrue("Cartable pay successful msg" in app.texts())
        assertTrue(bank.bills.first { it.billId == "1234567890125" }.paid)
        // 450,000 is the amount the sheet showed for this bill, so the deposit must drop by
        // exactly that.
        assertEquals(before - 450000, bank.deposits.first { it.number == "0201234567001" }.balance)
    }

    @Test
    fun duplicatePaidAndUnknownBillsAreRefusedAndPayWaitsForABill() {
        app.start().enter()
        app.run("tap پرداخت قبض")
        assertFalse(payEnabled())
        addBill("1234567890125", "45000123")
        assertTrue(payEnabled())
        addBill("1234567890125", "45000123")
        assertTrue("Bill already exist error" in app.texts())
        addBill("5556667778880", "64500789") // the gas bill, paid already
        assertTrue("Bill payed" in app.texts())
        assertFalse("گاز" in app.texts())
        addBill("9876543210981", "999") // no such bill at the bank: its refusal stays on the sheet
        assertTrue(app.texts().any { it.contains("قبضی با این شناسه یافت نشد") })
        app.run("back")
        // After back, the bill id must appear once, so neither the duplicate nor the refused bills
        // were added.
        assertEquals(1, app.texts().count { it == "1234567890125" })
    }
}
