/*
 * Keeps two activation strings and three flags in a process-wide singleton backed by a
 * Koin-injected SharedPreferences. Each property is read from preferences once, when the object is
 * first touched, and is then served from its cached field. Every setter updates the field first
 * and then commits the value synchronously.
 */
package ir.dradevo.kilid.model

import android.content.SharedPreferences
import androidx.core.content.edit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object SmsActivationInfo : KoinComponent {
    /**
     * Resolved lazily on first read, and that read happens in the property initializers below, so
     * Koin must already provide a SharedPreferences before this object is first used.
     */
    private val prefs: SharedPreferences by inject()

    object Keys {
        const val ACTIVATION_SOURCE_NUMBER = "activation"
        const val LABEL = "label"
        const val ACTIVATION_BY_CARD = "activationByCard"
        const val ACTIVATION_BY_VIDEO = "activationByVideo"
        const val ACTIVATION_BY_SMS = "activationBySms"
    }

    var activationSourceNumber: String? = prefs.getString(Keys.ACTIVATION_SOURCE_NUMBER, null)
        set(value) {
            field = value
            // commit = true writes on the calling thread and blocks until the write finishes; a
            // null value removes the key, so a fresh read later yields null again.
            prefs.edit(commit = true) { putString(Keys.ACTIVATION_SOURCE_NUMBER, value) }
        }
    var label: String? = prefs.getString(Keys.LABEL, null)
        set(value) {
            field = value
            prefs.edit(commit = true) { putString(Keys.LABEL, value) }
        }
    var activationByCard: Boolean = prefs.getBoolean(Keys.ACTIVATION_BY_CARD, false)
        set(value) {
            field = value
            prefs.edit(commit = true) { putBoolean(Keys.ACTIVATION_BY_CARD, value) }
        }

    var activationByVideo: Boolean = prefs.getBoolean(Keys.ACTIVATION_BY_VIDEO, false)
        set(value) {
            field = value
            prefs.edit(commit = true) { putBoolean(Keys.ACTIVATION_BY_VIDEO, value) }
        }

    var activationBySms: Boolean = prefs.getBoolean(Keys.ACTIVATION_BY_SMS, false)
        set(value) {
            field = value
            prefs.edit(commit = true) { putBoolean(Keys.ACTIVATION_BY_SMS, value) }
        }

    /**
     * Setting the two strings to null and the Booleans to false first also resets their cached
     * fields, while prefs.edit clears
     * every key in this preferences file, not only these.
     */
    @JvmStatic
    fun clear() {
        activationSourceNumber = null
        label = null
        activationByCard = false
        activationByVideo = false
        activationBySms = false
        // Without commit = true this runs as apply(), so the wipe is queued asynchronously after
        // the five synchronous commits above.
        prefs.edit { clear() }
    }
}
