/*
 * Passes a balance of 123,456,789 to toAccounts. It checks that the main screen lists
 * 0201234567001 first and shows that amount grouped by thousands with the currency word.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The account list with balances, from the registered start. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountsTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theAccountListShowsEachDepositWithTheBalanceTheBankHolds() {
        app.toAccounts(balance = 123_456_789)
        assertTrue(app.screen is MainFragment)
        assertEquals("0201234567001", app.accountNumbers().first())
        assertTrue(app.texts().toString(), "123,456,789 ریال" in app.texts())
    }
}
