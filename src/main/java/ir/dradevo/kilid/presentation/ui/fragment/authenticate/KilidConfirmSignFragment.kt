/*
 * Drives the key-activation screen: it shows the stored national id, tracking code and version,
 * and offers several ways to activate. The activate button either asks for user authentication
 * first or calls startActivation directly. startActivation then requests a token or sends an SMS
 * activation through ActivationViewModel. The remote path chains remote-activation validation, an
 * optional config fetch and a register step, which ends in either the same token request or
 * navigation to registration. Successful results are written into the shared UserInfo singleton
 * before navigateToNextScreen runs. Events from the sign view model feed back into startActivation
 * and the key-not-activated dialog.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.app.BaseApplication
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.RegisterStepResponse
import ir.dradevo.kilid.common.domain.model.RegistrationState
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.framework.data.remote.interceptor.NoInternetException
import ir.dradevo.kilid.model.Configs
import ir.dradevo.kilid.model.RemoteActivationValidation
import ir.dradevo.kilid.model.SmsActivationInfo
import ir.dradevo.kilid.model.UserRest
import ir.dradevo.kilid.model.body.PushAuthActivateBody
import ir.dradevo.kilid.model.body.RemoteActivationValidationBody
import ir.dradevo.kilid.model.body.SmsActivationBody
import ir.dradevo.kilid.presentation.ui.activity.RootActivity

import java.net.UnknownHostException

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ActivationDestination
import unnamed.ActivationStore
import unnamed.ActivationViewModel
import unnamed.Flavor
import unnamed.BaseRestCallback
import unnamed.ConfirmViewModel
import unnamed.DeviceInfo
import unnamed.FormatUtils
import unnamed.FragmentKilidSignConfirmBinding
import unnamed.HeadersConverter
import unnamed.HelpDialog
import unnamed.IntegerCallback
import unnamed.SignEvent
import unnamed.SmsService
import unnamed.SnackbarUtils
import unnamed.TokenRefreshViewModel
import unnamed.TokenIntent
import unnamed.ViewEffect
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.viewBinding

/**
 * Declared open, with navigateToNextScreen also open, so a subclass can change where a successful
 * activation leads while keeping the rest of the flow.
 */
open class KilidConfirmSignFragment : BaseFragment(R.layout.fragment_kilid_sign_confirm) {

    /**
     * The binding is only usable while the fragment's view exists, which is why the network
     * callbacks below check isViewReady before touching it.
     */
    private val binding by viewBinding(FragmentKilidSignConfirmBinding::bind)
    /**
     * Obtained with viewModel(), so it is a Koin ViewModel scoped to this fragment. The other
     * collaborators come from inject() and are resolved lazily on first use.
     */
    private val signViewModel: TokenRefreshViewModel by viewModel()

    // Length of a foreign customer's code, as opposed to a national id
    private val codeLength = 15
    private val activationViewModel: ActivationViewModel by inject()
    private val confirmViewModel: ConfirmViewModel by inject()
    private val smsService: SmsService by inject()
    /**
     * Used only as the snackbar duration when remote activation is refused, 5000 milliseconds.
     */
    private val durationMillis = 5000

