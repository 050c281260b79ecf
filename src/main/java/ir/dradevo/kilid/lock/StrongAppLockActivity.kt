/*
 * Shows a passcode screen that, depending on the integer "type" extra, unlocks the app, checks the
 * stored passcode, or takes a new passcode twice and saves it, then finishes with RESULT_OK and
 * the launching intent. Each confirm press goes through onPasscodeSubmit, which moves the mode
 * field between steps and calls updateUiForMode to relabel the same views. In modes 13 and 120,
 * wrong entries are counted against a table of escalating lock steps. The count, the step index
 * and the lock start are kept in the "tries" shared preferences, so a lock survives a restart.
 * While a lock runs, a LockTimer shows the remaining time and restores the screen when it ends; a
 * biometric unlock comes back through handleAuthResult.
 */
package ir.dradevo.kilid.lock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.R
import unnamed.BaseActivity
import androidx.core.content.ContextCompat
import unnamed.LockTypes
import unnamed.PasscodeValidator
import unnamed.PasscodeValidator.StrengthItem
import unnamed.PasswordExpiryChecker
import unnamed.SessionManager
import unnamed.SnackbarUtils
import unnamed.VersionUtils
import unnamed.MessageBar
import java.util.ArrayList
import java.util.Locale

class StrongAppLockActivity : BaseActivity() {

    // TIMING INFORMATION AND TRIES
    private var allowedTries = 0
    /**
     * Wall-clock millis when the current lock began, persisted as "time". The value 0 means no
     * lock: now minus 0 is larger than every step, so the first submit is never held.
     */
    private var lockStartTime = 0L
    /**
     * Wrong entries in the current round, persisted as "tries". It can reach allowedTries + 1, and
     * the first submit after the lock ends resets it to 0.
     */
    private var failedTries = 0
    /**
     * Length in millis of the lock for the current step. It is reread from timeOutSteps on every
     * submit and in onCreate.
     */
    private var lockDuration = 0L
    /**
     * Index into timeOutSteps, persisted as "numberOfTimeOuts". It only grows when a new lock
     * starts, stops at the last entry and goes back to 0 on success.
     */
    private var timeOutIndex = 0

    // Lock duration and allowed tries for each successive time-out
    private val timeOutSteps: ArrayList<Pair<Long, Int>> = TimeOutSteps()

    // COMPONENTS
    private var titleView: TextView? = null
    /**
     * Headline text. lockOut overwrites it, so updateUiForMode must run again when a lock ends to
     * put the mode's text back.
     */
    private var messageView: TextView? = null
    private var strengthTitleView: TextView? = null
    /**
     * Shows the remaining lock time and is visible only while a lock runs.
     */
    private var lockMessageView: TextView? = null
    /**
     * Made visible only by mode 120.
     */
    private var forceChangeHintView: TextView? = null
    private var passCodeContainer: FrameLayout? = null
    private var passcodeEditText: TextInputEditText? = null
    private var fingerprintButton: Button? = null
    private var passcodeLayout: TextInputLayout? = null
    private var passDescLayout: ConstraintLayout? = null
    private var confirmButton: Button? = null
    /**
     * Running countdown, or null. It stays non-null after onPause cancels it, which is how
     * onResume knows to restart it.
     */
    private var lockTimer: CountDownTimer? = null

    // MODES
    private var changingPassword = false
    /**
     * Latest strength evaluation, filled only while mode is 10.
     */
    private var strengthItems: List<StrengthItem> = ArrayList()
    /**
     * True for 2 seconds after a first back press on a screen launched in mode 10.
     */
    private var backPressConfirmed = false

    /**
     * Mirrors the input field on every text change; this is the value onPasscodeSubmit checks.
     */
    private var passcode = ""
    /**
     * Entry from mode 10, held so mode 11 can compare against it; cleared after a mismatch.
     */
    private var firstPasscode: String? = null
    /**
     * 10 takes a new passcode, 11 repeats it, 12 and 120 check the stored passcode and then move
     * to 10, and 13 unlocks. Without a "type" extra it stays -1, which matches no branch anywhere.
     */
    private var mode = -1
    /**
     * Mode as launched, kept because mode changes during the flow; only onBackPressed reads it.
     */
    private var initialType = -1
    private var validStrengthCount = 0

