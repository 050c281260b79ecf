package ir.dradevo.kilid.cheque.chakad

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.cheque.chakad.main.ChakadFragment
import ir.dradevo.kilid.cheque.chakad.profile.ChakadProfileFragment
import ir.dradevo.kilid.cheque.chakad.servicemenu.ServicesMenuFragment
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.host.server.Bank
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** Digital (chakad) cheques: entering the service (I1) and the chakad profile (I2). */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChakadTest {
    private val app = Driver()
    private val bank: Bank get() = app.server!!.bank

    @After fun tearDown() = app.stop()

    /** Waits (the stand-in answers on other threads) until a visible text contains [text], then taps it. */
    private fun tapWhenShown(text: String) {
        var n = 0
        while (n++ < 40 && app.texts().none { it.contains(text) }) app.step("wait 500")
        app.run("tap $text")
    }

    /** From the start through home -> cheque services -> digital cheque; [seed] changes the stand-in first. */
    private fun enterChakad(seed: Bank.() -> Unit = {}) {
        app.start { app.server!!.bank.seed() }
        app.run("biometric ok")
        tapWhenShown("Confirm")
        tapWhenShown("Services")
        tapWhenShown("خدمات چک")
        tapWhenShown("Chekad service digital cheque")
        app.step("wait 1000")
    }

    @Test
    fun enteringTheDigitalChequeServiceChecksTheStatusAndOpensChakad() {
        enterChakad()
        assertTrue(app.screen is ChakadFragment)
        assertTrue(app.server!!.log.any { it.startsWith("GET /api/0060523311/cheques/chakad/customer/inquiry -> 200") })
        assertTrue(app.texts().containsAll(listOf("Chakad profile", "Cheque book", "Cartable")))
    }

    @Test
    fun theDigitalChequeRowSaysComingSoonWhileTheBankHasChakadOff() {
        enterChakad { chakadEnabled = false }
        assertTrue(app.screen is ServicesMenuFragment)
        assertTrue(app.server!!.log.none { "chakad/customer/inquiry" in it })
    }

    @Test
    fun deactivatingTheProfileAfterConfirmationAndTheFingerprintDeactivatesItAtTheBank() {
        enterChakad { cheques.filter { it.media == "digital" && it.state == "issued" }.forEach { it.state = "voided" } }
        app.run("tap chakadProfileBtn")
        app.run("tap signature")
        app.run("tap Yes")
        app.run("biometric ok")
        app.step("wait 1000")
        assertTrue(app.texts().any { it.contains("Profile deactivate success message") })
        assertEquals("deactivated", bank.customer.chakadStatus)
    }

    @Test
    fun deactivationRefusedByTheBankWhileIssuedChequesAreOpenShowsItsReason() {
        enterChakad()
        app.run("tap chakadProfileBtn")
        app.run("tap signature")
        app.run("tap Yes")
        app.run("biometric ok")
        app.step("wait 1000")
        assertTrue(app.texts().any { it.contains("چک دیجیتال وصول‌نشده دارید") })
        assertEquals("active", bank.customer.chakadStatus)
        assertTrue(app.screen is ChakadProfileFragment)
    }
}
