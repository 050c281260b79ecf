/*
 * Hosts the main screen: a navigation drawer opened from the END edge with a profile header, and a
 * navigation host in fragment_container, tied to notifications, the lock screen and session state.
 * onCreate binds the views, wires the drawer menu and fills the header. onResume registers with
 * EventBus, decides whether to start the lock activity or ask for a signature unlock, and then
 * sends any notification "type" extra to navigation destinations. Results from the lock activity
 * (request codes 13, 120 and 10) and from the contact picker (14) return through onActivityResult,
 * which unlocks the session or finishes the activity. When AppConfig.isSplashEnabled is set,
 * SignatureViewModel events and the AuthEventStore flow drive unlocking and the session-expiry
 * dialog.
 */
package ir.dradevo.kilid.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationView

import de.hdodenhof.circleimageview.CircleImageView

import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AbstractApplication
import ir.dradevo.kilid.app.App
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.app.NotificationType
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.presentation.MediaChooseBottomSheet
import ir.dradevo.kilid.model.InvitationCode
import ir.dradevo.kilid.model.PostPichakUrlResponse
import ir.dradevo.kilid.model.SendSMSModel
import ir.dradevo.kilid.model.UserRest
import ir.dradevo.kilid.model.event.GetContactEvent
import ir.dradevo.kilid.model.event.GetRequestContactEvent
import ir.dradevo.kilid.model.event.InactiveSignatureEvent
import ir.dradevo.kilid.model.event.ShowErrorEvent
import ir.dradevo.kilid.model.event.VpnTurnOffEvent
import ir.dradevo.kilid.presentation.ui.dialogs.ConfirmLockDialog

import java.io.File

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.AccountRepository
import org.greenrobot.eventbus.EventBus
import unnamed.AppLogger
import unnamed.AuthEvent
import unnamed.AuthEventStore
import unnamed.BadgeUpdateJob
import unnamed.BaseActivity
import unnamed.PageType
import unnamed.LockTypes
import unnamed.CustomTypefaceSpan
import org.greenrobot.eventbus.Subscribe
import unnamed.GlobalDirections
import com.squareup.picasso.Picasso
import unnamed.PaymentUtils
import unnamed.RestCallback
import unnamed.SessionChecker
import unnamed.SessionState
import unnamed.SignatureIntent
import unnamed.SignatureRequestModel
import unnamed.SignatureUseCase
import unnamed.SignatureViewEvent
import unnamed.SignatureViewModel
import unnamed.MessageBar
import unnamed.UserRepository
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.HeadersConverter
import unnamed.gone
import unnamed.setTextWithArg

class RootActivity : BaseActivity() {

    /**
     * Back-stack size of the navigation host's child fragment manager, refreshed on each back
     * press. With the activity's own back-stack size, it decides between the double-tap exit and
     * normal back handling.
     */
    private var childBackStackCount: Int = 0
    /**
     * Set once in onCreate to the fragment in fragment_container, which setupNavigation casts to
     * NavHostFragment. Its child fragment manager holds the navigation back stack.
     */
    private var currentFragment: Fragment? = null
    private var progressBar: View? = null
    private var versionText: TextView? = null
    /**
     * Keeps EventBus registration paired: onResume registers only when this is false, and onPause
     * unregisters only when it is true.
     */
    private var isRegistered = false
    /**
     * True for the 2000 ms after a first back press at the root. A second press in that window
     * locks the session and finishes the activity.
     */
    private var isBackPressedOnce = false
    /**
     * Subscriber key from the last GetRequestContactEvent. It is sent back inside the
     * GetContactEvent built from the picker result, and onCreate restores it from the saved state.
     */
    private var contactSubscriber: String? = null
    /**
     * Work to run once the lock screen returns RESULT_OK for an active user; runPendingRunnable
     * posts it and then clears it.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * Set when the 403 exit dialog from inactiveSignature is shown. After that, no further
     * signature check starts and no second dialog opens.
     */
    private var isDialogShown: Boolean = false
    /**
     * Set while a signature check is in flight so that repeated InactiveSignatureEvents do not
     * start parallel requests. Both callbacks reset it.
     */
    private var isSignatureInactive = false
    private val signatureUseCase: SignatureUseCase by KoinJavaComponent.inject(SignatureUseCase::class.java)
    private val signatureRequestModel: SignatureRequestModel by KoinJavaComponent.inject(SignatureRequestModel::class.java)
    private val eventBus: EventBus by KoinJavaComponent.inject(EventBus::class.java)

    private val sessionChecker: SessionChecker by KoinJavaComponent.inject(SessionChecker::class.java)
    /**
     * A UserRepository, despite the name, and the source of every user REST call made here:
     * profile, avatar, SMS, Pichak URL, invitation code and signature check.
     */
    private val viewModel: UserRepository by inject()

    private val authStore: AuthEventStore by KoinJavaComponent.inject(AuthEventStore::class.java)
    private val signatureViewModel: SignatureViewModel by viewModel()

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navigationView: NavigationView
    private lateinit var fragmentContainer: View

    private var cifButton: MaterialButton? = null
    private var nameText: TextView? = null
    private var avatarEditIcon: ImageView? = null
    private var avatarImage: CircleImageView? = null
    private var avatarHolder: FrameLayout? = null

