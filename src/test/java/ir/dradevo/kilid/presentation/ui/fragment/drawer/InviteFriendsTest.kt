/*
 * Opens the invite screen from the drawer and reads the invitation code from the bank. It checks
 * that the code is shown and that, after the invite tap, it is the first clipboard item.
 */
package ir.dradevo.kilid.presentation.ui.fragment.drawer

import android.content.ClipboardManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The drawer's invite item shows the invitation code the bank gives and copies it. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InviteFriendsTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theInvitationCodeComesFromTheBankAndIsCopied() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Invite friends")
        app.run("wait 2000")
        // The code is read after the screen has had time to load. The isNotEmpty check keeps the
        // test from passing on a missing code.
        val code = app.server!!.bank.customer.invitationCode
        assertTrue(app.screen is InviteFriendsFragment)
        assertTrue(app.texts().toString(), code.isNotEmpty() && code in app.texts())
        app.run("tap invite")
        // primaryClip is forced non-null with !!, so a tap that copied nothing fails here with a
        // NullPointerException.
        val clip = app.app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(code, clip.getItemAt(0).text.toString())
    }
}
