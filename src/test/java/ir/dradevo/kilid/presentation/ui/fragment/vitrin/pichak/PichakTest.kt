/*
 * Runs the sayad cheque flows end to end against the bank server: public and holder inquiries,
 * accepting, rejecting, returning and transferring a received cheque, issuing on a chequebook
 * sheet, and the drawer's web page. Screens appear only after server calls are answered on other
 * threads, so each step first waits for a label or a bank state through waitUntil and waitFor
 * before it taps or asserts. The helpers build on each other: sayadForm reaches a sayad id form
 * and picks a party, transferTo and issue add an individual receiver through addReceiver, and
 * cheque reads one cheque from the bank under its lock.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import android.webkit.WebView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.cheque.chakad.servicemenu.ServicesMenuFragment
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.host.Screen
import ir.dradevo.kilid.host.server.Bank
import ir.dradevo.kilid.host.server.Cheque
import ir.dradevo.kilid.host.server.SayadBook
import ir.dradevo.kilid.pichak.registercheque.register.PichakRegisterFragment
import ir.dradevo.kilid.presentation.ui.fragment.drawer.PichakWebFragment
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.PaymentRequestDetailsFragment
import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.confirm.PichakConfirmFragment
import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.inquiry.SayyadInquiryFragment
import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.inquiry.SayyadInquiryResultFragment
import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The sayad (pichak) cheque services from the registered start's cheque menu and drawer. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PichakTest {
    private val app = Driver()
    /**
     * A getter, so each use reads the server that app holds at that moment, including inside a
     * start block.
     */
    private val bank: Bank get() = app.server!!.bank

    @After fun tearDown() = app.stop()

    /** Waits (calls answer on other threads) until [done], at most 20 s. */
    private fun waitUntil(done: () -> Boolean) {
        // Counts 40 rounds of 500 ms, and the count is checked before done. When the rounds run
        // out the loop ends quietly, so a timeout shows up as the caller's next failed assertion.
        var n = 0
        while (n++ < 40 && !done()) app.step("wait 500")
    }

    /**
     * Matches any on-screen text that contains the given text, not only an equal one.
     */
    private fun waitFor(text: String) = waitUntil { app.texts().any { text in it } }

    /** The inquiry form filled for the cheque 1402017700123456 with the picker's date and [amount]. */
    private fun inquire(amount: String) {
        app.start().enter()
        // the picker offers the phone's today
        val today = PersianCalendarUtils.today().let { "%04d/%02d/%02d".format(it[0], it[1], it[2]) }
        // The cheque's due date is set to the day the picker will give, in the same zero-padded
        // year/month/day form; single fails the test unless the id is in the bank exactly once.
        synchronized(bank) { bank.cheques.single { it.sayadId == "1402017700123456" }.dueDate = today }
        // Each label is waited for before its tap, since the next screen shows only after its data
        // arrives.
        listOf("Services", "خدمات چک", "Pichak cheque inquiry", "Cheque inquiry validation").forEach { waitFor(it); app.run("tap $it") }
        listOf("type etSayyad 1402017700123456", "tap date_et", "tap OK", "type etAmount $amount", "type etIdCode 0782345611",
            "tap submitButton").forEach(app::run)
    }

    @Test
    fun thePublicInquiryOfAChequeShowsItsStateAndIssuer() {
        // The cheque's own amount, so the bank answers with its state and issuer.
        inquire("95000000")
        waitFor("علی محمدی")
        assertTrue(app.screen is SayyadInquiryResultFragment)
        assertTrue(app.texts().toString(), "علی محمدی" in app.texts() && "ثبت شده" in app.texts())
    }

    @Test
    fun anAmountOtherThanTheChequesIsRefusedByTheBank() {
        // Differs from the cheque's 95000000 by one million, so the bank refuses and the form
        // stays on screen.
        inquire("94000000")
        waitFor("نمی‌خواند")
        assertTrue(app.screen is SayyadInquiryFragment)
        assertTrue(app.texts().toString(), app.texts().any { "اطلاعات واردشده با چک نمی‌خواند" in it })
    }

    /**
     * single fails unless exactly one cheque has the id; the read is under the bank's lock.
     */
    private fun cheque(id: String): Cheque = synchronized(bank) { bank.cheques.single { it.sayadId == id } }

    /** From the start through the cheque menu's [rows] to a sayad id form; [sayad] typed, [party] (the user, or a company they act for) picked. */
    private fun sayadForm(rows: List<String>, sayad: String, receiver: String, vararg before: String, party: String = "سارا احمدی") {
        app.start().enter()
        (listOf("Services", "خدمات چک") + rows).forEach { waitFor(it); app.run("tap $it") }
        // Extra actions run after the menu rows and before the sayad id is typed, such as choosing
        // the transfer inquiry radio.
        before.forEach(app::run)
        app.run("type etSayyad $sayad")
        // Opens the list of parties; the default party is the user, and a company name acts for
        // that company instead.
        app.run("tap $receiver")
        waitFor(party)
        app.run("tap $party")
    }

    @Test
    fun theHoldersInquiryOfAChequeByItsSayadIdShowsItsDetails() {
        // The transfer inquiry option makes this a holder's inquiry; without it the form asks as
        // issuer, which the next test shows refused.
        sayadForm(listOf("Pichak cheque inquiry", "Sayyad inquiry"), "1402017700123456", "receiverButton", "tap radio_transfer_inquiry")
        app.run("tap submitButton")
        waitFor("88/556677")
        assertTrue(app.screen is PichakInquiryResultFragment)
        assertTrue(app.texts().toString(), "95000000" in app.texts() && "علی محمدی" in app.texts())
    }

    @Test
    fun anInquiryAsTheIssuerOfAChequeTheUserDidNotIssueIsRefusedByTheBank() {
        // The same form with no extra action, so the inquiry is made as issuer.
        sayadForm(listOf("Pichak cheque inquiry", "Sayyad inquiry"), "1402017700123456", "receiverButton")
        app.run("tap submitButton")
        waitFor("در این نقش")
        assertTrue(app.screen is PichakInquiryFragment)
        assertTrue(app.texts().toString(), app.texts().any { "استعلام این چک در این نقش ممکن نیست" in it })
    }

    @Test
    fun acceptingAReceivedChequeRegistersItAtTheBank() {
        // This cheque's single holder entry starts pending, as the reject test checks before a
        // reason is given.
        sayadForm(listOf("Pichak service", "Pichak confirm service"), "1402011122230001", "btnReceiver")
        app.run("tap btnInquiry")
        waitFor("300001/1")
        assertTrue(app.screen is PichakConfirmFragment)
        app.run("tap primaryButton")
        app.run("tap OK")
        waitFor("Cheque action result placeholder")
        // Accepting changes both the holder entry and the cheque's own state.
        assertEquals("accepted", cheque("1402011122230001").holders.single().status)
        assertEquals("registered", cheque("1402011122230001").state)
        listOf("tap OK", "back").forEach(app::run) // the accepted cheque's screen left the back stack
        assertTrue(app.screen.toString(), app.screen is ServicesMenuFragment)
    }

    @Test
    fun aChequeACompanyReceivedIsAcceptedInItsNameByTheUserWhoSignsForIt() {
        // The party picks the company instead of the user, so the holder entry is written under
        // the company's national id.
        sayadForm(listOf("Pichak service", "Pichak confirm service"), "1402017700123457", "btnReceiver", party = "شرکت نمونه تجارت")
        app.run("tap btnInquiry")
        waitFor("88/556678")
        app.run("tap primaryButton")
        app.run("tap OK")
        waitFor("Cheque action result placeholder")
        assertEquals("10103456789" to "accepted", cheque("1402017700123457").holders.single().let { it.nid to it.status })
    }

    @Test
    fun rejectingAReceivedChequeNeedsAReasonAndThenRejectsItAtTheBank() {
        sayadForm(listOf("Pichak service", "Pichak confirm service"), "1402011122230001", "btnReceiver")
        app.run("tap btnInquiry")
        waitFor("300001/1")
        app.run("tap secondaryButton")
        // Submitting without a reason shows the prompt and leaves the bank untouched, as the
        // pending status below shows.
        app.run("tap btnSubmit")
        assertTrue(app.texts().toString(), app.texts().any { "Enter cheque reject reason" in it })
        assertEquals("pending", cheque("1402011122230001").holders.single().status)
        app.run("type etReason مبلغ اشتباه است")
        app.run("tap btnSubmit")
        waitFor("Cheque action result placeholder")
        assertEquals("rejected", cheque("1402011122230001").holders.single().status)
        // Rejecting marks both the holder entry and the whole cheque rejected.
        assertEquals("rejected", cheque("1402011122230001").state)
    }

    @Test
    fun givingBackAHeldChequeNeedsAReasonAndThenReturnsItAtTheBank() {
        sayadForm(listOf("Pichak service", "Cartable cheque return operation"), "1402017700123456", "btnReceiver")
        app.run("tap btnInquiry")
        waitFor("88/556677")
        assertTrue(app.screen is PichakReturnInquiryResultFragment)
        app.run("tap primaryButton")
        // The first return tap has no description, so the cheque stays registered.
        app.run("tap btn_return_cheque")
        assertEquals("registered", cheque("1402017700123456").state)
        app.run("type et_return_description کالا تحویل نشد")
        app.run("tap btn_return_cheque")
        // The return is answered on another thread, so the state is polled before the checks.
        waitUntil { cheque("1402017700123456").state == "returned" }
        assertEquals("returned", cheque("1402017700123456").state)
        assertEquals("returned", cheque("1402017700123456").holders.single().status)
    }

    @Test
    fun theDrawersPichakOpensTheBanksPichakPageForTheUser() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Pichak")
        waitFor("Pichak system")
        assertTrue(app.screen is PichakWebFragment)
        // The web view's last loaded URL is the page the screen asked for, with the token in its
        // query.
        val url = shadowOf(app.screen!!.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(url, url.startsWith(app.server!!.url + "/pichak/web?token="))
        // Fetches the page outside the app with a plain HTTP client; finding the user's cheque id
        // shows the server took the token as this user.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page, "1402017700123456" in page)
    }

    /** On the receiver screen: an individual with national id [nid], named by the bank. */
    private fun addReceiver(nid: String) {
        app.run("tap click_view")
        app.run("tap Individual iranian code")
        app.run("type etNid $nid")
        // Waits until the texts no longer show the receiver name field as empty, so the bank's
        // name is in before submitting.
        waitUntil { app.texts().none { it.startsWith("#et_receiver_name \"\"") } }
        app.run("tap btnSubmit")
    }

    /** The held paper cheque 1402017700123456 on the transfer screen, endorsed to [nid] with a description. */
    private fun transferTo(nid: String) {
        sayadForm(listOf("Pichak service", "Pichak transfer service"), "1402017700123456", "btnReceiver")
        app.run("tap btnInquiry")
        waitFor("88/556677")
        app.run("tap primaryButton")
        // Adds the cheque to the transfer before its new receiver is picked.
        app.run("tap fragmentPichakTransferBtnAddCheque")
        addReceiver(nid)
        app.run("type etDescription تسویه حساب")
        app.run("tap fragmentPichakTransferBtnSubmit")
    }

    @Test
    fun transferringAHeldChequeEndorsesItToTheNewReceiverAtTheBank() {
        transferTo("1273485904")
        // The bank appends a holder entry on transfer, so two entries mean the endorsement is
        // done.
        waitUntil { cheque("1402017700123456").holders.size == 2 }
        val holders = cheque("1402017700123456").holders
        // The earlier holder becomes transferred and the new one waits to accept.
        assertEquals(listOf("transferred", "pending"), holders.map { it.status })
        assertEquals("1273485904", holders.last().nid)
        val question = Screen.topDialog(app.top)!!.findViewById<TextView>(R.id.txtMessage) // a short untitled dialog takes a readable width
        // The message must be at least half the screen wide: on a 1080 px screen, 540 px or more.
        assertTrue(question.width * 2 >= app.top.resources.displayMetrics.widthPixels)
        listOf("tap Cheque transfer", "back").forEach(app::run) // the transfer form left the back stack
        assertTrue(app.screen.toString(), app.screen is ServicesMenuFragment)
    }

    @Test
    fun aTransferToTheHolderThemselfIsRefusedByTheBank() {
        // The bank treats this national id as the current holder's, so it refuses and the single
        // holder entry stays accepted.
        transferTo("0060523311")
        waitFor("انتقال به خود ممکن نیست")
        assertTrue(app.texts().toString(), app.texts().any { "انتقال به خود ممکن نیست" in it })
        assertEquals("accepted", cheque("1402017700123456").holders.single().status)
    }

    /** The issue form of the sheet [sayad] of [deposit], filled with [amount] for the receiver 1273485904 (the amount last if [amountLast]), submitted. */
    private fun issue(sayad: String, deposit: String, amount: String = "95000000", amountLast: Boolean = false) {
        listOf("Services", "خدمات چک", "Pichak service", "Pichak register service").forEach { waitFor(it); app.run("tap $it") }
        app.run("type etSayyad $sayad")
        app.run("tap accountSelectButton")
        waitFor(deposit)
        app.run("tap $deposit")
        // Submitting the sheet and deposit first shows the sheet for confirmation, found by
        // waiting for its sayad id.
        app.run("tap submitButton")
        waitFor(sayad)
        app.run("tap confirmButton")
        waitFor("Btn add receiver")
        // With amountLast the amount is typed only after the receiver is added, so the limit check
        // runs on an amount that changes last.
        if (!amountLast) app.run("type Amount $amount")
        listOf("tap date_et", "tap OK", "type etDescription خرید ملک", "tap btnAddReceiver").forEach(app::run)
        addReceiver("1273485904")
        if (amountLast) app.run("type Amount $amount")
        app.run("tap btnSubmit")
    }

    @Test
    fun issuingAChequeOnASheetOfTheUsersChequebookRegistersItForTheReceiver() {
        app.start().enter()
        issue("1402012345671005", "0201234567001")
        // The cheque appears at the bank only once the server has handled the issue, so the test
        // polls for it.
        waitUntil { synchronized(bank) { bank.cheques.any { it.sayadId == "1402012345671005" } } }
        val c = cheque("1402012345671005")
        assertEquals(listOf("1273485904" to "pending"), c.holders.map { it.nid to it.status })
        // The amount is stored as a Long equal to the typed digits.
        assertEquals(95000000L to "issued", c.amount to c.state)
        listOf("tap OK", "back").forEach(app::run) // the issued cheque's form left the back stack
        assertTrue(app.screen.toString(), app.screen is ServicesMenuFragment)
    }

    @Test
    fun aChequeOnACompanysAccountAsksForAReasonOnlyAboveTheLegalLimit() {
        app.start().enter()
        issue("1402012345676001", "0201234567006", "700000000") // above the personal limit, below the legal one
        waitUntil { synchronized(bank) { bank.cheques.any { it.sayadId == "1402012345676001" } } }
        // No reason was picked and none is stored, since the amount stays below the legal limit.
        assertEquals(700000000L to null, cheque("1402012345676001").let { it.amount to it.reason })
    }

    @Test
    fun anAmountTypedLastAboveThePersonalLimitWaitsForAReasonBeforeSubmit() {
        app.start().enter()
        issue("1402012345671005", "0201234567001", "600000000", amountLast = true) // above the personal limit, no reason picked
        // Without a reason the form stays and no cheque reaches the bank.
        assertTrue(app.screen.toString(), app.screen is PichakRegisterFragment)
        assertTrue(synchronized(bank) { bank.cheques.none { it.sayadId == "1402012345671005" } })
    }

    @Test
    fun aChequeOnAJointDepositNeedingTwoSignaturesBecomesAPaymentRequestTheUserSigns() {
        // The start block adds a paper sayad book for the joint deposit, so it is in the bank
        // before the app is entered.
        app.start { bank.sayadBooks += SayadBook(6, "0201234567005", status = "active", media = "paper", sayadPrefix = "1402012345675", seriesNo = "500001") }.enter()
        issue("1402012345675001", "0201234567005")
        // Instead of issuing, the app shows a payment request for signing.
        waitUntil { app.screen is PaymentRequestDetailsFragment }
        listOf("tap sign_action", "biometric ok").forEach(app::run)
        // Waits for a request whose destination carries this sayad id in its extra data.
        waitUntil { synchronized(bank) { bank.requests.any { r -> r.dests.any { it.extra?.get("sayadId")?.asString == "1402012345675001" } } } }
        val r = synchronized(bank) { bank.requests.last() }
        assertEquals(listOf("cheque" to 95000000L), r.dests.map { it.transferType to it.amount })
        assertEquals("0201234567005" to "pending", r.deposit to r.status) // one of its two signatures
        assertTrue(bank.cheques.none { it.sayadId == "1402012345675001" }) // issued once the request is paid
    }
}