    // REPOSITORIES
    private val passcodeValidator = PasscodeValidator()

    // Function to update the strength view with the evaluated passcode strength
    private fun updateStrengthView(strengthList: List<StrengthItem>) {
        // Reset before counting, so the count reflects only this list.
        validStrengthCount = 0
        // Each item names its own text and icon view ids, so the layout must hold both views for
        // every item the validator returns; otherwise the calls below throw.
        for (item in strengthList) {

            // Find the corresponding text and icon views
            val textView = findViewById<TextView>(item.textId)
            val iconView = findViewById<ImageView>(item.iconId)

            // Set the text color and icon resource based on the strength item
            textView.setTextColor(ContextCompat.getColor(this, item.colorId))
            iconView.setImageResource(item.iconRes)

            // Keep track of how many checks are valid
            if (item.isValid) {
                // The confirm button is enabled below only when every item is valid, and an empty
                // list also counts as all valid.
                validStrengthCount++
            }
        }

        // Enable or disable the confirm button based on whether all strength items are valid
        confirmButton?.isEnabled = validStrengthCount == strengthList.size
    }

    /**
     * Drops what the lock kept for the old passcode: the wrong-entry count, the lock step and the
     * start of a running lock.
     */
    private fun clearUserData() {
        failedTries = 0
        timeOutIndex = 0
        lockStartTime = 0L
        // Clears every key in the "tries" file, "time" included, so a later onCreate reads no old
        // lock.
        getSharedPreferences("tries", MODE_PRIVATE).edit().clear().apply()
    }

    // Function to clear the passcode input field
    private fun clearPasscodeInput() {
        // The !! throws if this runs before onCreate has found the field.
        passcodeEditText!!.setText("")
    }

    // Function to create the result intent with data from the original intent
    fun buildResultIntent(): Intent {
        // Returns the launching intent itself, so the caller gets back every extra it sent. A
        // "send_sms" extra of any value becomes true; if the extra is absent, it stays absent.
        if (intent.hasExtra("send_sms")) {
            intent.putExtra("send_sms", true)
        }
        return intent
    }

    // Function to format remaining lock time as hh:mm:ss
    fun formatRemainingTime(lockDurationMillis: Long, lockStartTimeMillis: Long): String {
        // Remaining seconds are duration minus elapsed, divided by 1000 with the fraction dropped.
        // Example: 3,725,000 ms with 0 elapsed gives 3725 s, shown as 01:02:05.
        val elapsed = System.currentTimeMillis() - lockStartTimeMillis
        val remainingTime = ((lockDurationMillis - elapsed) / 1000).toInt()  // convert to seconds
        val hours = remainingTime / 3600
        val minutes = (remainingTime % 3600) / 60
        val seconds = remainingTime % 60

        return String.format(
            Locale.getDefault(), "%02d:%02d:%02d",
            hours,
            minutes,
            seconds
        )
    }

