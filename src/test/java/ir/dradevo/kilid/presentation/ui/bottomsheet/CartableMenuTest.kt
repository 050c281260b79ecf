/*
 * Opens the cartable's account menu for deposit 0201234567001 and reads what it shows. The start
 * blocks change that deposit on the server before the app loads it. One test gives it a daily
 * internal limit of 300,000,000; the other removes its view permission.
 */
package ir.dradevo.kilid.presentation.ui.bottomsheet

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.DepositRulesFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The cartable's account menu: the remaining daily transfer limits and the deposit's rules. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CartableMenuTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theAccountMenuShowsTheRemainingDailyLimitsAndLeadsToTheDepositRules() {
        app.start { app.server!!.bank.deposits.first { it.number == "0201234567001" }.dailyInternal = 300_000_000 }.enter()
        listOf("tap کارتابل", "wait 2000", "tap menuButton", "wait 2000").forEach(app::run)
        // Only the label's start and the grouped amount at its end are fixed, so the text between
        // them may vary.
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("سقف انتقال داخلی روزانه : ") && it.endsWith(" 300,000,000 ریال") })
        assertTrue(app.texts().any { it.startsWith("سقف انتقال بین‌بانکی روزانه : ") })
        listOf("tap transferDetailsItem", "wait 2000").forEach(app::run)
        assertTrue(app.screen is DepositRulesFragment)
        assertTrue(app.texts().toString(), app.texts().any { it.contains("ساعت کار پایا") })
    }

    @Test
    fun theStatementEntryIsHiddenWithoutTheStatementPermission() {
        // Removing view is the only change from the seed. The menu must then lose Statement but
        // keep Transfer details.
        app.start { app.server!!.bank.deposits.first { it.number == "0201234567001" }.permissions.remove("view") }.enter()
        listOf("tap کارتابل", "wait 2000", "tap menuButton", "wait 2000").forEach(app::run)
        assertTrue(app.texts().toString(), "Transfer details" in app.texts())
        assertTrue("Statement" !in app.texts())
    }
}
