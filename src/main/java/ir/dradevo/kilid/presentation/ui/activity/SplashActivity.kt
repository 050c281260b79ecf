/*
 * Runs the splash screen: it optionally unlocks the user with biometrics, fetches remote configs
 * and startup data, plays the splash animation, and then opens RootActivity. Navigation is gated
 * in tryNavigateNext by the flags animationDone, versionChecked, initDone and ready, which the
 * config callbacks, the animation listener and markInitDone set from different places in any
 * order. Biometric users only reach startInitialization after a token is received and the
 * verification SMS call returns. A config response also updates the version check, the stored
 * certificates and many UserInfo values. Signature-inactive signals come from both a status flow
 * and an EventBus subscription, which is registered only between onResume and onPause.
 */
package ir.dradevo.kilid.presentation.ui.activity

import android.animation.Animator
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.messaging.FirebaseMessaging

import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AbstractApplication
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.domain.model.ActiveCerts
import ir.dradevo.kilid.framework.data.remote.interceptor.NoInternetException
import ir.dradevo.kilid.model.Configs
import ir.dradevo.kilid.model.SendSMSModel
import ir.dradevo.kilid.model.Version
import ir.dradevo.kilid.model.event.InactiveSignatureEvent

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.HeadersConverter
import unnamed.ApiResult
import unnamed.AppInitializer
import unnamed.LockTypes
import unnamed.BaseActivity
import unnamed.CertificateUtils
import unnamed.ConfirmationDialog
import unnamed.DeviceSecurityChecker
import org.greenrobot.eventbus.EventBus
import unnamed.GsPrefixEncoder
import unnamed.MessageBar
import unnamed.NotificationHelper
import unnamed.PaymentRestClient
import unnamed.PaymentRestClientBase
import unnamed.PaymentUtils
import com.airbnb.lottie.RenderMode
import unnamed.RestCallback
import unnamed.SecureSession
import unnamed.SignatureStatus
import unnamed.SignatureStatusProvider
import unnamed.SmsRepository
import org.greenrobot.eventbus.Subscribe
import unnamed.TextFormatter
import unnamed.TokenRefreshEvent
import unnamed.TokenRefreshIntent
import unnamed.TokenRefreshViewModel
import unnamed.UpdateDialog
import unnamed.UpdateDialogListener
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.showDialog

class SplashActivity : BaseActivity() {
    /**
     * Tracks EventBus registration so that onResume and onPause register and unregister this
     * activity at most once each.
     */
    private var observerRegistered: Boolean = false
    /**
     * The four flags below must all be true before tryNavigateNext proceeds without force.
     */
    private var animationDone: Boolean = false
    private var versionChecked: Boolean = false
    private var initDone: Boolean = false
    private var ready: Boolean = true
    private var exitDialogShown: Boolean = false

    /**
     * The in-flight config request; each callback resets it to null, so only a request that is
     * still running when onStop cancels it triggers a refetch in onStart.
     */
    private var configCall: Call<Configs?>? = null
    private var retryCount: Int = 10

    private val configViewModel: PaymentRestClient by inject()
    private val lifecycleObserver: EventBus by KoinJavaComponent.inject(EventBus::class.java)
    private val settingsState: SignatureStatusProvider by KoinJavaComponent.inject(SignatureStatusProvider::class.java)
    private val authViewModel: TokenRefreshViewModel by viewModel()
    private val appRepository: PaymentRestClientBase by inject()
    val notificationHelper: NotificationHelper by inject()
    val appInitializer: AppInitializer by inject()
    private val smsRepository: SmsRepository by inject()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        findViewById<TextView>(R.id.version_splash).text = PaymentUtils.getVersionName()

        // Biometric unlock is offered only when the app flag is on and the user has registered;
        // otherwise startup begins at once.
        val isBiometricEnabled =
                AppConfig.isBiometricEnabled && UserInfo.isRegistered()