    // Function to handle the passcode submission logic
    private fun onPasscodeSubmit() {
        // Read fresh on every submit, because a lock may have advanced timeOutIndex since the last
        // one.
        lockDuration = timeOutSteps[timeOutIndex].first
        allowedTries = timeOutSteps[timeOutIndex].second
        // An entry is handled only after the current lock has run out. While the lock runs, the
        // else branch shows a wait message and the entry is discarded.
        if (System.currentTimeMillis() - lockStartTime > lockDuration) {
            // A lock leaves failedTries at allowedTries + 1: the lock starts when the count equals
            // allowedTries, and the count is still incremented after that. This check therefore
            // starts a fresh round once the lock is over.
            if (failedTries >= allowedTries + 1) {
                failedTries = 0
            }
            when (mode) {
                10 -> {
                    // A new passcode equal to the stored one is refused. Returning here skips
                    // clearPasscodeInput, so the text stays in the field.
                    if (passcodeValidator.hasPasscode() && passcodeValidator.matches(passcode)) {
                        MessageBar.show(
                            MessageBar.Builder.withText(getString(R.string.same_password_error)),
                            passCodeContainer
                        )
                        return
                    }
                    firstPasscode = passcode
                    mode = 11
                    updateUiForMode(11)
                }

                11 -> {
                    // On a match, the lock counters and the "tries" file are cleared before the
                    // new passcode is saved. Then the session is cleared and the activity finishes
                    // with the launching intent.
                    if (passcode == firstPasscode) {
                        clearUserData()
                        passcodeValidator.save(passcode)
                        SessionManager.instance().clear()
                        setResult(RESULT_OK, buildResultIntent())
                        finish()
                    } else {
                        // On a mismatch the first entry is dropped and the flow starts over at
                        // mode 10.
                        firstPasscode = null
                        showPasscodeNotSame()
                        mode = 10
                        updateUiForMode(10)
                    }
                }

                13 -> {
                    // Even with the right passcode, an expired password sends the user to mode 10
                    // to set a new one instead of finishing.
                    if (passcodeValidator.matches(passcode)) {
                        if (PasswordExpiryChecker.isExpired()) {
                            showPasswordExpired()
                            mode = 10
                            updateUiForMode(10)
                        } else {
                            setResult(RESULT_OK, buildResultIntent())
                            // The counters are reset and persisted. "time" keeps its old value,
                            // which does no harm because step 0 has a duration of 0.
                            failedTries = 0
                            timeOutIndex = 0
                            SessionManager.instance().clear()
                            getSharedPreferences("tries", MODE_PRIVATE).edit()
                                .putInt("tries", failedTries).putInt("numberOfTimeOuts", timeOutIndex)
                                .apply()
                            finish()
                        }
                    } else {
                        // Trace with step 0 (2 allowed): wrong entries take failedTries from 0 to
                        // 1 to 2 with no lock. The third finds 2 == 2, starts a lock, moves to
                        // step 1 (30 s) and leaves the count at 3. After 30 s the count resets,
                        // and the next third wrong entry moves to step 2 (5 min).
                        if (failedTries == allowedTries) {
                            lockStartTime = System.currentTimeMillis()
                            // At the last entry the index stays where it is, so every further lock
                            // reuses its 24-hour duration.
                            if (timeOutIndex < timeOutSteps.size - 1) {
                                lockDuration = timeOutSteps[++timeOutIndex].first
                            }
                            lockOut()
                        }
                        // The count and lock state are saved on every wrong entry, so they survive
                        // the activity being recreated.
                        failedTries++
                        getSharedPreferences("tries", MODE_PRIVATE).edit()
                            .putInt("tries", failedTries).putInt("numberOfTimeOuts", timeOutIndex)
                            .putLong("time", lockStartTime).apply()
                        showWrongPasscode()
                    }
                }

                12, 120 -> {
                    // The right current passcode moves to mode 10. Only "tries" is rewritten; the
                    // step index and the lock time are kept.
                    if (passcodeValidator.matches(passcode)) {
                        mode = 10
                        updateUiForMode(mode)
                        failedTries = 0
                        getSharedPreferences("tries", Context.MODE_PRIVATE).edit()
                            .putInt("tries", failedTries).apply()
                    } else {
                        // Only mode 120 counts wrong entries and locks, exactly as mode 13 does;
                        // mode 12 just shows the message.
                        if (mode == 120) {
                            if (failedTries == allowedTries) {
                                lockStartTime = System.currentTimeMillis()
                                if (timeOutIndex < timeOutSteps.size - 1) {
                                    lockDuration = timeOutSteps[++timeOutIndex].first
                                }
                                lockOut()
                            }
                            failedTries++
                            getSharedPreferences(
                                "tries",
                                Context.MODE_PRIVATE
                            ).edit()
                                .putInt("tries", failedTries)
                                .putLong("time", lockStartTime)
                                .putInt("numberOfTimeOuts", timeOutIndex)
                                .apply()
                        }
                        showWrongPasscode()
                    }
                }
            }
        } else {
            MessageBar.show(
                MessageBar.Builder.withText(getString(R.string.passcode_wrong_wait_holder)),
                passCodeContainer
            )
        }
        // The field is cleared after every handled entry, including a submit refused because of a
        // lock.
        clearPasscodeInput()
    }

