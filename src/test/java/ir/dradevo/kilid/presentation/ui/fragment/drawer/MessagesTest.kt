/*
 * Opens the drawer's messages and checks three things: a known title is listed, every message date
 * the bank holds is shown in the screen's format, and the bank has marked every message read.
 */
package ir.dradevo.kilid.presentation.ui.fragment.drawer

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MessagesTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theDrawersMessagesShowTheBanksMessagesAndMarkThemRead() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Messages")
        app.run("wait 2000")
        assertTrue(app.screen is MessagesFragment)
        assertTrue(app.texts().toString(), "چک دیجیتال" in app.texts())
        // each date as the bank keeps it ("yyyy/MM/dd HH:mm"), shown as "yyyy/MM/dd - HH:mm"
        val dates = synchronized(app.server!!.bank) { app.server!!.bank.messages.map { it.date.replace(" ", " - ") } }
        // isNotEmpty matters because containsAll on an empty list of dates would always pass.
        assertTrue(app.texts().toString(), dates.isNotEmpty() && app.texts().containsAll(dates))
        // This is read under the bank's lock after the list has loaded, because opening the list
        // is what must set read on every message.
        assertTrue(synchronized(app.server!!.bank) { app.server!!.bank.messages.all { it.read } })
    }
}
