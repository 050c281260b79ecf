/*
 * Shows the user's national code, device name and tracking code, and offers four actions: request
 * push activation, open the web activation page, show an info dialog, or continue. Continue loads
 * the user from authService, stores the profile in UserInfo, marks the user active and then picks
 * the next screen. While the fragment is started it is registered on the EventBus, so
 * inactive-signature and error events raise an alert and VPN events raise a dialog.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentGenerateSignatureKeysBinding
import ir.dradevo.kilid.model.UserRest
import ir.dradevo.kilid.model.body.PushAuthActivateBody
import ir.dradevo.kilid.model.event.InactiveSignatureEvent
import ir.dradevo.kilid.model.event.ShowErrorEvent
import ir.dradevo.kilid.model.event.VpnTurnOffEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import retrofit2.Response
import unnamed.AppUtils
import unnamed.AuthService
import unnamed.BaseRestCallback
import unnamed.DeviceInfo
import unnamed.HeadersConverter
import unnamed.InfoDialog
import unnamed.RestCallback
import unnamed.Snackbars
import unnamed.viewBinding

class GenerateSignatureKeysFragment : BaseFragment(R.layout.fragment_generate_signature_keys) {

    /**
     * Binds the view that BaseFragment inflated from the layout passed to its constructor, through
     * ViewBindingFactory.
     */
    private val binding by viewBinding(ViewBindingFactory)

    private val eventBus by inject<EventBus>()
    private val authService by inject<AuthService>()
    /**
     * Keeps register and unregister paired, so the EventBus never holds this subscriber twice.
     */
    private var observing = false

    /**
     * The branches are tried in order, and the first match wins. With no tutorial pages the user
     * goes to the main screen, even if the rules are unseen. Next, QR enabled with rules unseen
     * leads to the rules screen. Otherwise the tutorial opens, with both flags false.
     */
    private fun navigateNext() {
        when {
            AppUtils.getTutorialPages(resources).isEmpty() -> {
                findNavController().navigate(
                        R.id.action_generateSignatureKeysFragment_to_mainFragment)
                // When the fragment has no activity, the ?. skips finish.
                activity?.finish()
            }
            AppConfig.isQrEnabled && !UserInfo.getIsRulesHasBeenSeen() -> {
                UserInfo.setIsRulesHasBeenSeen(false)
                findNavController().navigate(
                        R.id.action_generateSignatureKeysFragment_to_rulesAndConditionsFragment)
            }
            else -> {
                val args = bundleOf(
                    "IS_FROM_PROFILE" to false,
                    "IS_FROM_ROOT" to false,
                )
                findNavController().navigate(
                        R.id.action_generateSignatureKeysFragment_to_tutorialFragment, args)
            }
        }
    }

    private fun fetchUserInfo() {
        authService.getUser(object : RestCallback<Any?> {
            override fun onSuccess(o: Any?) {
                val newUser: UserRest? = o as UserRest?
                // cancel notification
                try {
                    // The callback can arrive after the fragment is detached, so context is
                    // checked first. Any exception here is dropped, so the user data is still
                    // stored and navigation is still tried.
                    if (context != null) {
                        val notificationManager = context!!.getSystemService(
                                Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.cancel(-1)
                    }
                } catch (ignored: Exception) {
                }
                // A null user leaves the stored name, cif and avatar unchanged, but the user is
                // still marked active below.
                newUser?.let {
                    UserInfo.setFullName(it.getNamePair())
                    UserInfo.setCif(it.cif)
                    UserInfo.setAvatar(it.avatar)
                }
                UserInfo.setIsActive(true)
                // findNavController needs an attached fragment, and the response may arrive after
                // the fragment has left.
                if (isAdded) navigateNext()
            }

            override fun onError(error: ResponseError) {
                Snackbars.show(Snackbars.Message.fromText(error.message), view)
            }
        })
    }

    private fun showInfoDialog() {
        InfoDialog(requireContext()).show()
    }

    private fun openActivationUrl() {
        val url = getString(R.string.web_activation_url)
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    /**
     * Sends the stored tracking code with this device's id. Success only shows a message and does
     * not navigate. Errors go to handleServiceError with no second argument.
     */
    private fun requestActivation() {
        val body = PushAuthActivateBody(UserInfo.getTrackingCode(), DeviceInfo.getDeviceId())
        authService.activatePush(body, object : BaseRestCallback<Void>() {
            override fun onSuccess(response: Response<*>?) {
                showMessage(R.string.activation_request_sent)
            }

            override fun onError(e: ResponseError) {
                handleServiceError(e, null)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        if (!observing) {
            eventBus.register(this)
            observing = true
        }
    }

    override fun onStop() {
        // Unregisters before super.onStop, mirroring onStart, so no event reaches the fragment
        // once it is stopped.
        if (observing) {
            eventBus.unregister(this)
            observing = false
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // update view
        binding.headerText.text = AppUtils.getHeaderText()
        binding.nationalCodeText.text = UserInfo.getNationalId()
        // A national id whose length equals foreign_code_length switches the title to the foreign
        // customer code. Ids of any other length keep the layout's title.
        if (UserInfo.getNationalId() != null && UserInfo.getNationalId().length ==
                resources.getInteger(R.integer.foreign_code_length))
            binding.nationalCodeTitle.setText(R.string.foreign_customer_code)

        binding.deviceText.text = DeviceInfo.getDeviceName()
        // The trim predicate removes spaces and control characters from both ends. A null tracking
        // code shows as an empty string.
        binding.trackingCodeText.text = UserInfo.getTrackingCode()?.trim { it <= ' ' } ?: ""
        binding.requestActivationButton.visibility =
                if (AppConfig.getInstance().isPushActivationEnabled()) View.VISIBLE else View.GONE

        // Back goes to the national code registration screen instead of popping. The callback is
        // tied to viewLifecycleOwner, so it ends with the view.
        addBackPressCallback(viewLifecycleOwner) {
            findNavController().navigate(
                    R.id.action_generateSignatureKeysFragment_to_registerNationalCodeFragment)
        }

        binding.requestActivationButton.setOnClickListener { requestActivation() }
        binding.continueButton.setOnClickListener { fetchUserInfo() }
        binding.infoButton.setOnClickListener { showInfoDialog() }
        binding.webActivationButton.setOnClickListener { openActivationUrl() }
    }

    /**
     * EventBus routes events by parameter type, so this handler and the ShowErrorEvent one share a
     * name and show the same alert.
     */
    @Subscribe
    fun showErrorMessage(event: InactiveSignatureEvent?) {
        AlertDialog.Builder(context).setMessage(getString(R.string.sign_not_activated_message))
                .setTitle(R.string.app_name)
                .setNeutralButton(R.string.ok) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                .setCancelable(true).show()
    }

    @Subscribe
    fun vpnTurnOff(event: VpnTurnOffEvent?) {
        HeadersConverter.showVpnDialog(parentFragmentManager)
    }

    @Subscribe
    fun showErrorMessage(event: ShowErrorEvent?) {
        AlertDialog.Builder(context).setMessage(getString(R.string.sign_not_activated_message))
                .setTitle(R.string.app_name)
                .setNeutralButton(R.string.ok) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                .setCancelable(true).show()
    }

    /**
     * A single object implementing the binder function type, handed to viewBinding.
     */
    private object ViewBindingFactory : (View) -> FragmentGenerateSignatureKeysBinding {
        override fun invoke(view: View): FragmentGenerateSignatureKeysBinding {
            return FragmentGenerateSignatureKeysBinding.bind(view)
        }
    }

    companion object
}
