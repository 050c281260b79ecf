/*
 * Drives a payment order to its destination through the favorites picker and checks that the
 * chosen favorite fills the destination field. Each test starts and enters the app through one
 * Driver. It then runs text steps such as tap, type and wait in order, and asserts on the current
 * screen and its visible texts. tearDown stops the Driver after every test, so no test sees
 * another's state.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.PaymentRequestChooseTransferTypeFragment
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.PaymentRequestDestinationInfoFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** A transfer's destination picked from the favorite deposits kept at the bank. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FavoritePickerTest {
    /**
     * One Driver per test instance; every step and assertion below goes through it.
     */
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun aFavoriteTappedInThePickerBecomesTheTransferDestination() {
        app.start().enter()
        // The wait gives the favorites, loaded from the bank, time to arrive before the screen
        // check below.
        listOf("tap دستور پرداخت", "tap Favorites", "wait 2000").forEach(app::run)
        assertTrue(app.screen is FavoriteDepositFragment)
        listOf("tap رضا کریمی", "wait 1000").forEach(app::run)
        assertTrue(app.screen is PaymentRequestDestinationInfoFragment)
        // The visible texts are also the failure message, so a miss prints everything on screen.
        // The entry pairs the field id with its quoted value.
        assertTrue(app.texts().toString(), "#etDestinationAccount \"0201112223007\"" in app.texts())
    }

    @Test
    fun anIbanFavoriteKeptAsItsDigitsIsNamedByTheBankAndOffersTheInterbankTypes() {
        app.start().enter()
        // The second favorite is picked the same way, after the same wait for the list.
        listOf("tap دستور پرداخت", "tap Favorites", "wait 2000", "tap علی محمدی", "wait 1000").forEach(app::run)
        assertTrue(app.texts().toString(), "#etDestinationAccount \"120170000001234567890123\"" in app.texts())
        // Continuing sends the amount and destination to the bank's inquiry, whose answer names
        // the owner checked next.
        listOf("type Amount 20000000", "tap btnContinue", "wait 2000").forEach(app::run)
        assertTrue(app.texts().toString(), "علی محمدی" in app.texts()) // the owner the bank names
        listOf("tap btn_transferInfo_ok", "wait 1000").forEach(app::run)
        assertTrue(app.screen is PaymentRequestChooseTransferTypeFragment)
        // The interbank type must be among the offered types, found by its Persian label.
        assertTrue(app.texts().toString(), "پایا" in app.texts())
    }
}