    /**
     * Icon tint as declared by the NavigationView, captured in bindViews. updateMenuVisibility
     * restores it for an active user after clearing it for an inactive one.
     */
    private var defaultIconTint: ColorStateList? = null

    /**
     * Read from the "login_from_splash" extra. onResume then skips the signature prompt once after
     * a splash login and resets the flag to false.
     */
    private var loginFromSplash: Boolean? = false
    /**
     * Read from the "showed_dialog_403" extra. When it is true, the first SessionExpired event
     * does not open the exit dialog, because a dialog was already shown before this activity.
     */
    private var showedDialog403: Boolean? = false
    private var fromNotification: Boolean? = null

    /**
     * Bundle reused for notification navigation. Most branches of handleIntentExtras replace it,
     * while WebUrl adds its "url" key to the existing one.
     */
    private var extrasBundle = Bundle()

    private val accountRepository: AccountRepository by KoinJavaComponent.inject(AccountRepository::class.java)
    /**
     * Destination for a History notification, chosen between the V2 and old payment-request
     * details screens by AppConfig.isPaymentRequestV2Enabled.
     */
    private var fragmentActionId = R.id.mainFragment


    /**
     * Collects auth events only while the activity is at least STARTED; repeatOnLifecycle cancels
     * collection on stop and starts it again on start. collectLatest cancels handling of an event
     * when a newer one arrives.
     */
    private fun collectAuthResult() = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            authStore.events().collectLatest { result ->
                when (result) {
                    is AuthEvent.UnlockRequired -> {
                        // Asks for unlock input with bypassConfirmMode set. A verified result
                        // comes back through handleAuthResult as an UNLOCK action.
                        handleAuthInput(
                            UserAuthInput(
                                action = UserAuthInput.Action.UNLOCK,
                                bypassConfirmMode = true
                            )
                        )
                    }

                    is AuthEvent.SessionExpired -> {
                        // Only the first expiry after a 403 dialog from the previous screen is
                        // silenced. Resetting the flag to false afterwards makes every later
                        // expiry show the exit dialog.
                        if (showedDialog403 != true) {
                            showExitDialog()
                        }
                        showedDialog403 = false
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Loading shows the progress bar. Every other state, including Completed, hides it.
     */
    private fun observeViewState(state: ViewState) {
        when (state) {
            is ViewState.Loading -> onSetupViews()
            is ViewState.Completed -> onLayoutReady()
            else -> onLayoutReady()
        }
    }

    private fun observeViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is SignatureViewEvent.Unlocked -> {
                // With lock type BOTH, a verified signature is not enough: the lock activity is
                // started with request code 13 as a second step, and onActivityResult finishes the
                // unlock. Otherwise the session is unlocked here directly.
                if (UserInfo.lockType == LockTypes.LockType.BOTH.value) {
                    val intent = PaymentUtils.createLockIntent(this)
                    intent.putExtra("type", 13)
                    startActivityForResult(intent, 13)
                } else {
                    SessionState.instance.onUnlocked()
                    setLockEnabled(true)
                }
            }
            is ViewEvent.Message -> {
                MessageBar.defaultInstance.withText(viewEvent.message).show(currentFocus)
            }
            else -> Unit
        }

    }

    /**
     * INVISIBLE instead of GONE keeps the progress bar's space in the layout, so hiding it does
     * not shift other views.
     */
    override fun onLayoutReady() {
        progressBar?.visibility = View.INVISIBLE
    }

    override fun onProgressUpdate(messageResId: Int) {
        MessageBar.defaultInstance
                .withText(getString(messageResId))
                .show(currentFocus)
    }

    override fun onSetupViews() {
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Must run before anything else touches the views, because the lateinit drawer, navigation and
     * container fields are assigned only here. Header views come from header 0 of the
     * NavigationView, not from the activity layout.
     */
    private fun bindViews() {
        progressBar = findViewById(R.id.progress_bar)
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.navigationView)
        fragmentContainer = findViewById(R.id.fragment_container)
        navigationView.getHeaderView(0).run {
            nameText = findViewById(R.id.name)
            cifButton = findViewById(R.id.cif)
            avatarEditIcon = findViewById(R.id.avatar_edit)
            avatarImage = findViewById(R.id.avatar)
            avatarHolder = findViewById(R.id.avatar_holder)
        }
        versionText = findViewById(R.id.version)
        defaultIconTint = navigationView.itemIconTintList
    }

    /**
     * Only called for an active user with no stored CIF. It saves the fetched CIF into UserInfo
     * and shows it when it is not blank; on error the CIF button is hidden.
     */
    private fun fetchUserInfo() {
        viewModel.getUser(object : RestCallback<UserRest> {
            override fun onSuccess(result: UserRest) {
                UserInfo.cif = result.cif
                if (!UserInfo.cif.isNullOrBlank()) {
                    showUserCifs()
                }
            }

            override fun onError(error: ResponseError) {
                cifButton?.gone()
            }
        })
    }

    /**
     * Several CIFs are stored as one comma-separated string. For example, "111,222" becomes "\n1)
     * 111\n2) 222" under the plural holder string, while a single value uses the singular holder
     * unchanged.
     */
    private fun showUserCifs() {
        UserInfo.cif?.let { cifs ->
            cifButton?.visibility = View.VISIBLE
            if (cifs.contains(",")) {
                val cifList = cifs.split(",").mapIndexed { index, cif -> "\n${index + 1}) $cif" }
                val cifsText = cifList.joinToString("")
                cifButton?.let {
                    it.setTextWithArg(R.string.profile_cifs_holder, cifsText)
                }
            } else {
                cifButton?.let {
                    it.setTextWithArg(R.string.profile_cif_holder, cifs)
                }
            }
        }
    }

    /**
     * Used to rebuild the drawer header and menu after the user's state changes.
     */
    fun refreshViews() {
        setupProfileViews()
        updateMenuVisibility()
    }

    /**
     * The CIF button has three cases: show a stored CIF, fetch it for an active user who has none,
     * or show the enter_keylead prompt for an inactive user.
     */
    fun setupProfileViews() {
        cifButton?.setOnClickListener(this::onCifClicked)
        val cif = UserInfo.cif
        if (!cif.isNullOrBlank()) {
            showUserCifs()
        } else if (UserInfo.isActive) {
            fetchUserInfo()
        } else {
            cifButton?.setText(R.string.enter_keylead)
        }
        // When both first and last name are blank, the phone number is shown instead of
        // displayName.
        if (UserInfo.firstName.isNullOrBlank() && UserInfo.lastName.isNullOrBlank()) {
            nameText?.text = UserInfo.phone
        } else {
            nameText?.text = UserInfo.displayName
        }
        avatarHolder?.visibility = View.VISIBLE
        if (!UserInfo.avatar.isNullOrBlank()) {
            Picasso.get()
                .load(
                    AppConfig.getInstance().getFullUrl(
                        AppConfig.getInstance().getAvatarPath(UserInfo.avatar!!, 128)
                    )
                )
                .fit()
                .into(avatarImage)
        } else {
            avatarImage?.setImageResource(R.drawable.avatar_64dp)
        }

        // The edit icon is shown only when AppConfig has the feature and the user is active. The
        // click listener depends only on the feature, so for an inactive user it is attached to an
        // invisible view.
        avatarEditIcon?.visibility =
            if (!AppConfig.getInstance().hasFeature() || !UserInfo.isActive) View.INVISIBLE else View.VISIBLE

        if (AppConfig.getInstance().hasFeature()) {
            avatarEditIcon?.setOnClickListener(this::onAvatarEditClicked)
        }
    }

    /**
     * The local file at path is displayed after a successful upload, not the server copy.
     * invalidate clears Picasso's cached bitmap for that file first, so a new image at the same
     * path is not replaced by the old one.
     */
    fun uploadAvatar(path: String) {
        viewModel.uploadAvatar(this, path, object : RestCallback<UserRest> {
            override fun onSuccess(result: UserRest) {
                UserInfo.avatar = result.avatar
                val imageLoader = Picasso.get()
                val file = File(path)
                imageLoader.invalidate(file)
                imageLoader.load(file)
                    .placeholder(R.drawable.attachment)
                    .fit()
                    .into(findViewById<ImageView>(R.id.avatar), object : com.squareup.picasso.Callback {
                        override fun onError(e: Exception) {
                            showErrorText(getString(R.string.error_uploading_avatar))
                        }

                        override fun onSuccess() {
                        }
                    })
            }

            override fun onError(error: ResponseError) {
                showErrorText(
                    error.message ?: getString(R.string.error_uploading_avatar)
                )
            }

        })
    }

    /**
     * Opens the media chooser. The chosen file comes back through the "MediaKey" fragment result
     * registered in onCreate.
     */
    private fun onAvatarEditClicked(view: View) {
        MediaChooseBottomSheet().show(supportFragmentManager, null)
    }

    /**
     * An active user gets the CIF copied to the clipboard. For an inactive user the button only
     * closes the drawer.
     */
    private fun onCifClicked(view: View) {
        if (UserInfo.isActive) {
            PaymentUtils.copyToClipboard(this, UserInfo.cif, R.string.cif_copied_to_clipboard)
        } else {
            closeDrawer()
        }
    }

    /**
     * Shows the message for three quarters of maxDuration, using integer division; for example,
     * 4000 gives 4000 - 1000 = 3000. A null text falls back to the server-not-found string.
     */
    private fun showErrorText(text: String?) {
        val duration = maxDuration
        MessageBar.defaultInstance
            .withText(text ?: getString(R.string.retrofit_server_not_found))
            .withDuration(duration - duration / 4)
            .show(fragmentContainer)
    }

    /**
     * A verified UNLOCK goes to the signature view model instead of the base class. A verified
     * DEACTIVATE is rebuilt with the R.id.view root and an empty PaymentRequest, keeping only the
     * signature, before it reaches the base class. Everything else, including unverified results,
     * passes through unchanged.
     */
    override fun handleAuthResult(verify: UserAuthResult) {
        if (verify.isVerified) {
            when (verify.action) {
                UserAuthInput.Action.UNLOCK -> {
                    signatureViewModel.dispatch(
                        SignatureIntent.Unlock(verify.signature)
                    )
                }
                UserAuthInput.Action.DEACTIVATE -> {
                    super.handleAuthResult(
                        UserAuthResult(
                            true,
                            UserAuthInput.Action.DEACTIVATE,
                            findViewById(R.id.view),
                            PaymentRequest(),
                            verify.signature
                        )
                    )
                }

                else -> super.handleAuthResult(verify)
            }
        } else {
            super.handleAuthResult(verify)
        }
    }

    /**
     * Each item is shown only when its AppConfig flag is on and the user is active. SETTING
     * depends only on an active user, and SIGN_OUT only on an inactive one, so exactly one of the
     * two is visible.
     */
    fun updateMenuVisibility() {
        navigationView.menu.run {
            findItem(R.id.CARD_ACTIVATION).setVisible(
                AppConfig.isBiometricEnabled && UserInfo.isActive
            )
            findItem(R.id.PICHAK).setVisible(
                AppConfig.isLocationEnabled && UserInfo.isActive
            )
            findItem(R.id.INVITE_FRIENDS).setVisible(
                AppConfig.isCertPinningEnabled && UserInfo.isActive
            )
            findItem(R.id.CALL_CENTER).setVisible(
                AppConfig.isPushEnabled && UserInfo.isActive
            )
            findItem(R.id.MESSAGES).setVisible(
                AppConfig.isMessagesEnabled && UserInfo.isActive
            )
            findItem(R.id.EXIT).setVisible(
                AppConfig.isDarkThemeEnabled && UserInfo.isActive
            )
            findItem(R.id.SETTING).setVisible(
                UserInfo.isActive
            )
            findItem(R.id.ACCOUNT_MANAGEMENT).setVisible(AppConfig.isOfflineModeEnabled && UserInfo.isActive)
            findItem(R.id.SIGN_OUT).setVisible(!UserInfo.isActive)

        }
        //Set custom font for every menu item
        navigationView.menu.run menu@{
            // Every item's title is wrapped again on each call, so calling this many times keeps
            // working on whatever title is current.
            for (i in 0 until size()) {
                getItem(i).run {
                    val spannable = SpannableString(title)
                    spannable.setSpan(
                        CustomTypefaceSpan(Typeface.createFromAsset(assets, "fonts/IRANSansMobile(FaNum).ttf")),
                        0,
                        spannable.length,
                        33
                    )
                    title = spannable
                }
            }
        }
        //Without an active user, drop the icon tint and color the sign out item
        if (!UserInfo.isActive) {
            // Clearing the tint list draws the icons in their own colors for the inactive-user
            // menu.
            navigationView.itemIconTintList = null
            tintSignOutItem()
        } else {
            navigationView.itemIconTintList = defaultIconTint
        }
    }

    /**
     * Rebuilds the SIGN_OUT title from its plain text and colors the whole title red.
     */
    fun tintSignOutItem() {
        val signOutTitle = SpannableString(navigationView.menu.findItem(R.id.SIGN_OUT).title.toString())
        signOutTitle.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
            0,
            signOutTitle.length,
            0
        )
        navigationView.menu.findItem(R.id.SIGN_OUT).title = signOutTitle
    }

