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

    @Test
    fun enteringTheDigitalChequeServiceChecksTheStatusAndOpensChakad() {
        app.enterChakad()
        assertTrue(app.screen is ChakadFragment)
        assertTrue(app.server!!.log.any { it.startsWith("GET /api/0060523311/cheques/chakad/customer/inquiry -> 200") })
        assertTrue(app.texts().containsAll(listOf("Chakad profile", "Cheque book", "Cartable")))
    }

    @Test
    fun theDigitalChequeRowSaysComingSoonWhileTheBankHasChakadOff() {
        app.enterChakad { chakadEnabled = false }
        assertTrue(app.screen is ServicesMenuFragment)
        assertTrue(app.server!!.log.none { "chakad/customer/inquiry" in it })
    }

    @Test
    fun activatingTheProfileSignsTheBanksTbsWithTheCertificateKeyAndActivatesIt() {
        app.obtainCertificate { customer.chakadStatus = "deactivated" }
        app.run("tap backBtn")
        app.run("tap chakadProfileBtn")
        app.run("tap signature")
        app.run("biometric ok")
        app.waitFor("Profile activate success message")
        assertTrue(app.texts().any { it.contains("Profile activate success message") })
        assertEquals("active", bank.customer.chakadStatus)
    }

    @Test
    fun deactivatingTheProfileAfterConfirmationAndTheFingerprintDeactivatesItAtTheBank() {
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
        assertTrue(app.texts().any { it.contains("چک دیجیتال وصول‌نشده دارید") })
        assertEquals("active", bank.customer.chakadStatus)
        assertTrue(app.screen is ChakadProfileFragment)
    }
}