        if (isBiometricEnabled) {
            findViewById<View>(R.id.finger_print).visibility = View.VISIBLE
            findViewById<View>(R.id.finger_print).setOnClickListener(::onFingerprintClicked)

            // Observation is set up before the first auth request so that the token result and
            // errors reach observeViewState and observeViewEvent.
            authViewModel.observe(
                    this,
                    ::observeViewState,
                    ::observeViewEvent
            )

            // On a verified unlock, handleAuthResult requests a token, whose TokenReceived event
            // leads to onUserVerified and then to startInitialization.
            requestUserAuth(UserAuthInput(UserAuthInput.Action.UNLOCK))
        } else {
            startInitialization()
        }

        // While the activity is at least STARTED, an Inactive signature status triggers the same
        // handling as the EventBus event; collection restarts on each new start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                settingsState.getStatus().collectLatest { inActive ->
                    when (inActive) {
                        is SignatureStatus.Inactive -> {
                            inactiveSignature(null)
                        }
                    }
                }
            }
        }
    }

    override fun finish() {
        overridePendingTransition(R.anim.slid_in_right, R.anim.slid_in_right)
        super.finish()
    }

    private fun observeViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> showLoading()
            is ViewState.Error -> showError()
            else -> hideLoading()
        }
    }

    private fun observeViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is TokenRefreshEvent.TokenReceived -> {
                onUserVerified()
            }
            is ViewEvent.Error -> {
                // Missing fields get defaults, so an error with no code becomes 0 and goes to the
                // message-bar branch of showAuthError rather than the 403 handling.
                val code = viewEvent.code ?: 0
                val text = viewEvent.message ?: ""
                val headers = viewEvent.headers ?: setOf("")
                showAuthError(code, text, headers)
            }
            else -> {
            }
        }
    }

    /**
     * Lets the user retry the unlock prompt by tapping the fingerprint view.
     */
    private fun onFingerprintClicked(v: View) {
        val action = UserAuthInput(UserAuthInput.Action.UNLOCK)
        requestUserAuth(action)
    }

    /**
     * Unregistering here means inactiveSignature events posted while the activity is paused are
     * not delivered to it.
     */
    override fun onPause() {
        if (observerRegistered) {
            lifecycleObserver.unregister(this)
            observerRegistered = false
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!observerRegistered) {
            lifecycleObserver.register(this)
            observerRegistered = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Only an executed call is canceled; its callbacks then see isCanceled and do nothing.
        configCall?.let {
            if (it.isExecuted) it.cancel()
        }
    }

    override fun onStart() {
        super.onStart()
        // A config call canceled in onStop is issued again when the activity starts once more.
        if (configCall?.isCanceled == true) fetchConfigs()
    }

    /**
     * Called directly from onCreate for non-biometric users, or from sendVerificationSms after
     * biometric unlock.
     */
    fun startInitialization() {

        // On a device that passes the security check, this tries navigation, which proceeds only
        // once configs, version and animation are done. The rest of startInitialization still runs
        // afterwards, so fetchConfigs and the animation callbacks call tryNavigateNext later.
        if (DeviceSecurityChecker.checkDeviceSecurity(this).isSecure) {
            tryNavigateNext()
        }

        // A second request is started by startSplashAnimation when the animation is disabled;
        // fetchConfigs cancels this one first, so only the later response is handled.
        fetchConfigs()

        appInitializer.init(this)

        // Sets initDone after appInitializer.init returns and attempts navigation, which still
        // waits for the animation and version flags.
        markInitDone()

        checkTopicSubscription()

        startSplashAnimation()
    }

    fun fetchConfigs() {
        // Cancelling a running earlier call keeps two responses from both applying configs and
        // navigating.
        configCall?.let { priorCall ->
            if (priorCall.isExecuted) {
                priorCall.cancel()
            }
        }

        configCall = configViewModel.getConfigs()
        configCall?.enqueue(
                object : Callback<Configs?> {
                    override fun onFailure(call: Call<Configs?>, t: Throwable) {
                        // Callbacks of a canceled call are ignored, so a call canceled by onStop
                        // or by a newer fetchConfigs changes no state.
                        if (!call.isCanceled) {
                            configCall = null
                            // Network failures always offer a retry; other failures block startup
                            // only when configs are required, otherwise startup continues without
                            // them.
                            if (t is java.net.UnknownHostException || t is NoInternetException) {
                                showRetryDialog(R.string.no_network_available)
                            } else {
                                if (AppConfig.getInstance().isConfigRequired())
                                    showRetryDialog(R.string.retrofit_server_err)
                                else {
                                    versionChecked = true
                                    tryNavigateNext()
                                }
                            }
                        }
                    }

                    override fun onResponse(call: Call<Configs?>, response: Response<Configs?>) {
                        if (!call.isCanceled) {
                            configCall = null
                            if (response.isSuccessful && response.body() != null) {
                                val newVersion = response.body()?.version
                                // applyVersion may already mark the version as checked and attempt
                                // navigation before the rest of this response is stored below.
                                applyVersion(newVersion)

                                val config = response.body()
                                (application as AbstractApplication).setConfigs(config)
                                // Certificate sync runs only when the config lists active certs.
                                config?.activeCerts?.let { certs ->
                                    handleActiveCerts(certs)
                                }

                                val enableCheckCartable =
                                        config?.features?.chakad?.enabled ?: false
                                UserInfo.setChakadEnabled(enableCheckCartable)

                                val digitalCertificateWage =
                                        config?.digitalCertificateWage?.toString()
                                UserInfo.setDigitalCertificateWage(digitalCertificateWage)

                                UserInfo.setReasons(config?.reasons)
                                UserInfo.setCustomerRegistrationAddress(config?.customerRegistrationAddress)
                                UserInfo.setRemoteActivationAddress(config?.remoteActivationAddress)

                                // A missing issue or transfer limit is stored as -1.
                                val maxReceiversCountIssue =
                                        config?.pichakLimits?.issue?.maxReceiversCount
                                                ?: -1
                                UserInfo.setIssueMaxReceiversCount(maxReceiversCountIssue)

                                val maxReceiversCountTransfer =
                                        config?.pichakLimits?.transfer?.maxReceiversCount
                                                ?: -1
                                UserInfo.setTransferMaxReceiversCount(maxReceiversCountTransfer)
                            } else {

                                // A 403 whose headers HeadersConverter does not recognise as
                                // expected shows the access-denied screen. The flow then stops
                                // here, because versionChecked stays false and nothing else calls
                                // tryNavigateNext from this branch.
                                if (response.code() == 403 &&
                                                !HeadersConverter.isExpected(response.headers().names())
                                ) {
                                    HeadersConverter.show(supportFragmentManager)

                                } else {
                                    // This dialog is cancelable by default, unlike
                                    // showRetryDialog, so backing out leaves startup waiting with
                                    // no retry.
                                    if (AppConfig.getInstance().isConfigRequired())
                                        AlertDialog.Builder(this@SplashActivity)
                                                .setMessage(R.string.connection_error)
                                                .setPositiveButton(R.string.retry) { _, _ -> fetchConfigs() }
                                                .setNegativeButton(R.string.exit) { _, _ -> finish() }
                                                .show()
                                    else {
                                        versionChecked = true
                                        tryNavigateNext()
                                    }
                                }
                            }
                        }
                    }
                }
        )
    }


    /**
     * Not cancelable, so the user must either retry the config fetch or exit.
     */
    fun showRetryDialog(messageResId: Int) {
        AlertDialog.Builder(this)
                .setMessage(messageResId)
                .setPositiveButton(R.string.retry) { _, _ -> fetchConfigs() }
                .setNegativeButton(R.string.exit) { _, _ -> finish() }
                .setCancelable(false)
                .show()
    }

    /**
     * Downloads the listed certificates and saves those that pass CertificateUtils.isValid;
     * results other than Success are ignored.
     */
    fun syncCertificates(activeCerts: MutableList<Int>) {
        lifecycleScope.launch {
            appRepository.getActiveCerts(activeCerts).collect { state ->
                when (state) {

                    is ApiResult.Success -> {
                        // Each certificate is checked as bytes but saved as the original string; a
                        // cert with no id is named by its list index, so the third entry without
                        // an id is saved under "2".
                        val certsList = state.data as ArrayList<ActiveCerts>?
                        certsList?.forEachIndexed { idx, cert ->
                            cert.certificate?.let { b64 ->
                                val b64Bytes = b64.toByteArray()
                                if (CertificateUtils.isValid(b64Bytes)) {
                                    val fileName = cert.id ?: idx
                                    val targetFile =
                                            GsPrefixEncoder.getCertificateFile(filesDir, fileName.toString())
                                    GsPrefixEncoder.saveCertificate(
                                            b64,
                                            targetFile.parentFile!!.absolutePath,
                                            targetFile.absolutePath
                                    )
                                }
                            }
                        }
                        // Runs once after the whole list is processed, even when no certificate
                        // was saved.
                        syncNotificationSubscription()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun startSplashAnimation() {
        // With the animation disabled, the animation flag is set immediately and configs are
        // fetched again, replacing the request from startInitialization.
        if (!AppConfig.getInstance().isSplashAnimationEnabled()) {
            retryCount = 10
            animationDone = true
            fetchConfigs()
        } else {
            retryCount = 10
            findViewById<View>(R.id.animation_view).let { view ->
                when (view) {
                    is LottieAnimationView -> {
                        // the logo is looked up on the animation view itself
                        val logo = view.findViewById<View>(R.id.logo)
                        // The logo stays hidden while the Lottie animation plays at double speed
                        // and fades in only when it ends.
                        with(view) {
                            setAnimation(R.raw.splash)
                            setImageAssetsFolder("images")
                            playAnimation()
                            setRenderMode(RenderMode.HARDWARE)
                            speed = 2f
                            logo?.visibility = View.GONE
                            addAnimatorListener(
                                    object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animator: Animator) {}
                                        override fun onAnimationEnd(animator: Animator) {

                                            val animation =
                                                    AnimationUtils.loadAnimation(
                                                            this@SplashActivity, R.anim.fadein
                                                    )
                                            logo?.startAnimation(animation)
                                            logo?.visibility = View.VISIBLE

                                            // The Handler posts to the calling thread's looper, so
                                            // the flag and navigation attempt run after this end
                                            // callback and the logo fade-in start have returned.
                                            Handler().post {
                                                animationDone = true
                                                tryNavigateNext()
                                            }
                                        }
                                        override fun onAnimationCancel(animator: Animator) {}
                                        override fun onAnimationRepeat(animator: Animator) {}
                                    }
                            )
                        }
                    }
                    else -> {
                        // Without a Lottie view there is nothing to wait for, so the animation
                        // gate opens at once.
                        animationDone = true
                        tryNavigateNext()
                    }
                }
            }
        }
    }

    /**
     * Compares stored certificate ids with the server's list: for local {1,2} and server {2,3}, 3
     * is fetched and 1 is deleted.
     */
    fun handleActiveCerts(serverActiveCerts: ArrayList<String>) {
        val localCerts = GsPrefixEncoder.getStoredCertIds(applicationContext)

        val expiredCerts = localCerts.filterNot { serverActiveCerts.contains(it) }
        val missingCerts = serverActiveCerts.filterNot { localCerts.contains(it) }

        if (missingCerts.isNotEmpty()) {
            // Ids are converted with toInt, which throws NumberFormatException for a server id
            // that is not an integer.
            syncCertificates(missingCerts.map { it.toInt() }.toMutableList())
        }
        if (expiredCerts.isNotEmpty()) {
            expiredCerts.forEach { expiredId ->
                GsPrefixEncoder.deleteCertificate(
                        filesDir,
                        expiredId
                )
            }
            // Notification sync runs again after deletions, separately from the sync that follows
            // downloads.
            syncNotificationSubscription()
        }
    }

    /**
     * Only a verified UNLOCK exchanges the signature for a token; verified results for other
     * actions are ignored, and failed ones go to the base class.
     */
    override fun handleAuthResult(result: UserAuthResult) {
        if (result.isVerified) {
            when (result.action) {
                UserAuthInput.Action.UNLOCK -> {
                    val signedChallenge = TokenRefreshIntent.Unlock(result.signature)
                    authViewModel.requestToken(signedChallenge)
                }
                else -> {}
            }
        } else {
            super.handleAuthResult(result)
        }
    }

    override fun onProgressUpdate(progress: Int) {
        // The progress value is used as a string resource id, not as a percentage.
        val message = getString(progress)
        val feedback = MessageBar.make(message)
        feedback.show(currentFocus)
    }

    fun onUserVerified() {
        // The session is started right away, while startInitialization waits for the SMS request
        // to finish.
        sendVerificationSms()
        SecureSession.getInstance().start()

        setSecureSessionEnabled(true)

        // Dual authentication is switched on only when the stored auth type equals the BOTH lock
        // type.
        if (UserInfo.getAuthType() == LockTypes.Type.BOTH.value) {
            SecureSession.getInstance().setDualAuth(true)
        }
    }

    private fun setSecureSessionEnabled(enabled: Boolean) {
        SecureSession.getInstance().setEnabled(enabled)
    }

    fun sendVerificationSms() {
        // Success and error both continue startup, so an SMS failure never blocks the splash
        // screen.
        smsRepository.sendSms(
                object : RestCallback<SendSMSModel?> {
                    override fun onSuccess(response: SendSMSModel?) {
                        startInitialization()
                    }

                    override fun onError(error: ResponseError) {
                        startInitialization()
                    }
                }
        )
    }

    fun showAuthError(code: Int, text: String, headers: Set<String>) {
        // A 403 with unrecognised headers shows the access-denied screen; a recognised 403 forces
        // clearing app data and restarting, since the dialog cannot be cancelled.
        if (code == 403) {
            if (!HeadersConverter.isExpected(headers)) {
                HeadersConverter.show(supportFragmentManager)
            } else {
                androidx.appcompat.app.AlertDialog.Builder(this)
                        .setMessage(R.string.exit_dialog_message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.exit_app_action) { dialog, _ ->
                            (application as AbstractApplication).clearApplicationData()
                            restartApp()
                            dialog.dismiss()
                        }
                        .show()
            }
        } else {
            val feedback = MessageBar.make(text)
            // Falls back to the content view when nothing has focus.
            feedback.show(currentFocus ?: findViewById<View>(android.R.id.content))
        }
    }

    fun navigateToRoot() {
        val intent = Intent(this, RootActivity::class.java)
        // Tells RootActivity that the inactive-signature exit dialog was shown on this screen.
        if (exitDialogShown) {
            intent.putExtra("showed_dialog_403", true)
        }
        intent.putExtra("login_from_splash", true)
        // The launch intent's extras are added after the flags, so incoming extras with the same
        // keys override them.
        getIntent().extras?.let {
            intent.putExtras(it)
        }
        // The new intent is also set as this activity's intent before it finishes.
        setIntent(intent)
        startActivity(intent)
        finish()
    }


    fun syncNotificationSubscription() {
        if (!AppConfig.getInstance().isNotificationSyncEnabled()) {
            return
        }

        notificationHelper.sync()
    }


    /**
     * A null version counts as checked, so startup goes on without an update prompt.
     */
    fun applyVersion(version: Version?) {

        val newVersion = version ?: run {
            versionChecked = true
            tryNavigateNext()
            return
        }

        // The higher of the two build numbers decides: with CURRENT_BUILD 120, last 125 and stable
        // 118, max is 125, so the update dialog is shown; with both at 120 startup continues.
        val max = maxOf(newVersion.lastBuildNumber, newVersion.stableBuildNumber)

        if (UpdateDialog.CURRENT_BUILD < max) {

            UpdateDialog(
                    this,
                    object : UpdateDialogListener {
                        // Only onUpdate lets startup go on. Closing or dismissing the dialog, or a
                        // download page that cannot be opened, ends the splash screen.
                        override fun onUpdate() {
                            versionChecked = true
                            tryNavigateNext()
                        }
                        override fun onClose() {
                            finish()
                        }
                        override fun onDismiss() {
                            finish()
                        }
                        override fun onError(e: Exception?) {
                            finish()
                        }
                    },
                    newVersion
            )
                    .show()
        } else {
            versionChecked = true
            tryNavigateNext()
        }
    }

    /**
     * Every caller relies on this gate, so whichever of the four steps finishes last triggers
     * navigation; force skips the gate.
     */
    fun tryNavigateNext(force: Boolean = false) {
        if (!force && !(animationDone && versionChecked && initDone && ready)) return

        // When secure storage is enabled and the install-source check is pending, the user sees
        // the trusted-sources dialog before RootActivity.
        if (AppConfig.isSecureStorageEnabled && UserInfo.shouldCheckInstallSource()) {
            requestUnknownSourcesPermission()
        } else {
            navigateToRoot()
        }
    }

    fun requestUnknownSourcesPermission() {
        val message =
                getString(
                        R.string.install_from_secure_sources_message,
                        TextFormatter.format(AppConfig.getTrustedSources())
                )
        val dialog =
                ConfirmationDialog(
                        dialogMessage = message,
                        onDialogSubmitListener = { openSettings ->
                            if (openSettings) {
                                UserInfo.setCheckInstallSource(false)
                            }
                            navigateToRoot()
                        },
                        cancelable = true
                )
        // With allowStateLoss set to false, the dialog is not shown with state loss allowed after
        // the activity state is saved.
        dialog.showDialog(supportFragmentManager, allowStateLoss = false)
    }

    fun markInitDone() {
        initDone = true
        tryNavigateNext()
    }


    /**
     * Reached both through EventBus while resumed and from the signature status flow in onCreate;
     * users who are neither registered nor waiting on a sign key get no dialog.
     */
    @Subscribe
    fun inactiveSignature(event: InactiveSignatureEvent?) {
        if (UserInfo.isRegistered()) {
            showExitDialog()
        } else if (UserInfo.isSignKeyPending()) {
            showKeyNotActivatedDialog()
        }
    }

    /**
     * A null topic subscribes to the fixed topic, a different stored topic is first unsubscribed
     * and then replaced, and a matching topic does nothing.
     */
    fun checkTopicSubscription() {
        val savedTopic = UserInfo.getTopic()
        if (savedTopic == null) {
            subscribeToTopic2()
        } else if (savedTopic != "android_1.8.27") {
            unsubscribeFromTopic2(savedTopic)
        }
    }

    fun subscribeToTopic2() {
        val topic = "android_1.8.27"
        // The completion listener runs whether the task succeeded or failed, and stores the topic
        // either way.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener {
            UserInfo.setTopic(topic)
        }
    }

    fun unsubscribeFromTopic2(oldTopic: String) {
        // The stored topic is cleared before subscribing again, so it stays null if the new
        // subscription never completes.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(oldTopic).addOnCompleteListener {
            UserInfo.setTopic(null)
            subscribeToTopic2()
        }
    }


    private fun showExitDialog() {
        androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(R.string.exit_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.exit_app_action) { dialog, _ ->
                    (application as AbstractApplication).clearApplicationData()
                    restartApp()
                    dialog.dismiss()
                }
                .show()
        // Recorded right after the dialog is shown so navigateToRoot can pass the flag on.
        exitDialogShown = true
    }


    fun showKeyNotActivatedDialog() {
        val dialog: Dialog =
                androidx.appcompat.app.AlertDialog.Builder(this)
                        .setMessage(R.string.sign_key_not_activated_message)
                        .setTitle(R.string.app_name)
                        .setNegativeButton(R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                        .setCancelable(true)
                        .create()

        // The window layout direction is forced to right-to-left before the dialog is shown.
        val decorView = dialog.window?.decorView
        decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        dialog.show()
    }
}