    fun setVersionText() {
        versionText?.text = PaymentUtils.getAppVersion()
    }

    /**
     * Each selection closes the drawer first. Items without a branch here, such as CALL_CENTER,
     * only close it. Returning true marks the tapped item as selected.
     */
    fun setupNavigation() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        navigationView.setNavigationItemSelectedListener { menuItem ->
            menuItem.run {
                drawerLayout.closeDrawer(GravityCompat.END)
                when (itemId) {
                    R.id.KILID_WEB -> {
                        navController.navigate(R.id.action_global_kilidWebFragment)
                    }
                    R.id.CARD_ACTIVATION -> {
                        navController.navigate(R.id.action_global_cardActivationFragment)
                    }
                    R.id.PICHAK -> {
                        openPichak()
                    }
                    R.id.INVITE_FRIENDS -> {
                        openInviteFriends()
                    }
                    R.id.SETTING -> {
                        navController.navigate(R.id.action_global_settingFragment)
                    }
                    R.id.SIGN_OUT -> {
                        onSignOut()
                    }
                    R.id.ACCOUNT_MANAGEMENT -> {
                        navController.navigate(R.id.action_global_accountManagementFragment)
                    }
                    R.id.MESSAGES -> {
                        navController.navigate(R.id.action_global_messagesFragment)
                    }
                    R.id.EXIT -> {
                        showLockConfirmDialog()
                    }

                }
            }
            true
        }
    }

    /**
     * On confirm, the session is marked locked and the lock activity starts with request code 13.
     * Any result other than RESULT_OK then finishes this activity in onActivityResult.
     */
    fun showLockConfirmDialog() {
        ConfirmLockDialog().run {
            show(supportFragmentManager, "")
            setOnConfirmListener(
                object : ConfirmLockDialog.OnConfirmListener {
                    override fun onConfirm() {
                        SessionState.instance.setLocked(true)
                        val intent = PaymentUtils.createLockIntent(this@RootActivity)
                        intent.putExtra("type", 13)
                        this@RootActivity.startActivityForResult(intent, 13)
                    }
                }
            )
        }
    }

    fun toggleDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) closeDrawer()
        else openDrawer()
    }

    /**
     * Closes the drawer before locking it closed, so it cannot stay open while locked.
     */
    fun lockDrawer() {
        closeDrawer()
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun unlockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    fun openDrawer() {
        drawerLayout.openDrawer(GravityCompat.END)
    }

    fun closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.END)
    }

    /**
     * Runs the stored work once, 70 ms later, through a Handler on the calling thread's looper.
     * The field is cleared right away so the work is not posted twice.
     */
    fun runPendingRunnable() {
        if (pendingRunnable != null) {
            Handler().postDelayed(pendingRunnable!!, 70)
            pendingRunnable = null
        }
    }

    /**
     * A first back press only arms the flag and shows a toast; a second within 2000 ms locks the
     * session and finishes.
     */
    fun onBackExit() {
        if (isBackPressedOnce) {
            SessionState.instance.setLocked(true)
            finish()
            return
        }
        isBackPressedOnce = true
        Toast.makeText(this, R.string.back_exit_double_tap_confirm_message, Toast.LENGTH_SHORT).show()
        Handler().postDelayed({ isBackPressedOnce = false }, 2000L)
    }

    /**
     * Not cancelable, and its only button clears application data. The user cannot dismiss it and
     * stay in the session.
     */
    fun showExitDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.exit_dialog_message)
            .setCancelable(false)
            .setPositiveButton(R.string.exit_app_action) { di, _ ->
                (application as AbstractApplication).clearApplicationData()
                onApplicationDataCleared()
                di.dismiss()
            }
            .show()
    }

    @Suppress("DEPRECATION")
    fun handleIntentExtras() {
        // Reads the notification "type" extra. onResume removes that extra after this call, so one
        // notification is routed only once.
        val bundle = intent?.extras

        val notificationType = if (intent != null && bundle != null) {
            intent.extras?.getString("type")
        } else null
        // A missing type becomes the string "null" through toString, which parseNotificationType
        // maps to Other, so that case only writes a debug log.
        val type = parseNotificationType(notificationType.toString())
        when (type) {
            NotificationType.Activation -> {}
            NotificationType.Auth -> {
                // Navigates to main first and then opens the auth dialog over it, passing the
                // whole launching intent under "INTENT_KEY".
                findNavController(R.id.fragment_container).navigate(R.id.action_global_mainFragment)
                extrasBundle = bundleOf("INTENT_KEY" to intent)
                findNavController(R.id.fragment_container).navigate(R.id.action_global_AuthenticationDialog, extrasBundle)
            }
            NotificationType.Cheque -> {
                val deposit = intent.getStringExtra("deposit")
                val chequeNumber = intent.getStringExtra("cheque")
                // Cheque navigation needs the account that matches the "deposit" extra; if there
                // is none, nothing happens. The cartable container opens first and the cheque
                // details second, so details end up on top.
                val account = accountRepository.findAccount(deposit)
                if (account != null) {
                    val bundle = bundleOf(
                        "account" to account,
                        "page" to PageType.WAIT.value
                    )
                    val bundle2 = bundleOf(
                        "account" to account,
                        "chequeNumber" to chequeNumber?.toInt(),
                        "title" to R.string.cheque_reminder_title
                    )
                    findNavController(R.id.fragment_container).navigate(R.id.action_global_cartableContainerFragment, bundle)
                    findNavController(R.id.fragment_container).navigate(R.id.action_global_chequeDetailsFragment2, bundle2)
                }
            }
            NotificationType.Document -> {
                val documentUUID = intent.getStringExtra("document")
                findNavController(R.id.fragment_container).navigate(R.id.action_global_dashBoardTabHolderFragment)
                findNavController(R.id.fragment_container).navigate(
                    R.id.action_global_dashboardDetailsFragment, bundleOf(
                        "documentUUID" to documentUUID
                    )
                )
            }
            NotificationType.History -> {
                val deposit = intent.getStringExtra("deposit")
                val paymentRequestId = intent.getStringExtra("request")
                // Both the deposit and the request id must be non-empty and the account must
                // exist; otherwise the notification is ignored.
                if (!deposit.isNullOrEmpty() && !paymentRequestId.isNullOrEmpty()) {
                    val account = accountRepository.findAccount(deposit)
                    if (account != null) {
                        extrasBundle = bundleOf(
                            "paymentRequestID" to paymentRequestId,
                            "account" to account
                        )
                        val historyBundle =
                            bundleOf("depositNumber" to deposit, "paymentRequestId" to paymentRequestId)
                        fragmentActionId = if (AppConfig.isPaymentRequestV2Enabled) {
                            R.id.action_global_paymentRequestDetailsFragment
                        } else {
                            R.id.action_global_paymentRequestDetailsFragmentOld
                        }
                        // The details screen is opened first and the history screen second, so
                        // history ends up on top.
                        findNavController(R.id.fragment_container).navigate(
                            fragmentActionId,
                            extrasBundle
                        )
                        findNavController(R.id.fragment_container).navigate(R.id.action_global_historyFragment, historyBundle)
                    }
                }
            }
            NotificationType.Info -> {
                extrasBundle = bundleOf("NOTIFICATION_MESSAGE" to intent.getStringExtra("body"))
                findNavController(R.id.fragment_container).navigate(
                    R.id.action_global_notificationDialogFragment,
                    extrasBundle
                )
            }
            NotificationType.Message -> {
                findNavController(R.id.fragment_container).navigate(R.id.action_global_mainFragment)
                findNavController(R.id.fragment_container).navigate(R.id.action_global_messagesFragment)
            }
            NotificationType.Chabok -> {}
            NotificationType.Request -> {
                val requestId = intent.getStringExtra("request")
                val deposit = intent.getStringExtra("deposit")
                val account = accountRepository.findAccount(deposit)
                // Same account lookup as History, but only the details screen opens. Here the V2
                // flag is read through AppConfig.getInstance() rather than the static property.
                account?.let {
                    extrasBundle = bundleOf("paymentRequestID" to requestId, "account" to it)
                    if (AppConfig.getInstance().isPaymentRequestV2Enabled) {
                        findNavController(R.id.fragment_container).navigate(
                            R.id.action_global_paymentRequestDetailsFragment,
                            extrasBundle
                        )
                    } else {
                        findNavController(R.id.fragment_container).navigate(
                            R.id.action_global_paymentRequestDetailsFragmentOld,
                            extrasBundle
                        )
                    }
                }

            }
            NotificationType.WebUrl -> {
                // The "url" is passed to the main fragment as an argument, not opened here.
                extrasBundle.putString("url", intent.getStringExtra("url"))
                findNavController(R.id.fragment_container).navigate(R.id.action_global_mainFragment, extrasBundle)
            }
            NotificationType.Other -> AppLogger.debug("FCM_SERVICE", "some strange notification received type :$type")
        }

    }

    /**
     * Sends the SMS request only when the result intent carries a "send_sms" extra. Success and
     * error are both ignored.
     */
    fun handleSendSms(intent: Intent?) {
        if (intent != null && intent.hasExtra("send_sms")) {
            viewModel.sendSms(object : RestCallback<SendSMSModel> {
                override fun onSuccess(model: SendSMSModel?) {}

                override fun onError(error: ResponseError) {}

            })
        }
    }

    /**
     * Shows progress while the Pichak URL is fetched. The bar is hidden and the web view opened
     * only when the response has a redirect URL.
     */
    fun openPichak() {
        onSetupViews()
        viewModel.getPichakUrl(object : RestCallback<PostPichakUrlResponse> {
            override fun onSuccess(result: PostPichakUrlResponse?) {
                result?.redirectUrl?.let {
                    onLayoutReady()
                    findNavController(R.id.fragment_container).navigate(
                        GlobalDirections.toWebView(
                            it
                        )
                    )
                }

            }

            override fun onError(error: ResponseError?) {
                onLayoutReady()
                showErrorText(error?.message)
            }

        })
    }

    /**
     * A missing invitation code is shown as a code-not-found error; a failed request shows the
     * server message.
     */
    fun openInviteFriends() {
        onSetupViews()
        viewModel.getInvitationCode(object : RestCallback<InvitationCode> {
            override fun onSuccess(result: InvitationCode?) {
                onLayoutReady()
                result?.invitationCode?.let {
                    findNavController(R.id.fragment_container).navigate(
                        GlobalDirections.toInviteFriends(it)
                    )
                } ?: showErrorText(getString(R.string.code_not_found))
            }

            override fun onError(error: ResponseError?) {
                onLayoutReady()
                showErrorText(error?.message)
            }

        })
    }

    /**
     * bindViews must come before setupNavigation, setupProfileViews and updateMenuVisibility,
     * because all three use the lateinit views it assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_root)
        bindViews()
        loginFromSplash = intent.extras?.getBoolean("login_from_splash", false)
        showedDialog403 = intent.extras?.getBoolean("showed_dialog_403", false)

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("getContactSubscriber")) {
                contactSubscriber = savedInstanceState.getString("getContactSubscriber")
            }
        }

        if (!AppConfig.isSplashEnabled) {
            BadgeUpdateJob(application as AbstractApplication).schedule()
        }
        (application as App).tracker
        AbstractApplication.getInstance()!!.refreshFcmToken()
        // The drawer starts locked closed when update checks are off or the user is not active.
        if (!AppConfig.getInstance().isUpdateCheckEnabled || !UserInfo.isActive) lockDrawer()
        fromNotification = intent.extras?.getBoolean("notification", false)
        currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        setupNavigation()
        setupProfileViews()
        updateMenuVisibility()
        setVersionText()
        // A fragment result under "MediaKey" carries the chosen file path as "Uri" and starts the
        // avatar upload.
        supportFragmentManager.setFragmentResultListener(
            "MediaKey",
            this
        ) { _, bundle ->
            val path = bundle.getString("Uri").orEmpty()
            uploadAvatar(path)
        }
        // In splash mode, unlocking is driven by the signature view model and the AuthEventStore
        // flow; both are tied to this activity's lifecycle.
        if (AppConfig.isSplashEnabled) {
            signatureViewModel.observe(this, ::observeViewState, ::observeViewEvent)
            collectAuthResult()
        }

    }

    override fun onResume() {
        super.onResume()
        // Registration happens on resume and is undone in onPause, so events reach this activity
        // only while it is in the foreground.
        if (!isRegistered) {
            eventBus.register(this)
            isRegistered = true
        }
        // Lock handling runs only while sessionChecker reports an active session. Notification
        // extras are routed in either case.
        if (sessionChecker.isSessionActive()) {
            if (!AppConfig.isSplashEnabled) {
                if (SessionState.instance.isLocked()) {
                    val intent = PaymentUtils.createLockIntent(this)
                    intent.run {
                        if (hasExtra("send_sms")) {
                            putExtra("send_sms", true)
                            removeExtra("send_sms")
                        }
                        // Without splash mode, a locked session always opens the lock activity:
                        // request code 13 when the user has a signature, and 120 otherwise.
                        if (UserInfo.hasSignature) {
                            putExtra("type", 13)
                            startActivityForResult(this, 13)
                        } else {
                            putExtra("type", 120)
                            startActivityForResult(this, 120)
                        }
                    }
                } else {
                    setLockEnabled(true)
                }
            } else {
                if (SessionState.instance.isLocked()) {
                    val intent = PaymentUtils.createLockIntent(this)
                    if (UserInfo.hasSignature) {
                        // In splash mode, a user with a signature is asked for signature unlock
                        // input. Right after a splash login that prompt is skipped once, and only
                        // lock type BOTH still opens the lock activity with code 13.
                        if (loginFromSplash != true) {
                            handleAuthInput(UserAuthInput(UserAuthInput.Action.UNLOCK))
                        } else {
                            loginFromSplash = false
                            if (UserInfo.lockType == LockTypes.LockType.BOTH.value) {
                                val lockIntent = PaymentUtils.createLockIntent(this)
                                lockIntent.putExtra("type", 13)
                                startActivityForResult(lockIntent, 13)
                            }
                        }
                    } else {
                        // A user without a signature always goes to the lock activity with request
                        // code 120.
                        intent.run {
                            putExtra("type", 120)
                            startActivityForResult(this, 120)
                        }
                    }
                } else {
                    loginFromSplash = false
                    setLockEnabled(true)
                }
            }
        }
        // The "type" extra is removed after routing so the next resume does not route the same
        // notification again.
        handleIntentExtras()
        intent?.removeExtra("type")
    }

    @Subscribe
    fun showErrorMessage(showErrorEvent: ShowErrorEvent) {
        // Shows the message on the view carried by the event, or on the focused view when the
        // event has none.
        val view = showErrorEvent.prentView ?: currentFocus
        MessageBar.defaultInstance
            .withText(showErrorEvent.message)
            .show(view)
    }


    /**
     * Opens the system phone picker with request code 14. The chosen contact returns through
     * onActivityResult as a GetContactEvent tagged with the stored subscriber.
     */
    @Subscribe
    fun getContact(getRequestContactEvent: GetRequestContactEvent) {
        contactSubscriber = getRequestContactEvent.subscriber
        val contactPickerIntent =
            Intent(Intent.ACTION_PICK).setDataAndType(
                ContactsContract.Contacts.CONTENT_URI,
                ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            )
        startActivityForResult(contactPickerIntent, 14)
    }

    @Subscribe
    fun inactiveSignature(event: InactiveSignatureEvent) {
        // Only one signature check runs at a time, and none after the exit dialog has been shown.
        // An active user is checked through the user repository, and an inactive user with a
        // verified phone through signatureUseCase.
        if (!isDialogShown) {
            if (!isSignatureInactive) {
                isSignatureInactive = true
                if (UserInfo.isActive) {
                    viewModel.checkSignature(object : Callback<Any?> {
                        override fun onFailure(call: Call<Any?>, t: Throwable) {
                            isSignatureInactive = false
                        }

                        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                            isSignatureInactive = false
                            // A 403 that HeadersConverter classes as a server rejection ends with
                            // the exit dialog. Any other 403 is handled as a VPN problem, and
                            // responses that are not 403 are ignored.
                            if (!response.isSuccessful
                                && response.code() == 403 &&
                                !isDialogShown && HeadersConverter.isServerRejection(response.headers().names())
                            ) {
                                // Marked before the dialog is shown, so responses arriving later
                                // cannot open a second dialog.
                                isDialogShown = true
                                val dialog = AlertDialog.Builder(
                                    this@RootActivity
                                )
                                    .setMessage(R.string.exit_dialog_message)
                                    .setCancelable(false)
                                dialog.setPositiveButton(R.string.exit_app_action) { di, _ ->
                                    (this@RootActivity.application as AbstractApplication).clearApplicationData()
                                    onApplicationDataCleared()
                                    di.dismiss()
                                }
                                    .show()
                            } else if (!response.isSuccessful && response.code() == 403 &&
                                !isDialogShown && !HeadersConverter.isServerRejection(response.headers().names())
                            ) {
                                vpnTurnOff(null)
                            }
                        }
                    })
                } else if (UserInfo.isPhoneVerified) {
                    // Same 403 handling as the active-user branch, but the request goes through
                    // signatureUseCase with the injected SignatureRequestModel.
                    signatureUseCase.checkSignature(signatureRequestModel, object : Callback<Any?> {
                        override fun onFailure(call: Call<Any?>, t: Throwable) {
                            isSignatureInactive = false
                        }

                        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                            isSignatureInactive = false
                            if (!response.isSuccessful
                                && response.code() == 403 &&
                                !isDialogShown && HeadersConverter.isServerRejection(response.headers().names())
                            ) {
                                isDialogShown = true
                                val dialog = AlertDialog.Builder(
                                    this@RootActivity
                                )
                                    .setMessage(R.string.exit_dialog_message)
                                    .setCancelable(false)
                                dialog.setPositiveButton(R.string.exit_app_action) { di, _ ->
                                    (this@RootActivity.application as AbstractApplication).clearApplicationData()
                                    onApplicationDataCleared()
                                    di.dismiss()
                                }
                                    .show()
                            } else if (!response.isSuccessful && response.code() == 403 &&
                                !isDialogShown && !HeadersConverter.isServerRejection(response.headers().names())
                            ) {
                                vpnTurnOff(null)
                            }
                        }
                    })
                }
            }
        }
    }


    /**
     * Also called directly with null by the 403 handling in inactiveSignature, so the event
     * argument is not used.
     */
    @Subscribe
    fun vpnTurnOff(event: VpnTurnOffEvent?) {
        HeadersConverter.showVpnTurnOffDialog(supportFragmentManager)
    }

    private fun setLockEnabled(boolean: Boolean) {
        SessionState.instance.setLockEnabled(boolean)
    }


    /**
     * Unregisters before super.onPause, mirroring the registration in onResume.
     */
    override fun onPause() {
        if (isRegistered) {
            eventBus.unregister(this)
            isRegistered = false
        }
        super.onPause()
    }

    /**
     * The toolbar's home button behaves like the back button, with its drawer and back-stack
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * Matches only these exact uppercase strings; any other value, including "null", gives Other.
     */
    @Suppress("DEPRECATION")
    fun parseNotificationType(notificationType: String) = when (notificationType) {
        "ACTIVATION" -> NotificationType.Activation
        "AUTH" -> NotificationType.Auth
        "INFO" -> NotificationType.Info
        "DOCUMENT" -> NotificationType.Document
        "HISTORY" -> NotificationType.History
        "MESSAGE" -> NotificationType.Message
        "REQUEST" -> NotificationType.Request
        "WEB_URL" -> NotificationType.WebUrl
        "CHABOK" -> NotificationType.Chabok
        "CHEQUE" -> NotificationType.Cheque
        else -> NotificationType.Other
    }

    /**
     * Every result handled here was started through the overridden startActivityForResult, which
     * turned the lock flag off. The 14, 13 and 120 branches turn it back on, and the 120 and 13
     * branches do so only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // result of the contact picker opened by getContact
            14 -> {
                setLockEnabled(true)
                if (resultCode == Activity.RESULT_OK) {
                    val phoneNumber = getPhoneNumber(data)
                    val name = getContactName(data)
                    val event = GetContactEvent(phoneNumber, name, contactSubscriber)
                    eventBus.post(event)
                }
            }
            // A lock screen that does not return RESULT_OK finishes this activity, so the app is
            // not left open unlocked. Without splash mode, a success also sends the pending SMS
            // and, for an active user, runs the stored work.
            120, 13 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (AppConfig.isSplashEnabled) {
                        SessionState.instance.onUnlocked()
                        setLockEnabled(true)
                    } else {
                        handleSendSms(data)
                        SessionState.instance.onUnlocked()
                        setLockEnabled(true)
                        if (UserInfo.isActive) {
                            if (pendingRunnable != null) {
                                runPendingRunnable()
                            }
                        }
                    }
                } else
                    finish()
            }
            // Cancelling finishes the activity. Any other result marks the session unlocked and
            // not locked, and sends the SMS request when the "send_sms" extra is present.
            10 -> {
                if (resultCode == Activity.RESULT_CANCELED)
                    finish()
                else {
                    SessionState.instance.onUnlocked()
                    SessionState.instance.setLocked(false)
                    handleSendSms(data)
                }
            }
            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Every launch from this activity turns the session lock flag off first. The unlock paths in
     * onActivityResult and onResume set it back to true.
     */
    override fun startActivity(intent: Intent) {
        setLockEnabled(false)
        super.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        setLockEnabled(false)
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * Hides the keyboard first. An open drawer only closes. With nothing on either back stack the
     * double-tap exit runs; otherwise normal back navigation applies.
     */
    override fun onBackPressed() {
        currentFocus?.let { view ->
            PaymentUtils.hideKeyboard(view)
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            closeDrawer()

        } else {
            val backStackCount = supportFragmentManager.backStackEntryCount
            // The child count comes from the navigation host's fragment manager, so screens
            // reached through navigation count as back-stack entries.
            childBackStackCount = currentFragment?.childFragmentManager?.backStackEntryCount ?: 0
            if (childBackStackCount == 0 && backStackCount == 0) {
                onBackExit()
            } else if (childBackStackCount >= 0 || backStackCount >= 1)
                super.onBackPressed()
        }
    }

    /**
     * Returns null when the picker returned no URI or the query found no row; otherwise returns
     * the DISPLAY_NAME of the first row.
     */
    fun getContactName(data: Intent?): String? {
        val uri: Uri? = data?.data
        val cr = contentResolver
        var name: String? = null
        if (uri != null) {
            val cur =
                cr.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME), null, null, null)
            // A row is read only when the cursor has one, and the cursor is always closed
            // afterwards.
            if (cur?.moveToFirst() == true) {
                name = cur?.getString(
                    cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                )
            }
            cur?.close()
        } else {
            return null
        }

        return name
    }

    private fun getPhoneNumber(data: Intent?): String? {
        val uri: Uri? = data?.data
        val cr = contentResolver
        var phoneNumber: String? = null
        if (uri != null) {
            val cur =
                cr.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
            // Keeps only digits and '+' from the first row's number; for example, "+12 (34) 56-78"
            // becomes "+12345678". A missing URI or an empty result gives null.
            if (cur?.moveToFirst() == true) {
                phoneNumber =
                    cur?.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        ?.replace("[^0-9+]".toRegex(), "")
            }
            cur?.close()
        } else {
            return null
        }
        return phoneNumber
    }

    /** Opens the settings screen, as the drawer's SETTING item does. */
    fun showSettings() {
        findNavController(R.id.fragment_container).navigate(R.id.action_global_settingFragment)
    }

    companion object

}
