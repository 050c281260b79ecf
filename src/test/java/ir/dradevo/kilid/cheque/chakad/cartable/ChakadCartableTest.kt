/*
 * Covers the cartable's list, search and operations menu, and the inquiry screen reached from a
 * searched cheque. Every test starts from enterChakad and waits for one known id, so the list has
 * loaded before anything is asserted.
 */
package ir.dradevo.kilid.cheque.chakad.cartable

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.cheque.chakad.enterChakad
import ir.dradevo.kilid.cheque.chakad.inquiry.ChakadInquiryFragment
import ir.dradevo.kilid.cheque.chakad.waitFor
import ir.dradevo.kilid.host.Driver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The chakad cartable and the full inquiry of a digital cheque. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChakadCartableTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    /** From the start to the cartable, searched down to the cheque [sayadId]. */
    private fun findInCartable(sayadId: String) {
        app.enterChakad()
        app.run("tap cartableBtn")
        app.waitFor("1402012345670001")
        app.run("type search_text $sayadId")
    }

    @Test
    fun theCartableListsTheBanksDigitalChequesAndSearchKeepsTheOneAskedFor() {
        app.enterChakad()
        app.run("tap cartableBtn")
        app.waitFor("1402012345670001")
        assertTrue(app.texts().contains("1402012345670001"))
        val back = app.top.findViewById<ImageView>(R.id.search_back) // the bar's colour shows its white back icon
        // The back icon's fill colour must differ from its parent bar's background, or the icon
        // would vanish against it; both casts throw if the drawables change type.
        assertNotEquals((back.drawable as GradientDrawable).color!!.defaultColor, ((back.parent as View).background as ColorDrawable).color)
        listOf("tap search_text", "type search_text 1402011122230001").forEach(app::run) // the field and the back icon sit in one row
        // Searching the other id hides this cheque, and the back icon clears the search so it
        // comes back.
        assertFalse(app.texts().contains("1402011122230002"))
        app.run("tap search_back")
        assertTrue(app.texts().contains("1402011122230002"))
        app.run("type search_text 1402011122230002")
        assertTrue(app.texts().contains("1402011122230002"))
        // The id seen first is now hidden, so search filters the list rather than only adding to
        // it.
        assertFalse(app.texts().contains("1402012345670001"))
        app.run("tap chequeOperationsBtn")
        // For a held cheque, the operations menu offers cash, transfer and return.
        assertTrue(app.texts().containsAll(listOf("Cartable cheque cash operation", "Cartable cheque transfer operation", "Cartable cheque return operation")))
    }

    @Test
    fun moreInfoShowsTheBanksInquiryOfAChequeIHold() {
        // moreInfoBtn acts on the one cheque the search left.
        findInCartable("1402011122230002")
        app.run("tap moreInfoBtn")
        // The amount appears only once the inquiry has answered.
        app.waitFor("25000000")
        assertTrue(app.screen is ChakadInquiryFragment)
        assertTrue(app.texts().containsAll(listOf("1402011122230002", "25000000")))
    }
}
