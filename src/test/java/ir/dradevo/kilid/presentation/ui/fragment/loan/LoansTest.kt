/*
 * Walks from the services page to the only loan account, its inquiry screen and the payment form,
 * then checks paying an installment and the form's own checks. openLoanPayment leaves the app on
 * LoanFragment. The paying test goes on through the payment request details, saving, signing and
 * paying. It compares the loan's remain and the deposit's balance with values read just before.
 * bank is a getter, so every use reads the server's current bank.
 */
package ir.dradevo.kilid.presentation.ui.fragment.loan

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.loan.detail.LoanFragment
import ir.dradevo.kilid.presentation.ui.fragment.loan.inquiry.LoanInquiryFragment
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.PaymentRequestDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The loans of the services page, a loan's details, and paying its installment. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoansTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    private val bank get() = app.server!!.bank

    /** Services, loans, the one loan account: its details from the bank; confirm opens the payment form. */
    private fun openLoanPayment() {
        app.start().enter()
        listOf("tap Services", "tap تسهیلات").forEach(app::run)
        assertTrue(app.texts().containsAll(listOf("وام خرید کالا", "0501234567004")))
        app.run("tap 0501234567004")
        assertTrue(app.screen is LoanInquiryFragment)
        assertTrue(app.texts().containsAll(listOf("نام صاحب تسهیلات", "وام خرید کالا")))
        assertEquals(1, app.texts().count { it == "شماره تسهیلات" }) // the screen's own number row, once
        app.run("tap Confirm")
        assertTrue(app.screen is LoanFragment)
        assertTrue(app.texts().toString(), app.texts().none { it.endsWith(" text") }) // no placeholder before an account is picked
    }

    @Test
    fun payingAnInstallmentLowersTheLoanAndMovesTheMoney() {
        openLoanPayment()
        assertTrue("12500000" in app.texts()) // the installment, pre-filled
        listOf("tap depositTextView", "tap 0201234567001", "tap Pay").forEach(app::run)
        assertTrue(app.screen is PaymentRequestDetailsFragment)
        // These values are read once the details screen is open but before anything is saved, so
        // the later differences come only from the payment.
        val balance = bank.deposits.first { it.number == "0201234567001" }.balance
        val remain = bank.loans.single().remain
        listOf("tap Register and save", "tap OK", "tap Sign", "biometric ok", "tap OK", "tap Pay", "biometric ok").forEach(app::run)
        // single() throws unless exactly one loan exists. A remain of R must end at R - 12500000,
        // and the balance must drop by the same installment.
        assertEquals(remain - 12500000, bank.loans.single().remain)
        assertEquals(balance - 12500000, bank.deposits.first { it.number == "0201234567001" }.balance)
    }

    @Test
    fun payingNeedsADepositAndAnAmount() {
        openLoanPayment()
        // At this point no deposit has been picked. The tap must bring up the select-account hint
        // instead of moving on.
        app.run("tap payButton")
        assertTrue("Select account hint" in app.texts())
        listOf("tap depositTextView", "tap 0201234567001", "type 12500000 ", "tap payButton").forEach(app::run)
        assertTrue(app.screen is LoanFragment)
    }
}
