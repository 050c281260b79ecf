/*
 * Starts as a new user, passes the first Confirm, and checks the onboarding pager. The first page
 * has no Skip text, two left swipes bring Skip up, and tapping it leads to national code
 * registration.
 */
package ir.dradevo.kilid.presentation.ui.fragment.intro

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.authenticate.RegisterNationalCodeFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The intro pages a new user sees first. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class IntroPagesTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun theIntroOffersSkipOnlyOnItsLastPageAndSkipLeadsToRegistration() {
        app.start("new")
        app.run("tap Confirm")
        app.run("wait 1500")
        assertTrue(app.screen is OnBoardingFragment)
        assertFalse(app.texts().contains("Skip"))
        // After two left swipes the pager is on the page where Skip must show. The test takes that
        // page as the last one.
        app.run("swipe left"); app.run("swipe left")
        assertTrue(app.texts().contains("Skip"))
        app.run("tap skipText")
        assertTrue(app.screen is RegisterNationalCodeFragment)
    }
}
