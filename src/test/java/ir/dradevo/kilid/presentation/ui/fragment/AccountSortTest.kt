/*
 * Opens the account list and sorts it first by balance, then by request count. After each choice
 * it checks the first account number against an order computed from the server's deposits, and the
 * mode stored by AccountSortPreference. Between the two sorts, a trip to Messages and back must
 * reload the deposits exactly once and leave no wait dialog.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.host.Screen
import ir.dradevo.kilid.host.server.pendingCount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountSortPreference

/** Arranging the account list: the chosen sort order re-sorts the list and is kept. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountSortTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun sortingReSortsTheListAndIsKeptAlsoAfterComingBackFromAnotherScreen() {
        app.toAccounts()
        app.run("tap sort")
        app.run("tap By balance")
        val bank = app.server!!.bank
        assertEquals(bank.myDeposits().maxBy { it.balance }.number, app.accountNumbers().first())
        assertEquals(4, AccountSortPreference.getSortMode())

        app.run("tap Services") // the drawer's menu button is on the services page
        val before = app.server!!.log.size
        listOf("tap menu", "tap Messages", "wait 1000", "back", "wait 2000").forEach(app::run)
        assertNull(Screen.topDialog(app.top)) // the list's wait dialog is gone once the deposits are in
        // Only log entries after the trip are counted, so the start's own deposit load is not part
        // of the expected one.
        assertEquals(1, app.server!!.log.drop(before).count { it.startsWith("GET /api/0060523311/deposits ->") })
        app.run("tap Kilid")
        app.run("tap sort")
        app.run("tap By request count")
        // ties keep the balance order
        val busiest = bank.myDeposits().sortedByDescending { it.balance }.maxBy { bank.pendingCount(it) }
        assertEquals(busiest.number, app.accountNumbers().first())
        assertEquals(2, AccountSortPreference.getSortMode())
    }
}
