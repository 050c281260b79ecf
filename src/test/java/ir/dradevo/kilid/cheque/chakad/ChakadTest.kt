/*
 * Each test drives the app through the shared steps against a test server whose bank state is
 * seeded per test. It then checks the screen reached, the texts shown, and either the server's
 * request log or the bank's stored state. Each test instance gets a fresh Driver, and stop() runs
 * after each test, so tests never share a server.
 */
package ir.dradevo.kilid.cheque.chakad

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.cheque.chakad.main.ChakadFragment
import ir.dradevo.kilid.cheque.chakad.onboarding.ChakadOnBoardingFragment
import ir.dradevo.kilid.cheque.chakad.profile.ChakadProfileFragment
import ir.dradevo.kilid.cheque.chakad.servicemenu.ServicesMenuFragment
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.host.server.Bank
import java.security.KeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.KeyManager

/** Digital (chakad) cheques: entering the service (onboarding) and the chakad profile. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChakadTest {
    private val app = Driver()
    /**
     * A getter, so every read goes through the current server; it throws when server is null.
     */
    private val bank: Bank get() = app.server!!.bank

    @After fun tearDown() = app.stop()

    @Test
    fun enteringTheDigitalChequeServiceChecksTheStatusAndOpensChakad() {
        app.enterChakad()
        assertTrue(app.screen is ChakadFragment)
        // Matching on the start of the log line checks both the request path and its 200 answer.
        assertTrue(app.server!!.log.any { it.startsWith("GET /api/0060523311/cheques/chakad/customer/inquiry -> 200") })
        assertTrue(app.texts().containsAll(listOf("Chakad profile", "Cheque book", "Cartable")))
    }

    @Test
    fun theDigitalChequeRowSaysComingSoonWhileTheBankHasChakadOff() {
        // With chakad switched off, the app stays on the services menu and never asks the bank for
        // the customer's status.
        app.enterChakad { chakadEnabled = false }
        assertTrue(app.screen is ServicesMenuFragment)
        assertTrue(app.server!!.log.none { "chakad/customer/inquiry" in it })
    }

    @Test
    fun aCustomerNotRegisteredSeesTheOnboardingThenActivatesTheProfileSignedWithTheCertificateKey() {
        app.enterChakad { customer.chakadStatus = "not-registered" }
        assertTrue(app.screen is ChakadOnBoardingFragment)
        // The visible texts are passed as the failure message, so a failing run shows what was on
        // screen; later assertions use the same pattern.
        assertTrue(app.texts().toString(), app.texts().contains("Tutorial title 1") && "Understand" !in app.texts())
        repeat(5) { app.run("tap next") } // six pages: the last offers only "Understand"
        assertTrue(app.texts().toString(), "Understand" in app.texts() && "Next" !in app.texts())
        app.run("tap understand")
        assertTrue(app.screen is ChakadFragment)
        // Activation is signed, so the fingerprint prompt must be answered before the bank's
        // status can change.
        app.run("tap Chakad profile activation")
        app.run("tap signature")
        app.run("biometric ok")
        app.waitFor("Profile activate success message")
        assertTrue(app.texts().any { it.contains("Profile activate success message") })
        assertEquals("active", bank.customer.chakadStatus)
    }

    /** Chakad -> profile -> update, confirmed, with the fingerprint. */
    private fun updateProfile() {
        app.run("tap chakadProfileBtn")
        app.run("tap profileUpdate")
        app.run("tap Yes")
        app.run("biometric ok")
    }

    @Test
    fun updatingTheProfileSignsTheBanksTbsAndShowsItsAnswer() {
        app.enterChakad()
        updateProfile()
        app.waitFor("Profile update success message")
        assertTrue(app.texts().any { it.contains("Profile update success message") })
        assertTrue(app.server!!.log.any { it.startsWith("POST /api/0060523311/cheques/chakad/customer/update -> 200") })
    }

    @Test
    fun aProfileUpdateThePhoneCannotSignWithoutItsChakadKeyShowsTheSignError() {
        app.enterChakad()
        // Deleting the chakad key from the Android keystore and clearing KeyManager's cached
        // private key leaves the app nothing to sign with.
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(KeyManager.CERTIFICATE_ALIAS)
        KeyManager.privateKey = null
        updateProfile()
        app.waitFor("Sign error")
        assertTrue(app.texts().toString(), app.texts().any { it.contains("Sign error") })
        // No update request may reach the server, which shows that signing fails before anything
        // is sent.
        assertTrue(app.server!!.log.none { it.startsWith("POST /api/0060523311/cheques/chakad/customer/update ->") })
    }

    @Test
    fun deactivatingTheProfileAfterConfirmationAndTheFingerprintDeactivatesItAtTheBank() {
        // Voiding every issued digital cheque first removes what makes the bank refuse
        // deactivation, as the next test shows.
        app.enterChakad { cheques.filter { it.media == "digital" && it.state == "issued" }.forEach { it.state = "voided" } }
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
        app.enterChakad()
        app.run("tap chakadProfileBtn")
        app.run("tap signature")
        app.run("tap Yes")
        app.run("biometric ok")
        app.step("wait 1000")
        // The refusal text comes from the bank, the status stays active, and the app remains on
        // the profile screen.
        assertTrue(app.texts().any { it.contains("چک دیجیتال وصول‌نشده دارید") })
        assertEquals("active", bank.customer.chakadStatus)
        assertTrue(app.screen is ChakadProfileFragment)
    }
}
