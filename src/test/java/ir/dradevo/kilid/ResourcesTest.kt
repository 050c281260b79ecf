/*
 * Starts the app under Robolectric with a plain Application and checks that the app name resolves
 * from resources. It also checks that app_name has the same integer id in the R class of each of
 * four packages, which holds only when they share one merged resource table.
 */
package ir.dradevo.kilid

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The linked resources reach the app under Robolectric, with one id table for every app package. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun appPackagesShareOneResourceTable() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("Kilid", context.getString(R.string.app_name))
        assertEquals(R.string.app_name, ir.dradevo.kilid.cheque.R.string.app_name)
        assertEquals(R.string.app_name, ir.dradevo.kilid.common.R.string.app_name)
        assertEquals(R.string.app_name, unnamed.R.string.app_name)
    }
}
