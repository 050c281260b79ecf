package unnamed

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.presentation.ui.activity.SplashActivity
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import androidx.appcompat.app.AppCompatActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity : AppCompatActivity() {

    // Navigator for authentication
    var authNavigator: AuthNavigator? = null

    // Manager for user authentication
    private val authManager: AuthManager by inject()

    // Store for application settings
    protected val settingsStore: SettingsStore by inject()

    private var progressDialog: ProgressDialog? = null

    // ViewModel for main activity-related operations
    protected val mainViewModel: SessionTokenViewModel by viewModel()

    // Session for managing user authentication events
    private val session: Lazy<AuthEventSource> = KoinJavaComponent.inject(AuthEventSource::class.java)

    // Access to application settings
    private val calendarSettings: Flavor by inject()

    /**
     * Hook for subclasses; empty by default.
     */
    open fun onLayoutReady() {}

    /**
     * Retrieves the height of the action bar.
     * @return Height of the action bar in pixels, or 130 if the attribute cannot be resolved.
     */
    fun getActionBarHeight(): Int {
        val tv = TypedValue()
        // Resolving actionBarSize fails in themes that don't define it; the fixed 130 px is then
        // used regardless of screen density.
        return if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
            TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        else 130
    }

    /**
     * Hides the keyboard if it's currently visible.
     */
    fun hideKeyboard() {
        // Hiding through a fresh View's token when nothing has focus keeps the call from receiving
        // a null focus.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken,
            0
        )
    }

    /**
     * Dismisses the progress dialog if it is showing.
     */
    fun dismissProgressDialog() {
        // The reference is cleared only when the dialog was showing; a dialog created but no
        // longer showing keeps its reference.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    /**
     * Hook for subclasses; empty by default.
     * @param progress The progress value.
     */
    open fun onProgressUpdate(progress: Int) {}

    /**
     * Handles the authentication result.
     * @param userAuthResult The result of the authentication process.
     */
    open fun handleAuthResult(userAuthResult: UserAuthResult) {
        // Only a verified DEACTIVATE result acts here; any other action or an unverified result is
        // ignored.
        if (userAuthResult.isVerified && userAuthResult.action == UserAuthInput.Action.DEACTIVATE) {
            // While the auth manager is active, deactivation goes through the view model as an
            // intent carrying the result's signature; otherwise local auth and settings are
            // cleared at once and the app restarts at the splash screen.
            if (authManager.isActive()) {
                lifecycleScope.launch {
                    userAuthResult.signature?.let { mainViewModel.eventChannel.send(SignResult.Signed(it)) }
                }
            } else {
                authManager.clear(this@BaseActivity)
                settingsStore.clear(null)
                this@BaseActivity.openSplashScreen()
            }
        }
    }

    /**
     * Overrides the attachBaseContext to set the locale and apply context wrapping.
     * @param newBase The base context to wrap.
     */
    override fun attachBaseContext(newBase: Context) {
        // A null or empty "lang" value leaves the system locale in place; either way the context
        // is passed through ContextWrapping.
        val currentLang = Prefs.get(key = "lang", defaultValue = null) as String?
        if (!TextUtils.isEmpty(currentLang)) {
            val newLocale = Locale(currentLang)
            val wrappedContext = LocaleWrapper.wrap(newBase, newLocale)
            super.attachBaseContext(ViewPumpContextWrapper.wrap(wrappedContext))
        } else {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
        }
    }

    /**
     * Navigates to the splash screen activity.
     */
    fun openSplashScreen() {
        ActivityUtils.reset()
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so the splash screen becomes
        // the only one; finish() also ends this activity.
        val intent = Intent(
            this,
            SplashActivity::class.java
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }

    /**
     * Initializes the authentication navigator.
     */
    fun initAuthNavigator() {
        authNavigator = AuthNavigatorImpl
    }

    /**
     * Hook for subclasses; empty by default.
     */
    open fun onSetupViews() {}

    /**
     * Drops touch events while the window is obscured on API levels above Q.
     * @param event The motion event.
     * @return Whether the event has been handled.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Events flagged as fully or partially obscured by another window are dropped (false) on
        // API levels above Q; older levels always dispatch normally.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (event.flags and MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED == MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED || event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED == MotionEvent.FLAG_WINDOW_IS_OBSCURED) false else super.dispatchTouchEvent(
                event
            )
        } else super.dispatchTouchEvent(event)
    }

    /**
     * Displays a progress dialog.
     */
    fun showProgressDialog() {
        // Returning early keeps a second dialog from replacing the reference to one already
        // showing, which could then never be dismissed.
        if (progressDialog?.isShowing == true) return
        progressDialog = ProgressDialog(this).apply {
            setTitle(R.string.wait_message)
            setMessage(getString(R.string.wait_title))
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCancelable(false)
            // The dialog is laid out right-to-left, while onCreate sets the activity's own decor
            // view to left-to-right.
            window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            show()
        }
    }

    /**
     * Displays the deactivation dialog.
     */
    fun showDeactivateDialog() {
        val deactivateDialog = DeactivateDialog(this, authManager) {
            val userAuthInput =
                UserAuthInput(
                    action = UserAuthInput.Action.DEACTIVATE,
                )
            this@BaseActivity.requestAuth(userAuthInput)
        }
        deactivateDialog.show()
    }

    /**
     * Requests authentication using the specified input.
     * @param userAuthInput The user input for authentication.
     */
    fun requestAuth(userAuthInput: UserAuthInput) {
        // initAuthNavigator runs in onCreate; calling this earlier throws because the navigator is
        // still null.
        authNavigator!!.authorize(userAuthInput, this)
    }

    /**
     * Called when the activity is created. Initializes core components.
     * @param savedInstanceState The saved instance state.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is set for every activity on creation; onResume may clear it later.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Hide non-system overlay windows on Android 12+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // setHideOverlayWindows exists only from API 31 (S), hence the version check.
            window.setHideOverlayWindows(true)
        }

        initAuthNavigator()
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        observeViewModelEvents()

        // This compares a fixed string with the flavor type's value, so the logout listener is
        // registered only when that value is exactly "shahr".
        if ("shahr" == Flavor.Type.KESHAVARZI.value()) {
            lifecycleScope.launch {
                // collectLatest cancels handling of a previous event when a new one arrives; only
                // Logout events clear state and restart at the splash screen.
                session.value.events().collectLatest { event ->
                    if (event is AuthEvent.Logout) {
                        authManager.clear(this@BaseActivity)
                        settingsStore.clear(null)
                        this@BaseActivity.openSplashScreen()
                    }
                }
            }
        }
    }

    /**
     * Called before the activity is paused. Adds secure flags if necessary.
     */
    public override fun onPause() {
        // When the "chucker" preference or secure mode is set, FLAG_SECURE is added before pausing
        // so the paused window's content stays protected.
        val prefs = applicationContext
            .getSharedPreferences("keylead", Context.MODE_PRIVATE)
        if (prefs.getBoolean("chucker", false) || calendarSettings.isSecureMode()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onPause()
    }

    /**
     * Called when the activity resumes. Clears secure flags if necessary.
     */
    public override fun onResume() {
        // The matching onPause adds FLAG_SECURE under the same condition; here it is cleared again
        // after resume, so the secure flag set in onCreate is removed while either condition
        // holds.
        super.onResume()
        val prefs = applicationContext
            .getSharedPreferences("keylead", Context.MODE_PRIVATE)
        if (prefs.getBoolean("chucker", false) || calendarSettings.isSecureMode()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Ignores touch events while the window is obscured on API levels above Q.
     * @param event The motion event.
     * @return Whether the event has been handled.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Same obscured-window rule as dispatchTouchEvent, applied to touches that reach the
        // activity itself.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (event.flags and MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED == MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED || event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED == MotionEvent.FLAG_WINDOW_IS_OBSCURED) false else super.onTouchEvent(
                event
            )
        } else super.onTouchEvent(event)
    }

    /**
     * Observes events from the main ViewModel and handles them accordingly.
     */
    private fun observeViewModelEvents() {
        lifecycleScope.launch {
            mainViewModel.events.collect { event ->
                when (event) {
                    is UiState.ShowProgress -> showProgressDialog()
                    is UiState.HideProgress -> dismissProgressDialog()
                    is UiState.Logout -> {
                        authManager.clear(this@BaseActivity)
                        settingsStore.clear(null)
                        this@BaseActivity.openSplashScreen()
                    }

                    is UiState.Message -> {
                        // A null message falls back to the event's default message.
                        val message = event.message ?: event.defaultMessage
                        val snackbar = MessageBar.create(message)
                        // With no focused view the snackbar anchors to the content root.
                        snackbar.show(currentFocus ?: findViewById(android.R.id.content))
                    }

                    is UiState.Error -> {
                        val message = event.message ?: event.defaultMessage
                        val snackbar = MessageBar.create(message)
                        snackbar.show(currentFocus ?: findViewById(android.R.id.content))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Asks for the user's authentication; the result comes back to [onResult] (a fragment's
     * callback) instead of [handleAuthResult].
     */
    fun requestAuth(userAuthInput: UserAuthInput, onResult: (UserAuthResult) -> Unit) {
        authNavigator!!.authorize(userAuthInput, this, onResult)
    }

    /** The activity's own authentication request; the result goes to [handleAuthResult]. */
    fun requestUserAuth(userAuthInput: UserAuthInput) = requestAuth(userAuthInput)

    /**
     * The unlock the lock gate asks for: the result goes to [handleAuthResult]; an UNLOCK the
     * user cancels or fails closes the activity, so nothing behind the lock is left on screen.
     */
    fun handleAuthInput(userAuthInput: UserAuthInput) {
        requestAuth(userAuthInput) { result ->
            handleAuthResult(result)
            if (!result.isVerified && result.action == UserAuthInput.Action.UNLOCK) finish()
        }
    }

    /**
     * Results a screen posts on the auth bus for the activity to act on (SettingFragment hands
     * its verified DEACTIVATE on this way).
     */
    @Subscribe
    fun onAuthBusResult(userAuthResult: UserAuthResult) {
        handleAuthResult(userAuthResult)
    }

    fun showLoading() = showProgressDialog()

    fun hideLoading() = dismissProgressDialog()

    /** The error text itself arrives as an event; the state only ends the progress. */
    fun showError() = dismissProgressDialog()

    /** Starts the app over at the splash screen (after its data was cleared). */
    fun restartApp() = openSplashScreen()

    fun onApplicationDataCleared() = restartApp()

    /** Brings the launcher badge up to date now (the count the periodic badge job keeps). */
    fun updateBadges() {
        BadgeUpdateJob(application as ir.dradevo.kilid.app.BaseApplication).updateBadge()
    }

    /** Starts this activity anew (the caller has finished this one), so that a changed "lang" choice is applied. */
    fun restart() = startActivity(Intent(this, javaClass))

    /** Signing out of a device whose key is not active: the deactivation flow, local part only. */
    fun onSignOut() = showDeactivateDialog()

    /** [getActionBarHeight] as a property. */
    @get:JvmName("actionBarHeightValue")
    val actionBarHeight: Int
        get() = getActionBarHeight()

    /** The longest time a message bar stays on screen, in milliseconds. */
    val maxDuration: Int
        get() = MAX_MESSAGE_DURATION

    companion object {
        const val DEFAULT_SPACING = 8
        const val MAX_MESSAGE_DURATION = 4000
    }
}