    /**
     * Handles events from signViewModel, as registered in onViewCreated. Events other than the
     * three handled kinds are ignored.
     */
    private fun observeViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is SignEvent.ActivationRequested -> {
                startActivation()
                // The store is reset after startActivation is called and before the flag is set,
                // so the store ends with isActivated true.
                ActivationStore.getInstance().reset()
                setActivationFlag(true)
            }
            is ViewEvent.KeyNotActivated -> showKeyNotActivatedDialog()
            // The sign step's refusal arrives as an Error carrying the response's header names
            is ViewEvent.Error -> if (viewEvent.code == 403 && HeadersConverter.isKeyNotActivated(viewEvent.headers.orEmpty())) showKeyNotActivatedDialog()
            else -> {}
        }
    }

    /**
     * Only Loading shows the progress indicator; Error and every other state hide it.
     */
    private fun observeViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> showLoading()
            is ViewState.Error -> hideLoading()
            else -> hideLoading()
        }
    }

    /**
     * Sends the tracking code and device id in one push-activation request. The outcome is only
     * reported to the user as error text or a success message; no local state changes.
     */
    private fun requestPushActivation() {
        activationViewModel.pushAuthActivate(
            PushAuthActivateBody(UserInfo.trackingCode, DeviceInfo.getDeviceId()),
            object : BaseRestCallback<Any>() {
                override fun onError(e: ResponseError) {
                    showErrorText(e.message)
                }

                override fun onSuccess(response: Response<Any>) {
                    showSuccessMessage(R.string.activation_request_sent)
                }
            })
    }

    /**
     * A verified UNLOCK result passes its signature to signViewModel as a Sign intent. A verified
     * result for any other action does nothing. An unverified result is left to the base class.
     */
    override fun onUserAuthResult(verify: UserAuthResult) {
        if (verify.isVerified) {
            if (verify.action == UserAuthInput.Action.UNLOCK) {
                signViewModel.handleIntent(TokenIntent.Sign(verify.signature))
            }
        } else {
            super.onUserAuthResult(verify)
        }

    }

    /**
     * Restyles the activate button as the filled accent-colored button. onViewCreated calls this
     * only when the remote activation button is hidden.
     */
    private fun highlightActivateButton() {
        val activateButton = binding.activateBtn
        activateButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.accent_color))
        activateButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        activateButton.setStrokeColorResource(R.color.accent_color)
    }

    /**
     * If the application already holds configs, the address from UserInfo is preferred and
     * persisted to settings; when it is null or empty, the address last stored in settings is
     * used. Without configs, they are fetched and copied into the application and UserInfo, the
     * address is persisted, and then the register step runs.
     */
    private fun prepareRemoteActivation() {
        val appInstance = BaseApplication.getInstance()
        if (appInstance?.configs != null) {
            val address = UserInfo.remoteActivationAddress
            if (!address.isNullOrEmpty()) {
                AppConfig.getSettings().setActivationAddress(address)
                registerStep(address)
            } else {
                registerStep(AppConfig.getSettings().getActivationAddress())
            }
        } else {
            confirmViewModel.handleConfig(object : IntegerCallback<Configs?> {
                override fun onSuccess(data: Configs?) {
                    if (data != null) {
                        appInstance?.configs = data
                        UserInfo.reasons = data.reasons
                        UserInfo.remoteActivationAddress = data.remoteActivationAddress
                        UserInfo.customerRegistrationAddress = data.customerRegistrationAddress
                        AppConfig.getSettings().setActivationAddress(data.remoteActivationAddress!!)
                        registerStep(data.remoteActivationAddress)
                    }
                }

                override fun onError(error: ResponseError?) {
                    showErrorText(error?.message)
                    // The remote button's spinner was started by startRemoteActivation and is
                    // stopped here because this chain ends in failure.
                    binding.remoteActivationBtn.stopLoading()
                }
            })
        }
    }

    override fun onErrorMessage(messageId: Int) {
        showErrorText(getString(messageId))
    }

    /**
     * The register-step result picks the next step. ACCEPTED requests a token right away.
     * REGISTERED, REJECTED and INPROGRESS go to registration with the server's response.
     */
    private fun registerStep(remoteActivationAddress: String?) {
        activationViewModel.registerStep(object : IntegerCallback<RegisterStepResponse> {
            override fun onSuccess(response: RegisterStepResponse) {
                val status = response.state
                when (status) {
                    RegistrationState.ACCEPTED -> submitSignRequest()
                    RegistrationState.REGISTERED,
                    RegistrationState.REJECTED,
                    RegistrationState.INPROGRESS ->
                        handleRegisterResponse(response, remoteActivationAddress)
                    else -> handleRegisterResponse(
                        RegisterStepResponse(),
                        remoteActivationAddress
                    )
                }
            }

            override fun onError(error: ResponseError?) {
                binding.remoteActivationBtn.stopLoading()
                showErrorText(error?.message)
            }
        }, binding.userInfoLayout.trackingCodeText.text.toString())
    }

    /**
     * Starts the spinner, then asks the server whether remote activation is allowed for the stored
     * national id. If allowed, card activation navigates to the card screen, and otherwise
     * prepareRemoteActivation continues the chain.
     */
    private fun startRemoteActivation() {
        binding.remoteActivationBtn.startLoading()
        activationViewModel.validateRemoteActivation(
            object : IntegerCallback<RemoteActivationValidation?> {
                override fun onSuccess(data: RemoteActivationValidation?) {
                    if (data != null) {
                        if (data.remoteActivation) {
                            if (SmsActivationInfo.activationByCard) {
                                findNavController().navigate(R.id.action_mainFragment_to_kilidActivateByCardFragment)
                            } else {
                                prepareRemoteActivation()
                            }
                        } else {
                            // When refused, the spinner stops and the server's message is shown as
                            // white text on the error color for durationMillis.
                            binding.remoteActivationBtn.stopLoading()
                            SnackbarUtils.show(
                                requireView(),
                                R.color.white,
                                R.color.error_message,
                                durationMillis,
                                data.message
                            )
                        }
                    }
                }

                override fun onError(error: ResponseError?) {
                    binding.remoteActivationBtn.stopLoading()
                    // The qualified this reaches the fragment's onServiceError rather than a
                    // member of the anonymous callback.
                    this@KilidConfirmSignFragment.onServiceError(error)
                }
            },
            RemoteActivationValidationBody(UserInfo.nationalId)
        )
    }

    /**
     * The wait dialog is skipped while the remote button is already spinning, so the remote path
     * shows a single progress indicator. The request uses a plain Retrofit Callback, so success
     * and HTTP errors both arrive in onResponse.
     */
    private fun submitSignRequest() {
        if (!binding.remoteActivationBtn.isLoading()) showWaitDialog()
        activationViewModel.requestToken(object : Callback<UserRest> {
            override fun onFailure(call: Call<UserRest>, t: Throwable) {
                // A cancelled call or a fragment whose view is gone gets no UI update; touching the
                // binding then would fail.
                if (!call.isCanceled && isViewReady()) {
                    binding.activateBtn.isEnabled = true
                    // Unknown-host and no-internet failures get the offline message; any other
                    // throwable gets the generic server error.
                    if (t is UnknownHostException || t is NoInternetException)
                        showErrorMessage(R.string.no_network_available)
                    else
                        showErrorMessage(R.string.retrofit_server_err)
                    hideWaitDialog()
                    binding.remoteActivationBtn.stopLoading()
                }
            }

            // A successful response with a body is saved and leads on to the next screen. A
            // successful response with no body, or a non-403 error, shows the parsed error
            // message. A 403 is split by its header names: the key-not-activated marker opens the
            // local dialog, and any other 403 opens the forbidden dialog.
            override fun onResponse(call: Call<UserRest>, response: Response<UserRest>) {
                if (!isViewReady()) {
                    return
                }
                hideWaitDialog()
                binding.remoteActivationBtn.stopLoading()
                // The notification is cleared for every response that reaches the UI, whether it
                // succeeded or not.
                cancelNotification()
                if (response.isSuccessful) {
                    val user = response.body()
                    if (user == null) {
                        showErrorText(BaseRestCallback.parseError(response).message)
                    } else
                        saveUserInfo(user)
                } else if (response.code() == 403 && HeadersConverter.isKeyNotActivated(
                        response.headers().names()
                    )
                ) {
                    showKeyNotActivatedDialog()
                } else if (response.code() == 403 && !HeadersConverter.isKeyNotActivated(
                        response.headers().names()
                    )
                ) {
                    HeadersConverter.showForbiddenDialog(parentFragmentManager)
                } else {
                    showErrorText(BaseRestCallback.parseError(response).message)
                }
                // Every branch that got past the view check re-enables the activate button that
                // startActivation disabled.
                binding.activateBtn.isEnabled = true
            }
        })
    }

    /**
     * Sends the stored national id and tracking code for SMS-based activation. On success the
     * returned user is saved exactly as after a token request.
     */
    private fun activateWithSms() {
        showWaitDialog()
        activationViewModel.sendSms(object : IntegerCallback<UserRest?> {
            override fun onSuccess(data: UserRest?) {
                if (!isViewReady()) {
                    return
                }
                hideWaitDialog()
                saveUserInfo(data)
                cancelNotification()
                binding.activateBtn.isEnabled = true
            }

            override fun onError(error: ResponseError?) {
                if (!isViewReady()) {
                    return
                }
                // With a null error, the only effect is re-enabling the activate button.
                if (error != null) {
                    this@KilidConfirmSignFragment.onServiceError(error)
                    cancelNotification()
                }
                binding.activateBtn.isEnabled = true
            }
        }, SmsActivationBody(UserInfo.nationalId!!, UserInfo.trackingCode!!))
    }

    // Removes the activation notification, if one is shown
    private fun cancelNotification() {
        // context?.run skips the call when the fragment is detached. Any exception from the system
        // service lookup or from the cancel call is swallowed.
        try {
            context?.run {
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(-1)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * The button is disabled first so repeated taps do not start a second request. An empty or
     * null SMS source number selects the direct token request, and any other value selects SMS
     * activation.
     */
    private fun startActivation() {
        binding.activateBtn.isEnabled = false
        if (SmsActivationInfo.activationSourceNumber.isNullOrEmpty()) {
            submitSignRequest()
        } else {
            activateWithSms()
        }
    }

    /**
     * Stops the remote spinner before handing navigation to the SMS service, because the remote
     * chain ends here.
     */
    private fun handleRegisterResponse(response: RegisterStepResponse, address: String?) {
        binding.remoteActivationBtn.stopLoading()
        smsService.navigate(requireContext(), ActivationDestination.Register(response, address))
    }

    /**
     * A null user is ignored without saving anything or navigating. Otherwise the name, cif,
     * avatar and active flag are stored before moving on.
     */
    private fun saveUserInfo(user: UserRest?) {
        user?.run {
            UserInfo.fullName = getNamePair()
            UserInfo.cif = cif
            UserInfo.setAvatar(avatar)
            UserInfo.setActive(true)
            navigateToNextScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observation starts before the views are set up, so view-model events are routed from the
        // start.
        signViewModel.observe(this, ::observeViewState, ::observeViewEvent)
        binding.apply {
            userInfoLayout.nationalIdText.text = UserInfo.nationalId
            // For example, a 15-character id switches the label to the foreign customer code,
            // while a shorter id keeps the layout's default label.
            if (UserInfo.nationalId?.length == codeLength) {
                userInfoLayout.nationalIdLabel.setText(R.string.foreign_customer_code)
            }
            userInfoLayout.versionNameText.text = DeviceInfo.getVersionName()
            userInfoLayout.trackingCodeText.text = UserInfo.trackingCode?.trim().orEmpty()
            // OR-ing in the underline flag keeps whatever paint flags the text view already had.
            smsActivationText.paintFlags = smsActivationText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            val activationOptions = SmsActivationInfo
            activationHintText.text =
                if (activationOptions.label.isNullOrEmpty()) getString(R.string.activate_keylead_hint)
                else activationOptions.label
            // The separator stays hidden from here on. The SMS link's final visibility, however,
            // is set later by the activationBySms check, which overrides this step.
            if (activationOptions.activationSourceNumber.isNullOrEmpty()) {
                smsActivationText.visibility = View.GONE
                smsActivationSeparator.visibility = View.GONE
            }
            // The remote button appears when either card or video activation is offered. When
            // neither is offered, the plain activate button is emphasised instead.
            if (activationOptions.activationByCard || activationOptions.activationByVideo) {
                remoteActivationBtn.visibility = View.VISIBLE
                activationMethodsTitle.visibility = View.VISIBLE
            } else {
                remoteActivationBtn.visibility = View.GONE
                highlightActivateButton()
            }
            remoteActivationBtn.setOnClickListener {
                chooseActivationMethod()
            }

            activateBtn.setOnClickListener {
                // When the splash setting is on, activation waits for user authentication. Its
                // verified UNLOCK result reaches onUserAuthResult and is passed to signViewModel.
                if (AppConfig.isSplashEnabled) {
                    requestUserAuth(UserAuthInput(UserAuthInput.Action.UNLOCK))
                } else {
                    startActivation()
                }
            }

            smsActivationText.setOnClickListener {
                sendSmsActivation()
            }

            pushActivationBtn.setOnClickListener {
                requestPushActivation()
            }
            if (activationOptions.activationBySms) {
                smsActivationText.visibility = View.VISIBLE
                activationMethodsTitle.visibility = View.VISIBLE
            } else {
                smsActivationText.visibility = View.GONE
            }
            // The push-activation button depends only on the settings' SMS flag, not on
            // SmsActivationInfo.
            if (AppConfig.getSettings().isSmsEnabled())
                pushActivationBtn.visibility = View.VISIBLE
            else
                pushActivationBtn.visibility = View.GONE
            helpBtn.setOnClickListener {
                HelpDialog(requireContext(), 1).show()
            }
            versionText.text = FormatUtils.getVersionText()
        }
    }

    /**
     * Opens an SMS composer addressed to the activation source number, with the tracking code
     * prefilled as the message body.
     */
    private fun sendSmsActivation() {
        val uri = Uri.parse("smsto:${SmsActivationInfo.activationSourceNumber}")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra("sms_body", UserInfo.trackingCode)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Writes the flag into the ActivationStore singleton, so it outlives this fragment.
     */
    private fun setActivationFlag(clicked: Boolean) {
        ActivationStore.getInstance().isActivated = clicked
    }

    /**
     * The dialog is built only while the view is ready, and its window is forced into
     * right-to-left layout before it is shown.
     */
    private fun showKeyNotActivatedDialog() {
        if (isViewReady()) {
            val dialog = AlertDialog.Builder(context)
                .setMessage(R.string.sign_key_not_activated_message)
                .setTitle(R.string.app_name).setNeutralButton(R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                .setCancelable(true).create()

            dialog.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            dialog.show()
        }
    }

    /**
     * When network logging is enabled, the next screen is the tutorial. Otherwise, while the
     * fragment is still added, the hosting RootActivity refreshes its views and the main
     * destination is navigated to itself.
     */
    open fun navigateToNextScreen() {
        if (AppConfig.isNetworkLogEnabled()) {
            findNavController().navigate(R.id.action_mainFragment_to_tutorialFragment)
        } else if (isAdded) {
            (activity as RootActivity).refreshViews()
            findNavController().navigate(R.id.action_mainFragment_self)
        }
    }

    /**
     * Only when the flavor name equals the literal compared here does the validated remote flow
     * start; in every other case the card activation screen opens directly.
     */
    private fun chooseActivationMethod() {
        if ("shahr" == Flavor.Flavor.AYANDE.flavorName) {
            startRemoteActivation()
        } else {
            findNavController().navigate(R.id.action_mainFragment_to_kilidActivateByCardFragment)
        }
    }
}
