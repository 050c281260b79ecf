/*
 * Starts an active user with the rules flag cleared, so entry stops at the rules screen. Accepting
 * must store the flag and open the tutorial, and finishing the tutorial reaches the main screen.
 */
package ir.dradevo.kilid.presentation.ui.fragment.intro

import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.MainFragment
import ir.dradevo.kilid.presentation.ui.fragment.RulesAndConditionsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The intro pages, the rules and the tutorial. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OnboardingTest {
    private val app = Driver()

    @After fun tearDown() = app.stop()

    @Test
    fun anActiveUserAcceptsTheRulesOnceThenSeesTheTutorialBeforeTheMainScreen() {
        // The block given to start resets the stored flag before enter runs, which is what makes
        // entry land on the rules screen.
        app.start { UserInfo.setRulesHasBeenSeen(false) }.enter()
        assertTrue(app.screen is RulesAndConditionsFragment)
        app.run("tap Accept")
        assertTrue(app.screen is TutorialFragment)
        assertTrue(UserInfo.isRulesHasBeenSeen())
        app.run("tap finishButton")
        assertTrue(app.screen is MainFragment)
    }
}
