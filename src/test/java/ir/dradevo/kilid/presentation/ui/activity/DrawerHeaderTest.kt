/*
 * Reads the seeded customer's CIF from the server and opens the drawer. It checks that some header
 * text contains the CIF and that tapping it puts exactly that value on the clipboard.
 */
package ir.dradevo.kilid.presentation.ui.activity

import android.content.ClipboardManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The drawer header shows the customer's CIF from the bank and copies it on a tap. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DrawerHeaderTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theDrawerHeaderShowsTheCifAndCopiesItToTheClipboard() {
        app.start().enter()
        // Read under the bank's lock because the server thread shares this object.
        val cif = synchronized(app.server!!.bank) { app.server!!.bank.customer.cif }
        listOf("tap Services", "tap menu").forEach(app::run)
        // Containment rather than equality, so the CIF may sit inside a longer label. The full
        // list of texts is the failure message.
        assertTrue(app.texts().toString(), app.texts().any { cif in it })
        app.run("tap cif")
        val clip = app.top.getSystemService(ClipboardManager::class.java).primaryClip
        assertEquals(cif, clip?.getItemAt(0)?.text?.toString())
    }
}
