/*
 * Runs under a plain Application, so the app's resources load but its startup code does not. The
 * first test reflects over the id holder classes and checks, for every static int field, that the
 * resource table names that id after the field; it counts the fields checked so that empty holders
 * cannot pass. The other two tests inflate and bind AccountRowBinding, checking that views are
 * found by their ids and that a missing view is reported by its resource name.
 */
package unnamed

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/** Hard-coded resource ids keep their values in the linked table, and bindings find their views by them. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ResourceBindingTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun everyHolderIdNamesTheResourceOfItsField() {
        val holders = listOf(LayoutIds::class.java, ViewIds::class.java, ResourceIds::class.java,
            StringResourceIds::class.java, DrawableIds::class.java, DrawableResources::class.java,
            ColorResources2::class.java, AppResourceIds::class.java, ViewTreeIds::class.java)
        var checked = 0
        for (holder in holders) {
            for (field in holder.declaredFields) {
                // Instance fields and non-int statics, such as a Kotlin object's INSTANCE, are not
                // ids and are skipped.
                if (!Modifier.isStatic(field.modifiers) || field.type != Int::class.javaPrimitiveType) continue
                val id = field.getInt(null)
                // R spells a dotted resource name (a library looks it up so) with underscores
                assertEquals("${holder.simpleName}.${field.name}", field.name, context.resources.getResourceEntryName(id).replace('.', '_'))
                checked++
            }
        }
        // More than 2000 checks proves the holders still carry their fields; an empty list of
        // fields would otherwise pass every assertion.
        assertTrue(checked > 2000)
        // The holder's value must also be the id the app's generated R class gives, not only a
        // valid id of the same name.
        assertEquals(ViewIds.account_create, ir.dradevo.kilid.R.id.account_create)
    }

    @Test
    fun rowBindingInflatesWithItsCustomViewsAndIncludedLayout() {
        val binding = AccountRowBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        assertNotNull(binding.accountIndicator.root)
        // The binding's root is the card view itself, not a wrapper around it.
        assertEquals(binding.rootCard, binding.root)
        assertEquals(ViewIds.account_statement, binding.statementButton.id)
    }

    @Test
    fun bindingNamesTheFirstMissingView() {
        // An empty FrameLayout holds none of the row's views, so binding it stops at the first
        // lookup, and the message ends with that view's full resource name.
        val error = runCatching { AccountRowBinding.bind(FrameLayout(context)) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertTrue(error!!.message!!.endsWith(context.resources.getResourceName(ViewIds.account_create)))
    }
}
