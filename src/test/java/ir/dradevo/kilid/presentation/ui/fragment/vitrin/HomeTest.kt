/*
 * Goes to the services showcase by the shared toServices path and checks that the first four items
 * of the server's showcase config appear on screen. It then checks that the cheque services item
 * opens the cheque services menu.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.cheque.chakad.servicemenu.ServicesMenuFragment
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.toServices
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The services showcase, from the registered start. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theShowcaseListsTheServicesOfTheConfigsAndOpensTheChequeServices() {
        app.toServices()
        // Each item's text field, in config order, is what the showcase's labels must show.
        val items = app.server!!.bank.configs.getAsJsonObject("parsianVitrin").getAsJsonArray("items").map { it.asJsonObject["text"].asString }
        assertTrue(app.texts().toString(), app.texts().containsAll(items.take(4)))
        app.run("tap خدمات چک")
        assertTrue(app.screen is ServicesMenuFragment)
    }
}
