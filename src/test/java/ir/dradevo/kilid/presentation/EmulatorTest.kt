/*
 * Starts a new user's app on a phone whose network operator name is set to the emulator value. It
 * records the message of every refusal fragment whose view gets created. The start block runs
 * before the app, so the operator name and the lifecycle watcher are both in place when the first
 * activity appears. After enter, exactly one refusal carrying the emulator message must have been
 * recorded.
 */
package ir.dradevo.kilid.presentation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import ir.dradevo.kilid.R
import ir.dradevo.kilid.host.Driver
import ir.dradevo.kilid.presentation.ui.fragment.authenticate.BeingEmulatorOrRootedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The device check at the root screen refuses an emulator-like phone: its message shows (a tap on it then closes the app). */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EmulatorTest {
    private val app = Driver()
    /**
     * Filled by the fragment callbacks in the order the views are created. A repeated refusal
     * would add a second entry and fail the one-element comparison.
     */
    private val shown = ArrayList<String>()

    @After fun tearDown() = app.stop()

    /** Notes the message of each refusal screen the app shows (a tap on the screen closes its activity). */
    private fun watchRefusals(application: Application) = application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) {
            (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: android.view.View, s: Bundle?) {
                    if (f is BeingEmulatorOrRootedFragment) shown += v.findViewById<TextView>(R.id.message_text).text.toString()
                }
            }, true)
        }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })

    @Test
    fun anEmulatorIsRefusedWithItsMessage() {
        app.start("new") {
            shadowOf(it.getSystemService(TelephonyManager::class.java)).setNetworkOperatorName("Android") // the emulators' operator
            watchRefusals(it)
        }
        app.enter()
        assertEquals(listOf(app.app.getString(R.string.emulator_devices_message)), shown)
    }
}
