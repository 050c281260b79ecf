/*
 * Closes an account from account management and checks the bank's side: the account's status
 * becomes closed and its balance moves to the chosen destination. A second test checks the
 * refusals. An incomplete form is stopped on the screen, and an account with blocked money is
 * refused before the form opens. deposit reads bank records under the bank's lock, and pick opens
 * one selector and chooses an item.
 */
package ir.dradevo.kilid.presentation.ui.fragment.closingaccount

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.setting.AccountManagementFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Closing an account from the drawer's account management or its row's "more" menu; the bank moves the balance and closes it. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ClosingAccountTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /**
     * Returns the bank's own deposit object, so later reads of balance or status see the bank's
     * current values. first throws if no deposit has that number.
     */
    private fun deposit(n: String) = synchronized(app.server!!.bank) { app.server!!.bank.deposits.first { it.number == n } }

    /** Opens one selector's list (its overlay takes the tap) and picks [item]. */
    private fun pick(selector: String, item: String) = listOf("tap $selector", "wait 500", "tap $item", "wait 500").forEach(app::run)

    @Test
    fun closingAnAccountMovesItsBalanceToTheChosenAccountAndClosesItAtTheBank() {
        app.start().enter()
        listOf("tap Services", "tap menu", "tap Account management", "tap closeAccountItem", "wait 2000").forEach(app::run)
        // The account to close is picked first; the form below then belongs to it.
        pick("accountSelector", "0301234567002")
        listOf("tap confirmButton", "wait 2000").forEach(app::run)
        assertTrue(app.screen is ClosingAccountFragment)
        // Read once the form is open and before closing, so the sum below counts only the
        // closing's transfer.
        val before = deposit("0201234567001").balance
        pick("reasonsBtmSheet", "کیفیت خدمات")
        pick("statementBtmSheet", "بله")
        pick("destinationAccountBtmSheet", "0201234567001")
        // Close asks for confirmation; only after Yes does the bank move the money.
        listOf("tap closeButton", "tap Yes", "wait 2000").forEach(app::run)
        assertTrue(app.texts().toString(), "سپرده 0301234567002 بسته شد" in app.texts())
        assertEquals("closed", deposit("0301234567002").status)
        // The destination grows by exactly the closed account's moved balance.
        assertEquals(before + 1_250_000_000, deposit("0201234567001").balance)
        listOf("tap OK", "back").forEach(app::run) // the closed account's form left the back stack
        assertTrue(app.screen.toString(), app.screen is AccountManagementFragment)
    }

    @Test
    fun closingIsRefusedWhileTheFormIsIncompleteAndWhenTheBankFindsBlockedMoney() {
        app.start().enter()
        // The row's more menu opens the form directly, and closing with nothing chosen shows each
        // missing selection.
        listOf("tap سایر", "tap بستن حساب", "wait 2000", "tap closeButton").forEach(app::run)
        // Both missing selections must be reported at once.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("No selection template: Reason", "No selection template: Choose statement status")))
        app.run("back")
        // Blocked money is set at the bank before the form is reopened, so the bank refuses as it
        // opens.
        synchronized(app.server!!.bank) { deposit("0301234567002").blocked = 1_000_000 }
        listOf("tap سایر", "tap بستن حساب", "wait 2000").forEach(app::run)
        assertTrue(app.texts().toString(), app.texts().any { "بخشی از موجودی این سپرده مسدود است" in it })
        // The refusal keeps the user off the closing form.
        assertTrue(app.screen !is ClosingAccountFragment)
        // The refused close leaves the account active at the bank.
        assertEquals("active", deposit("0301234567002").status)
    }
}
