/*
 * Checks the certificate flow end to end: obtaining one while a wage is set, and revoking a
 * certificate the seeded bank already holds. Reads of the bank's state go through
 * synchronized(bank), which keeps them from racing the threads that answer the app.
 */
package ir.dradevo.kilid.cheque.chakad.digitalcert

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.cheque.chakad.digitalcert.result.DigitalCertificateResultFragment
import ir.dradevo.kilid.cheque.chakad.digitalcert.revoke.RevokeCertificateFragment
import ir.dradevo.kilid.cheque.chakad.enterChakad
import ir.dradevo.kilid.cheque.chakad.obtainCertificate
import ir.dradevo.kilid.cheque.chakad.servicemenu.ServicesMenuFragment
import ir.dradevo.kilid.cheque.chakad.tapWhenShown
import ir.dradevo.kilid.cheque.chakad.waitFor
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.host.server.Bank
import java.security.cert.CertificateFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.KeyManager

/** The digital certificate: obtaining it (wage, form, CSR) and viewing and revoking it. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CertificateTest {
    private val app = Driver()
    /**
     * A getter, so it always reads the current server's bank; it throws when server is null.
     */
    private val bank: Bank get() = app.server!!.bank

    @After fun tearDown() = app.stop()

    @Test
    fun payingTheWageAndSendingTheFormGetsACertificateIssuedForTheAppsChakadKey() {
        // A wage of 500_000 makes the obtain step pass the wage screen and gives the test a debit
        // to look for.
        app.obtainCertificate { settings.certificateWage = 500_000 }
        assertTrue(app.screen is DigitalCertificateResultFragment)
        val cert = synchronized(bank) { bank.customer.certificate }
        assertNotNull(cert)
        assertTrue(app.texts().toString(), app.texts().any { cert!!.expires in it })
        // The stored PEM text is parsed as X.509, and its public key must equal KeyManager's,
        // which shows the CSR was built from the app's chakad key.
        val issued = CertificateFactory.getInstance("X.509").generateCertificate(cert!!.pem.byteInputStream())
        assertEquals(KeyManager.publicKey, issued.publicKey)
        assertTrue(app.server!!.log.any { it.startsWith("POST /api/0060523311/digital-signature/csr -> 200") })
        // The wage appears as a transaction of -500_000, matching the seeded wage, with a fixed
        // text in its description.
        assertTrue(synchronized(bank) { bank.transactions.any { it.amount == -500_000L && it.description.contains("گواهی دیجیتال") } })
    }

    @Test
    fun revokingTheCertificateWithAReasonRevokesItAtTheBankAndLeavesTheProfileToRegisterAnew() {
        // The default seed already holds a certificate, so this test reaches the certificate
        // screen without obtaining one.
        app.enterChakad()
        app.run("tap electronicCertificateTv")
        app.waitFor("Certificate expire date")
        assertTrue(app.screen is DigitalCertificateResultFragment)
        app.run("tap revokeBtn")
        app.run("tap btnConfirm") // no reason yet: refused in the app
        assertTrue(app.screen is RevokeCertificateFragment)
        // The refused confirm must leave the bank's certificate in place.
        assertNotNull(synchronized(bank) { bank.customer.certificate })
        app.run("tap etReason")
        // The reason is picked from the list that the reason field opens.
        app.tapWhenShown("تغییر اطلاعات")
        app.run("tap btnConfirm")
        app.tapWhenShown("Yes")
        app.waitFor("Revoke cert success message")
        assertFalse(app.texts().toString(), "Yes" in app.texts()) // a success dialog offers OK alone
        assertNull(synchronized(bank) { bank.customer.certificate })
        // The bank's revoke order number must appear in the success text.
        assertTrue(app.texts().any { it.contains(bank.customer.certRevokeOrder!!) })
        app.run("tap OK") // the chakad screen, with the status the bank gives after the revoke: a new certificate and profile are due
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Electronic certificate request", "Chakad profile activation")))
        app.run("back") // the revoked certificate's screens left the back stack
        assertTrue(app.screen.toString(), app.screen is ServicesMenuFragment)
    }
}
