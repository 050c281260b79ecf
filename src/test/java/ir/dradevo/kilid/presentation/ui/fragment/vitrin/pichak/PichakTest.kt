package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.inquiry.SayyadInquiryResultFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The sayad (Pichak) cheque services (H1-H7) from the registered start's cheque menu. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class PichakTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun thePublicInquiryOfAChequeShowsItsStateAndIssuer() {
        val bank = app.start().server!!.bank
        bank.cheques.single { it.sayadId == "1402017700123456" }.dueDate = bank.today() // the date the picker offers
        listOf("biometric ok", "wait 8000", "tap Confirm", "wait 5000", "tap Services", "tap خدمات چک",
            "tap Pichak cheque inquiry", "tap Cheque inquiry validation", "type etSayyad 1402017700123456", "tap date_et", "tap OK",
            "type etAmount 95000000", "type etIdCode 0782345611", "tap submitButton").forEach(app::run)
        assertTrue(app.screen is SayyadInquiryResultFragment)
        assertTrue(app.texts().toString(), "علی محمدی" in app.texts() && "ثبت شده" in app.texts())
    }
}
