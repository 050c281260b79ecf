package ir.dradevo.kilid.presentation.ui.fragment.drawer

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MessagesTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /** The drawer slides in on drawn frames (its ViewDragHelper runs in computeScroll). */
    private fun frames() {
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        repeat(40) { app.top.window.decorView.draw(Canvas(bitmap)); ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
    }

    @Test
    fun theDrawersMessagesShowTheBanksMessagesAndMarkThemRead() {
        app.start("registered")
        listOf("biometric ok", "wait 5000", "tap Confirm", "wait 3000", "tap menu").forEach(app::run)
        frames()
        app.run("tap Messages")
        app.run("wait 2000")
        assertTrue(app.screen is MessagesFragment)
        assertTrue(app.texts().toString(), "چک دیجیتال" in app.texts())
        assertTrue(synchronized(app.server!!.bank) { app.server!!.bank.messages.all { it.read } })
    }
}
