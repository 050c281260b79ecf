/*
 * Exercises the own-cheque services reached from the services tab: a cheque note from the
 * reminder, the cheque status list, and the cheques deposited in a period. select opens a service
 * with an account picked, toChequeDetails continues to one cheque's details with its comment
 * emptied, and pickToday fills both date fields. Because the bank answers on other threads,
 * waitFor polls the visible texts. The bank's data is read or changed only under its lock.
 */
package ir.dradevo.kilid.presentation.ui.fragment.cheque

import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.host.server.Bank
import ir.dradevo.kilid.presentation.ui.fragment.AccountSelectionFragment
import ir.hamsaa.persiandatepicker.util.PersianCalendarUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The own-cheque services from the registered start's cheque menu. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChequesTest {
    private val app = Driver()
    /**
     * A getter, so each use reaches the current server's bank.
     */
    private val bank: Bank get() = app.server!!.bank

    @After fun tearDown() = app.stop()

    /** Waits (calls answer on other threads) until a visible text contains [text]. */
    private fun waitFor(text: String) {
        // Polls at most 40 times, half a second apart, so about 20 seconds of steps. On timeout it
        // returns quietly and leaves the caller's assertion to fail.
        var n = 0
        while (n++ < 40 && app.texts().none { text in it }) app.step("wait 500")
    }

    /** From the start to the cheque menu's [service], with [account] picked in its selector. */
    private fun select(service: String, account: String) {
        app.start().enter()
        // Each label is awaited before its tap, since each menu may appear only after a call to
        // the bank answers.
        listOf("Services", "خدمات چک", service).forEach { waitFor(it); app.run("tap $it") }
        // Opens the account selector, whose list holds the account numbers tapped next.
        app.run("tap click_view")
        app.run("tap $account")
    }

    /** Through the reminder to the details of cheque 2000002 (the bank holds a note for it), its comment cleared. */
    private fun toChequeDetails() {
        select("Cheque reminder title", "0201234567005")
        app.run("tap submitButton")
        waitFor("2000001")
        app.run("tap Cheque book number holder: 2000001")
        app.run("tap 2000002")
        waitFor("مریم رضایی")
        assertTrue(app.screen is ChequeDetailsFragment)
        // Only the field is emptied; the bank's stored note keeps its comment until a save.
        app.top.findViewById<EditText>(R.id.chequeComment).text.clear() // the user empties the field
    }

    /**
     * single throws unless the account has exactly one chequebook holding exactly one note, so
     * changed data fails loudly.
     */
    private fun note() = synchronized(bank) { bank.chequebooks.single { it.deposit == "0201234567005" }.notes.single() }

    @Test
    fun aChequeNoteOfTheReminderIsSavedAtTheBank() {
        toChequeDetails()
        app.run("type chequeComment اجاره آذر")
        app.run("tap requestCheque")
        waitFor("Save success")
        assertTrue(app.texts().toString(), app.texts().any { "Save success" in it })
        // The saved note's comment field must now hold the typed text.
        assertEquals("اجاره آذر", note()["comment"].asString)
    }

    @Test
    fun aChequeNoteWithoutACommentIsRefusedOnTheScreen() {
        toChequeDetails()
        app.run("tap requestCheque")
        // The empty comment is refused on the screen before any save.
        assertTrue(app.texts().toString(), app.texts().any { "توضیحات چک را وارد کنید" in it })
        // The note still holds its earlier comment, so nothing was saved.
        assertEquals("اجاره", note()["comment"].asString)
    }

    @Test
    fun theChequeStatusListsTheAccountsChequebooksAndTappingOneStays() {
        select("Cheque status title", "0201234567005")
        app.run("tap submitButton")
        waitFor("2000001")
        assertTrue(app.screen is ChequeInquiryFragment)
        // The chequebook row shows its count of cheques.
        assertTrue(app.texts().toString(), app.texts().any { "Cheque book count holder: 10" in it })
        app.run("tap Cheque book number holder: 2000001")
        // Tapping a chequebook in the status list stays on the same screen.
        assertTrue(app.screen is ChequeInquiryFragment)
    }

    /** Picks today in both date fields (the picker opens at the phone's today). */
    private fun pickToday() = listOf("from_date", "to_date").forEach { field ->
        app.run("tap $field")
        app.step("wait 500")
        app.run("tap OK")
    }

    @Test
    fun theChequesDepositedInThePeriodAreListed() {
        select("Cheque transferred title", "0201234567001")
        // Today's date in the Persian calendar, formatted year/month/day and zero padded to four,
        // two and two digits, as the list shows it.
        val today = PersianCalendarUtils.today().let { "%04d/%02d/%02d".format(it[0], it[1], it[2]) }
        // Only the first deposited cheque gets today's date, so it alone falls in the period.
        synchronized(bank) { bank.depositedCheques.first().passDate = today }
        // Tapped before pickToday, so neither date field is filled yet.
        app.run("tap submitButton") // no period chosen yet: refused on the screen
        assertTrue(app.screen is AccountSelectionFragment)
        assertTrue(app.texts().toString(), app.texts().any { "تاریخ را انتخاب کنید" in it })
        pickToday()
        app.run("tap submitButton")
        waitFor("30,000,000")
        assertTrue(app.screen is DepositedChequesFragment)
        // Only the cheque dated today is listed; the other cheque's amount must be absent.
        assertTrue(app.texts().toString(), today in app.texts() && app.texts().none { "12,000,000" in it })
    }

    @Test
    fun aPeriodWithoutDepositedChequesSaysNoneWasFound() {
        select("Cheque transferred title", "0201234567001")
        pickToday()
        app.run("tap submitButton")
        waitFor("Transferred cheque not found")
        // With no cheque in the period, the screen stays on account selection and shows the
        // not-found message.
        assertTrue(app.screen is AccountSelectionFragment)
        assertTrue(app.texts().toString(), app.texts().any { "Transferred cheque not found" in it })
    }
}
