/*
 * Opens an account's statement from the home screen and checks its rows against the transactions
 * the bank holds. One test checks the unfiltered list, the other the filter for money that came
 * in.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** An account's statement, from the account row's statement button. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StatementTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theStatementShowsTheTransactionsTheBankHoldsForTheAccount() {
        app.start().enter()
        // The wait lets the statement call answer before the screen and rows are checked.
        listOf("tap صورتحساب", "wait 3000").forEach(app::run)
        assertTrue(app.screen is StatementFragment)
        // newest first, each with its time of day; withdrawals carry a minus
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("برداشت خودپرداز", "پرداخت قبض گاز", "08:30")))
        // A withdrawal row starts with a minus and ends with the grouped amount and the currency
        // word.
        assertTrue(app.texts().any { it.startsWith("-") && it.endsWith(" 50,500,000 ریال") })
        // Another deposit's number must not appear, so only the chosen account's transactions are
        // listed.
        assertFalse(app.texts().any { it.contains("0301234567002") })
    }

    @Test
    fun theDepositFilterLeavesOnlyTheMoneyThatCameIn() {
        app.start().enter()
        listOf("tap صورتحساب", "wait 3000", "tap Filter", "tap واریز", "wait 500").forEach(app::run)
        assertTrue(app.texts().toString(), "واریز حقوق" in app.texts())
        // No row may start with a minus and a space, nor be the withdrawal title seen in the
        // unfiltered list.
        assertFalse(app.texts().any { it.startsWith("- ") || it == "برداشت خودپرداز" })
    }
}
