/*
 * Opens the chat service from the services showcase and checks the response the chat screen holds.
 * Its URL must be the server's chatbot path, its token the one the bank keeps pending under
 * chatbot, and the request it posts must name the customer's CIF.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The showcase's chat service opens the bank's chat bot with this customer's token. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatBotTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theChatServiceOpensTheChatBotWithTheTokenTheBankGave() {
        app.start().enter()
        listOf("wait 3000", "tap Services").forEach(app::run)
        listOf("tap گفتگو با بانک", "wait 3000").forEach(app::run) // the last services, scrolled to
        val chat = (app.screen as ChatBotFragment).systemResponse
        val bank = app.server!!.bank
        assertEquals("${app.server!!.url}/chatbot", chat.url)
        // The token is read under the bank's lock, as the server stores it while answering on
        // another thread.
        assertEquals(synchronized(bank) { bank.pending["chatbot"]!!.get("t").asString }, chat.token)
        assertEquals(bank.customer.cif, chat.postRequest?.customer)
    }
}
