/*
 * Checks the settings screen's help button and the list of screens that carry one. The first test
 * follows the help tap to the guide dialog, found by its tag among the screen's child fragments.
 * It compares the URL the dialog's web view last loaded with the bank server's page for the
 * settings. The second test builds each listed screen directly and inflates its view without
 * attaching it, so only the layout's starting state is checked.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import android.view.View
import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.cheque.chakad.servicemenu.ServicesMenuFragment
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.pichak.registercheque.register.PichakRegisterFragment
import ir.dradevo.kilid.presentation.ui.dialogs.GuideDialog
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.CartableContainerFragmentOld
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.CreatePaymentRequestFragment
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.PaymentRequestChooseTransferTypeFragment
import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.PichakActionsInquiryFragment
import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.PichakFragment
import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.PichakInquiryFragment
import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.PichakInquiryResultFragment
import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.PichakTransferFragment
import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.PichakTransferInquiryResultFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.Flavor

/** A screen's help button opens its guide page from the bank. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GuideTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theSettingsHelpButtonOpensTheSettingsGuidePage() {
        app.start().enter()
        listOf("tap Services", "tap menu").forEach(app::run)
        app.run("tap Settings")
        app.run("tap guide")
        // The dialog is shown under the tag guide in the screen's child fragment manager; the cast
        // fails the test if something else holds that tag.
        val guide = app.screen!!.childFragmentManager.findFragmentByTag("guide") as GuideDialog
        val page = guide.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("${app.server!!.url}/request/setting.html", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun everyScreenOnTheGuideListHasAHiddenGuideButton() {
        app.start()
        val screens = listOf(SettingFragment(), CreatePaymentRequestFragment(), CartableContainerFragmentOld(),
            PaymentRequestChooseTransferTypeFragment(), PichakFragment(), PichakInquiryFragment(), PichakInquiryResultFragment(),
            PichakActionsInquiryFragment(), PichakTransferFragment(), PichakTransferInquiryResultFragment(),
            PichakRegisterFragment(), ServicesMenuFragment())
        // The flavor's list must name exactly these screens in this order, so adding a screen to
        // one list and not the other fails here.
        assertEquals(Flavor().guideScreens(), screens.map { it.javaClass.simpleName })
        for (screen in screens) {
            val view = screen.onCreateView(app.top.layoutInflater, null, null)
            // A null view or a missing guide view gives null and fails too; the screen's name is
            // the message of a failing check.
            assertEquals(screen.javaClass.simpleName, View.GONE, view?.findViewById<View>(R.id.guide)?.visibility)
        }
    }
}