    // Show a temporary message with animation
    private fun showWrongPasscode() {
        // The bar is anchored to passCodeContainer and pushed down by three quarters of
        // actionBarHeight.
        MessageBar.show(
            MessageBar.Builder.withText(getString(R.string.passcode_wrong))
                .withOffset(actionBarHeight - actionBarHeight / 4), passCodeContainer
        )
        // The Thread object serves only as a Runnable. runOnUiThread calls its run on the UI
        // thread, and no new thread is started.
        runOnUiThread(object : Thread() {
            override fun run() {
                val `in` = AnimationUtils.loadAnimation(
                    this@StrongAppLockActivity, R.anim.shake
                )
                findViewById<View>(R.id.ll_applock).startAnimation(`in`)
            }
        })
    }

    // Show a message if passcodes don't match
    fun showPasscodeNotSame() {
        // Same bar offset and shake as showWrongPasscode, with the mismatch text.
        MessageBar.show(
            MessageBar.Builder.withText(getString(R.string.passcode_not_same))
                .withOffset(actionBarHeight - actionBarHeight / 4), passCodeContainer
        )
        runOnUiThread(object : Thread() {
            override fun run() {
                val `in` = AnimationUtils.loadAnimation(
                    this@StrongAppLockActivity, R.anim.shake
                )
                findViewById<View>(R.id.ll_applock).startAnimation(`in`)
            }
        })
    }

    // Lock the user out due to repeated failed attempts
    private fun lockOut() {
        // Replaces the headline with the locked text. The input stays usable, and onPasscodeSubmit
        // refuses entries until the lock ends.
        messageView!!.setText(R.string.too_much_wrong_pass_app_locked)
        lockMessageView!!.visibility = View.VISIBLE
        // The remaining time comes from the wall clock, so a lock restored in onCreate runs only
        // for what is left of it.
        val remaining = lockDuration - (System.currentTimeMillis() - lockStartTime)
        startLockCountdown(remaining)
    }

    // Countdown timer class for handling lock timeout
    private class LockTimer(millis: Long, private val activity: StrongAppLockActivity) :
        CountDownTimer(millis, 1000L) {
        /**
         * Ticks every second. Passing now as the start makes the elapsed time about zero, so the
         * label shows millisUntilFinished itself; for example, 29,400 ms is shown as 00:00:29.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (activity.lockMessageView != null) {
                activity.lockMessageView!!.text = activity.getString(R.string.lock_time_remaining).replace(
                    "%s",
                    activity.formatRemainingTime(millisUntilFinished, System.currentTimeMillis())
                )
            }
        }

        /**
         * Hides the label and drops the timer so onResume will not restart it. It then reapplies
         * the mode texts that lockOut replaced.
         */
        override fun onFinish() {
            activity.lockMessageView!!.visibility = View.GONE
            activity.lockTimer = null
            activity.updateUiForMode(activity.mode)
        }
    }

    /**
     * Every overridden member only forwards to the ArrayList implementation, so this behaves as a
     * plain list. Its order matters, because timeOutIndex walks it one step per lock.
     */
    private class TimeOutSteps : ArrayList<Pair<Long, Int>>() {
        fun containsTimeOut(ab: Pair<Long, Int>): Boolean {
            return super.contains(ab)
        }

        override fun contains(element: Pair<Long, Int>): Boolean {
            return this.containsTimeOut(element)
        }

        fun indexOfTimeOut(ab: Pair<Long, Int>): Int {
            return super.indexOf(ab)
        }

        override fun indexOf(element: Pair<Long, Int>): Int {
            return this.indexOfTimeOut(element)
        }

        fun lastIndexOfTimeOut(ab: Pair<Long, Int>): Int {
            return super.lastIndexOf(ab)
        }

        override fun lastIndexOf(element: Pair<Long, Int>): Int {
            return this.lastIndexOfTimeOut(element)
        }

        fun removeTimeOut(ab: Pair<Long, Int>): Boolean {
            return super.remove(ab)
        }

        override val size: Int
            get() = super.size

        override fun remove(element: Pair<Long, Int>): Boolean {
            return removeTimeOut(element)
        }

