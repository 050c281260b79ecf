/*
 * Registers a small content provider under the contacts authority, inserts one phone row, and
 * picks it from the payment order form. The destination field must then hold the number normalized
 * to +98 followed by digits only, and the owner's name the bank gives for it must be shown.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.experimental.LazyApplication

/** A phone contact picked for a row of the payment request form becomes its mobile destination. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactPickerTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /** The phone's contacts: rows of the Phone table, read back by their uri. */
    class Contacts : ContentProvider() {
        // Row n of this list is id n: insert returns the URI with id rows.size, and query reads
        // rows[id - 1]. For example, the first insert returns an id of 1, and a query on that URI
        // reads rows[0].
        private val rows = ArrayList<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri { rows += values!!; return ContentUris.withAppendedId(uri, rows.size.toLong()) }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(projection!!.map { rows[ContentUris.parseId(uri).toInt() - 1].get(it) }) }
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aPickedContactsMobileBecomesTheDestinationAndItsOwnerIsLookedUp() {
        app.start().enter()
        // The provider is registered after entry and before the insert, so the insert below goes
        // to Contacts.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val contact = app.app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply { put(Phone.DISPLAY_NAME, "Reza"); put(Phone.NUMBER, "+98 (935) 111-2233") })
        listOf("set isRetryEnabled false", "tap دستور پرداخت", "wait 1000", "tap contactsImageView", "pick $contact", "wait 2000").forEach(app::run)
        assertTrue(app.texts().toString(), "#request_destination_deposit \"+989351112233\"" in app.texts())
        assertTrue(app.texts().toString(), "رضا کریمی" in app.texts())
    }
}
