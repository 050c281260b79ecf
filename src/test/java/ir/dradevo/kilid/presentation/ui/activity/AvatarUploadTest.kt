/*
 * Writes a 64 by 64 PNG into the app's cache and drives the drawer header's avatar edit through a
 * gallery pick of that file. It then checks that the avatar reached the server's customer record
 * and stored image, the app's UserInfo, and the header's ImageView.
 */
package ir.dradevo.kilid.presentation.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/** A photo picked from the gallery in the drawer header becomes the avatar at the bank and in the header. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AvatarUploadTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun aGalleryPhotoIsUploadedAsTheAvatarAndShownInTheHeader() {
        app.start().enter()
        val photo = File(app.app.cacheDir, "photo.png")
        // A real PNG gives the upload image bytes to send. Bitmap.compress ignores the quality
        // value for PNG.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        listOf("tap Services", "tap menu", "tap avatar_edit", "tap openGallery", "pick ${Uri.fromFile(photo)}", "wait 2000").forEach(app::run)
        val avatar = app.server!!.bank.customer.avatar
        // The customer's avatar is a key into the server's avatars map, so both the key and its
        // stored bytes must be non-empty.
        assertTrue(avatar.isNotEmpty() && app.server!!.bank.avatars[avatar]!!.isNotEmpty())
        assertEquals(avatar, UserInfo.avatar)
        // the picked photo itself (Picasso's bitmap), where the header had the avatar_64dp shape
        assertTrue(app.top.findViewById<ImageView>(R.id.avatar).drawable is BitmapDrawable)
    }
}