        init {
            // 11 entries, each a lock length in millis paired with the wrong entries allowed
            // before the next lock. Step 0 lasts 0 ms, so it never holds a submit. The lengths
            // then rise through 30 s, 5 min, 15 min, 1 h and 6 h, followed by repeated 24-hour
            // steps up to index 10.
            add(Pair(0L, 2)) // 0
            add(Pair(30000L, 2)) // 0.5
            add(Pair(300000L, 2)) // 5
            add(Pair(900000L, 2)) // 15
            add(Pair(3600000L, 2)) // 60
            add(Pair(21600000L, 2)) // 360
            add(Pair(86400000L, 2)) // 24*60
            add(Pair(86400000L, 2)) // 24*60
            add(Pair(86400000L, 2)) // 24*60
            add(Pair(86400000L, 2)) // 24*60
            add(Pair(86400000L, 2)) // 24*60
        }
    }

    // Function to update UI components based on the current mode
    private fun updateUiForMode(mode: Int) {

        // The biometric choice applies only in modes 13 and 120; every other mode hides the
        // fingerprint button.
        if (mode == 13 || mode == 120) {
            val canAuthenticate = BiometricManager.from(this)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)

            if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
                // With splash enabled, only the BOTH type shows the passcode views. The
                // fingerprint button's visibility is left unchanged here, and onCreate gives it no
                // click listener in this case.
                if (AppConfig.instance.isSplashEnabled) {
                    if (LockTypes.SplashLockType.BOTH.value == UserInfo.fingerprintLockType) {
                        titleView!!.isVisible = true
                        passcodeLayout!!.isVisible = true
                        confirmButton!!.isVisible = true
                    }
                } else {

                    // show only passcode
                    if (LockTypes.LockType.ONLY_PASS.value == UserInfo.lockType) {
                        fingerprintButton!!.isVisible = false

                        titleView!!.isVisible = true
                        passcodeLayout!!.isVisible = true
                        confirmButton!!.isVisible = true
                    } else if (LockTypes.LockType.ONLY_FINGERPRINT.value == UserInfo.lockType) {

                        // show only fingerprint button
                        fingerprintButton!!.isVisible = true
                        forceChangeHintView!!.isVisible = false

                        titleView!!.isVisible = false
                        passcodeLayout!!.isVisible = false
                        confirmButton!!.isVisible = false
                    } else if (LockTypes.LockType.ANY.value == UserInfo.lockType) {

                        // show both passcode and button
                        fingerprintButton!!.isVisible = true

                        titleView!!.isVisible = true
                        passcodeLayout!!.isVisible = true
                        confirmButton!!.isVisible = true
                    }
                }
            } else {
                fingerprintButton!!.isVisible = false
            }
        } else {
            fingerprintButton!!.isVisible = false
        }


        // This second pass sets the texts. Because it runs after the visibility pass, modes 10 and
        // 11 hide the fingerprint button no matter what was chosen above.
        when (mode) {
            10 -> {
                // changingPassword is set by mode 12, so a new passcode entered after checking the
                // current one gets the change texts.
                if (changingPassword) {
                    messageView!!.setText(R.string.change_password)
                    titleView!!.setText(R.string.enter_new_passcode)
                    strengthTitleView!!.isVisible = true
                } else {
                    if (passcodeValidator.hasPasscode() && !UserInfo.newPassword) {
                        messageView!!.setText(R.string.lock_msg_welcome)
                        titleView!!.setText(R.string.enter_new_passcode)
                    } else {
                        titleView!!.setText(R.string.enter_passcode)
                        messageView!!.setText(R.string.lock_msg_welcome)
                    }
                }
                forceChangeHintView?.isVisible = false
                passDescLayout!!.isVisible = true
                strengthTitleView!!.isVisible = true
                fingerprintButton!!.isVisible = false
            }

            11 -> {
                if (changingPassword) {
                    messageView!!.setText(R.string.change_password)
                    titleView!!.setText(R.string.reenter_new_passcode)
                } else {
                    if (passcodeValidator.hasPasscode() && !UserInfo.newPassword) {
                        messageView!!.setText(R.string.lock_msg_welcome)
                        titleView!!.setText(R.string.reenter_new_passcode)
                    } else {
                        titleView!!.setText(R.string.reenter_passcode)
                        messageView!!.setText(R.string.lock_msg_welcome)
                    }
                }
                forceChangeHintView!!.isVisible = false
                passDescLayout!!.isVisible = false
                strengthTitleView!!.isVisible = false
                fingerprintButton!!.isVisible = false
            }

            12 -> {
                messageView!!.setText(R.string.change_password)
                titleView!!.setText(R.string.enter_your_current_passcode)
                passDescLayout!!.isVisible = false
                strengthTitleView!!.isVisible = false
                forceChangeHintView!!.isVisible = false
                // Stays true for the rest of this activity, so later passes through modes 10 and
                // 11 keep the change texts.
                changingPassword = true
            }

            13 -> {
                messageView!!.setText(R.string.lock_msg_welcome)
                titleView!!.setText(R.string.enter_passcode)
                passDescLayout!!.isVisible = false
                strengthTitleView!!.isVisible = false
                forceChangeHintView!!.isVisible = false
            }

            120 -> {
                messageView!!.setText(R.string.lock_msg_welcome)
                titleView!!.setText(R.string.enter_your_current_passcode)
                passDescLayout!!.isVisible = false
                strengthTitleView!!.isVisible = false
                // Mode 120 shows the hint but does not set changingPassword, so the mode 10 that
                // follows uses the welcome headline.
                forceChangeHintView!!.isVisible = true
            }
        }
    }


    // Start the countdown timer for lock duration
    private fun startLockCountdown(millis: Long) {
        // Starts a timer that ticks once a second until millis has passed.
        lockTimer = LockTimer(millis, this)
        lockTimer!!.start()
    }

    override fun handleAuthResult(verify: UserAuthResult) {

        // Only a verified UNLOCK result is acted on; any other result is ignored.
        if (verify.isVerified && verify.action == UserAuthInput.Action.UNLOCK) {
            // Fingerprint-only users skip the expiry check. Everyone else with an expired password
            // goes to mode 10, as in mode 13, and success resets the counters just as a right
            // passcode does.
            if ((LockTypes.LockType.ONLY_FINGERPRINT.value == UserInfo.lockType) || !PasswordExpiryChecker.isExpired()) {
                setResult(RESULT_OK, buildResultIntent())
                failedTries = 0
                timeOutIndex = 0
                getSharedPreferences("tries", Context.MODE_PRIVATE).edit()
                    .putInt("tries", failedTries).putInt("numberOfTimeOuts", timeOutIndex)
                    .apply()
                finish()
            } else {
                showPasswordExpired()
                mode = 10
                updateUiForMode(10)
            }
        }
    }

    private fun showPasswordExpired() {
        SnackbarUtils.showSnackbar(
            passCodeContainer!!,
            R.color.white,
            R.color.error_message,
            10000,
            getString(R.string.local_password_expire_message),
            Gravity.TOP,
            100
        )
    }

    override fun onProgressUpdate(progress: Int) {
        // The progress value is used as a string resource id.
        MessageBar.show(
            MessageBar.Builder.withText(getString(progress)),
            passCodeContainer
        )
    }

    override fun onBackPressed() {

        // Only a screen launched in mode 10 needs a second back press within 2 seconds; every
        // other launch cancels at once.
        if (initialType == 10) {

            if (backPressConfirmed) {
                this.setResult(RESULT_CANCELED)
                this.finish()
            } else {
                backPressConfirmed = true
                Toast.makeText(
                    this,
                    R.string.passcode_back_double_tap_confirm_message,
                    Toast.LENGTH_SHORT
                ).show()
                // Handler() takes the current thread's looper, which is the main thread here; the
                // flag clears after 2000 ms.
                Handler().postDelayed({ backPressConfirmed = false }, 2000)
            }
        } else {
            this.setResult(RESULT_CANCELED)
            this.finish()
        }
    }

    // Initialize activity components, transition etc...
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_app_lock)

        passCodeContainer = findViewById(R.id.passCode_container)
        messageView = findViewById(R.id.tv_message)
        passcodeEditText = findViewById(R.id.passcode_et)
        forceChangeHintView = findViewById(R.id.force_change_pass_hint)

        val versionName = findViewById<TextView>(R.id.tv_version)
        versionName.text = VersionUtils.getVersionName()

        passcodeLayout = findViewById(R.id.passcode_layout)
        // The start icon clears the field, and it stays hidden until the field holds text.
        passcodeLayout?.run {
            setStartIconOnClickListener {
                clearPasscodeInput()
            }
        }

        passcodeLayout?.isStartIconVisible = false

        confirmButton = findViewById(R.id.btn_confirm_pass)
        confirmButton?.run {
            setOnClickListener { onPasscodeSubmit() }
        }

        passcodeEditText?.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    passcode = editable.toString()
                    passcodeLayout?.run { isStartIconVisible = passcode.isNotEmpty() }
                    // In mode 10 the confirm button follows the strength checks; in other modes
                    // any non-empty text enables it.
                    if (mode == 10) {
                        strengthItems = passcodeValidator.evaluateStrength(passcode)
                        updateStrengthView(strengthItems)
                    } else {
                        confirmButton?.run { isEnabled = passcode.isNotEmpty() }
                    }
                }
            })
        }

        fingerprintButton = findViewById(R.id.fingerprint_btn)
        // The fingerprint button gets a click listener only when splash is disabled.
        if (!AppConfig.instance.isSplashEnabled) {
            fingerprintButton?.run {
                setOnClickListener {
                    requestAuth(UserAuthInput(UserAuthInput.Action.UNLOCK))
                }
            }
        }


        // These lookups must happen before updateUiForMode at the end, which dereferences these
        // fields with !!.
        titleView = findViewById(R.id.passCode_title)
        passDescLayout = findViewById(R.id.conStrongPassDesc)
        strengthTitleView = findViewById(R.id.passcode_strength_title)
        lockMessageView = findViewById(R.id.tv_lock_msg)

        val b = intent.extras
        if (b != null) {
            // Without a "type" extra, mode and initialType both stay -1.
            this.mode = b.getInt("type", -1)
            this.initialType = this.mode
        }

        // Defaults of 0 mean no lock and step 0. A stored index is always within the table,
        // because writes stop at the last entry.
        lockStartTime = getSharedPreferences(
            "tries",
            Context.MODE_PRIVATE
        )
            .getLong("time", 0L)
        failedTries = getSharedPreferences(
            "tries",
            Context.MODE_PRIVATE
        ).getInt("tries", 0)
        timeOutIndex = getSharedPreferences(
            "tries",
            Context.MODE_PRIVATE
        )
            .getInt("numberOfTimeOuts", 0)
        lockDuration = timeOutSteps[timeOutIndex].first

        overridePendingTransition(
            R.anim.slide_up, R.anim.nothing
        )

        // updateUiForMode runs before lockOut so that lockOut's headline wins. The <= test mirrors
        // the > test in onPasscodeSubmit, so the lock is restored exactly when a submit would
        // still be refused.
        updateUiForMode(mode)
        if (System.currentTimeMillis() - lockStartTime <= lockDuration) {
            lockOut()
        }
    }

    override fun onPause() {
        super.onPause()
        // The timer is cancelled but the reference is kept, so onResume restarts it.
        if (lockTimer != null) {
            lockTimer!!.cancel()
        }
    }

    override fun onPostResume() {
        super.onPostResume()

        // On every resume in modes 13 and 120 with splash disabled, the biometric prompt opens by
        // itself when biometrics are available and the lock type is ANY or ONLY_FINGERPRINT.
        if (!AppConfig.instance.isSplashEnabled) {
            if (mode == 13 || mode == 120) {
                val canAuthenticate = BiometricManager.from(this)
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)

                if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
                    if (LockTypes.LockType.ANY.value == UserInfo.lockType ||
                        LockTypes.LockType.ONLY_FINGERPRINT.value == UserInfo.lockType
                    ) {
                        requestAuth(UserAuthInput(UserAuthInput.Action.UNLOCK))
                    }
                }
            }
        }
    }

    public override fun onResume() {
        super.onResume()

        if (lockTimer != null) {
            lockTimer!!.cancel()
            // A new timer starts from the wall-clock remaining time, since the cancelled one did
            // not count while paused. If the lock ended during the pause, the value is not
            // positive and CountDownTimer calls onFinish at once.
            val duration = lockDuration - (System.currentTimeMillis() - lockStartTime)
            startLockCountdown(duration)
        }
    }

    companion object
}
