package ir.dradevo.kilid.presentation.ui.fragment

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.PaymentRequestDestinationInfoFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** F2: a transfer's destination picked from the favorite deposits kept at the bank. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavoritePickerTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun aFavoriteTappedInThePickerBecomesTheTransferDestination() {
        app.start().enter()
        listOf("tap دستور پرداخت", "tap Favorites", "wait 2000").forEach(app::run)
        assertTrue(app.screen is FavoriteDepositFragment)
        listOf("tap رضا کریمی", "wait 1000").forEach(app::run)
        assertTrue(app.screen is PaymentRequestDestinationInfoFragment)
        assertTrue(app.texts().toString(), "#etDestinationAccount \"0201112223007\"" in app.texts())
    }
}
