/*
 * Picks a deposit on the settings' default-account screen and confirms it. It then checks that the
 * bank holds that number as the customer's default deposit and that the app went back to the
 * settings screen.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The default account chosen in the settings is stored at the bank. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DefaultAccountTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theChosenDefaultAccountIsStoredAtTheBank() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Settings")
        app.run("tap default_account")
        assertTrue(app.screen is DefaultAccountFragment)
        app.run("tap 0301234567002")
        app.run("tap done")
        app.run("wait 2000")
        // Read under the bank's lock because the server updates the customer from its own threads,
        // so the read sees a finished write.
        assertEquals("0301234567002", synchronized(app.server!!.bank) { app.server!!.bank.customer.defaultDeposit })
        assertTrue(app.screen is SettingFragment)
    }
}
