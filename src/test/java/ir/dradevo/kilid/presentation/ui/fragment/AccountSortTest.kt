package ir.dradevo.kilid.presentation.ui.fragment

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountSortPreference

/** Arranging the account list (B2): the chosen sort order re-sorts the list and is kept. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountSortTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun sortingByBalancePutsTheRichestDepositFirstAndIsKept() {
        app.toAccounts()
        app.run("tap sort")
        app.run("tap By balance")
        assertEquals(app.server!!.bank.myDeposits().maxBy { it.balance }.number, app.accountNumbers().first())
        assertEquals(4, AccountSortPreference.getSortMode())
    }
}
