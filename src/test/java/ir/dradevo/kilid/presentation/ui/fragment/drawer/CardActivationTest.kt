/*
 * Types card numbers into the drawer's card activation form and checks three outcomes. A 15-digit
 * number keeps the submit button disabled. A number the bank does not link to the customer shows
 * the refusal. A matching number shows the success string and sets cardActive on that deposit.
 * shows() polls the visible texts, because the answer comes after a delay and then goes away.
 */
package ir.dradevo.kilid.presentation.ui.fragment.drawer

import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** A bank card of the customer turned on for the app, from the drawer. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CardActivationTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    private fun card(number: String) {
        // The field is cleared first, so the typed number replaces the previous one instead of
        // being added to it.
        app.top.findViewById<EditText>(R.id.info_card_number).setText("")
        app.run("type info_card_number $number")
    }

    /** Whether [text] shows within a few seconds (the bank's answer, a bar that goes again). */
    private fun shows(text: String): Boolean {
        // Checks at most 20 times with a 300 ms wait in between, about 6 seconds in all. It
        // returns true as soon as the exact text is among the texts.
        repeat(20) { if (text in app.texts()) return true; app.run("wait 300") }
        return false
    }

    @Test
    fun aCardOfTheCustomerIsActivatedAndAnotherIsRefused() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Card activation")
        assertTrue(app.screen is CardActivationFragment)
        card("621986123450000") // 15 digits: the button stays off
        assertFalse(app.top.findViewById<android.view.View>(R.id.submitButton).isEnabled)
        card("6037991234567890") // not a card of the customer: the bank refuses
        app.run("tap submitButton")
        assertTrue(app.texts().toString(), shows("این کارت متعلق به شما نیست"))
        card("6219861234500002")
        app.run("tap submitButton")
        assertTrue(app.texts().toString(), shows(app.app.getString(R.string.card_number_successfully_activated)))
        assertTrue(synchronized(app.server!!.bank) { app.server!!.bank.deposits.first { it.card == "6219861234500002" }.cardActive })
    }
}
