/*
 * Enters a deposit number in the showcase's IBAN inquiry and checks that the customer's name and
 * the IBAN the bank computes for that deposit are shown. It then appends a letter and checks that
 * the screen stays, shows an invalid-input message and no longer shows any IBAN.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.toServices
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The IBAN inquiry of the showcase: bad input is refused, a deposit is answered with its owner and IBAN. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class IbanInquiryTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun aDepositNumberIsAnsweredWithItsOwnerAndIbanAndBadInputIsRefused() {
        app.toServices()
        app.run("tap استعلام شبا")
        app.run("type iban_input 0201234567001")
        app.run("tap inquiry_button")
        val bank = app.server!!.bank
        assertTrue(app.texts().toString(), bank.customer.name in app.texts() && bank.iban(bank.deposit("0201234567001")) in app.texts())
        app.run("type iban_input x") // "0201234567001x": neither an IBAN nor a deposit
        app.run("tap inquiry_button")
        assertTrue(app.screen is IbanInquiryFragment)
        assertTrue(app.texts().toString(), "Invalid input" in app.texts())
        // No text starting with IR means the earlier result was cleared, not just a message added
        // beside it.
        assertFalse(app.texts().any { it.startsWith("IR") })
    }
}
