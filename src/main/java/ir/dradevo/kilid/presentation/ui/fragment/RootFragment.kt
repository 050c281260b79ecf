/*
 * Chooses where the app goes at startup. In onCreate it first runs a device check: an emulator or
 * rooted result goes to a warning screen. A device lacking usable lock security goes to a setup
 * screen, which reports back through a fragment result under REQUEST_KEY. Otherwise navigateNext
 * moves on to the action picked by getStartDestinationId from AppConfig flags and UserInfo state.
 * Forward navigation from navigateNext happens only when the fragment received no arguments
 * bundle.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.R
import unnamed.DeviceSecurityChecker
import unnamed.FragmentRootBinding
import unnamed.SecurityChecker
import unnamed.viewBinding

class RootFragment : BaseFragment(R.layout.fragment_root) {

    private val binding by viewBinding { FragmentRootBinding.bind(it) }
    private var fromNotification: Boolean? = null
    private lateinit var securityChecker: SecurityChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any arguments bundle makes fromNotification non-null, even when the flag is false.
        arguments?.let { bundle->
            fromNotification = bundle.getBoolean("notification", false)
        }
        securityChecker = SecurityChecker(requireContext())
        checkDeviceSecurity()
        // Registered in onCreate so that the result from the security-setup screen is caught. Only
        // a true FRAGMENT_RESULT continues to navigateNext.
        setFragmentResultListener(REQUEST_KEY) { _, bundle ->
            if (bundle.getBoolean("FRAGMENT_RESULT"))
                onSecuritySetResult()
        }
    }

    private fun checkDeviceSecurity() {
        val (isEmulatorOrRooted, deviceSecurityStatus) = DeviceSecurityChecker.checkDeviceSecurity(requireContext())
        if (isEmulatorOrRooted)
            navigateToEmulatorWarning(deviceSecurityStatus)
        else if (!isSecurityAvailable())
            navigateToSecuritySetup()
        else navigateNext()
    }

    private fun isSecurityAvailable(): Boolean {
        if (!securityChecker.isDeviceSecure()) {
            return false
        }
        // A secure device still counts as unavailable when getAuthenticationStatus returns 11.
        return securityChecker.getAuthenticationStatus() != 11
    }

    private fun onSecuritySetResult() {
        navigateNext()
    }

    private fun navigateNext() {
        // When fromNotification is non-null, nothing is navigated here.
        if (fromNotification==null)
            findNavController().navigate(getStartDestinationId())
    }

    private fun navigateToEmulatorWarning(status: Int) {
        val args = bundleOf("DEVICE_IS_EMULATOR_OR_ROOTED" to status)
        findNavController().navigate(
            R.id.action_rootFragment_to_beingEmulatorOrRootedFragment,
            args
        )
    }

    private fun navigateToSecuritySetup() {
        val args = bundleOf("REQUEST_KEY" to REQUEST_KEY)
        findNavController().navigate(
            R.id.action_rootFragment_to_securityNotSetFragment,
            args
        )
    }

    private fun getStartDestinationId(): Int {
        val appConfig = AppConfig.instance
        // The rules screen is chosen only when QR is enabled, the rules are unseen and the user is
        // active; every other combination takes this branch.
        if (!appConfig.isQrEnabled || UserInfo.isRulesHasBeenSeen() || !UserInfo.isActive()) {

            // In maintenance mode this block always returns. For example, an inactive user with
            // onboarding enabled and no national id goes to onboarding. An empty phone goes to
            // phone entry. An unverified phone goes to main if the tutorial is enabled, and to key
            // generation otherwise.
            if (appConfig.isMaintenanceEnabled) {
                return if (UserInfo.isActive()) {
                    R.id.action_rootFragment_to_mainFragment
                } else if (AppConfig.getInstance().isOnBoardingEnabled && UserInfo.getNationalId() == null){
                    R.id.action_rootFragment_to_onBoardingFragment
                }else if (TextUtils.isEmpty(UserInfo.getPhone())) {
                    R.id.action_rootFragment_to_getPhoneFragment
                } else if (!UserInfo.getPhoneVerified()) {
                    if (appConfig.isTutorialEnabled) {
                        R.id.action_rootFragment_to_mainFragment
                    } else {
                        R.id.action_rootFragment_to_generateSignatureKeysFragment
                    }
                } else {
                    R.id.action_rootFragment_to_mainFragment
                }
            }

            if (UserInfo.isActive() && !TextUtils.isEmpty(UserInfo.getNationalId())) {
                return R.id.action_rootFragment_to_mainFragment
            }

            if (AppConfig.getInstance().isOnBoardingEnabled && UserInfo.getNationalId() == null) {
                return R.id.action_rootFragment_to_onBoardingFragment
            }

            // This is reached with a null id, or with an id held by an inactive user or an empty
            // one. A null id goes to registration; anything else goes to key generation.
            return if (UserInfo.getNationalId() == null) {
                R.id.action_rootFragment_to_registerNationalCodeFragment
            } else {
                R.id.action_rootFragment_to_generateSignatureKeysFragment
            }
        } else {
            return R.id.action_rootFragment_to_rulesAndConditionsFragment
        }
    }

    companion object {
        private const val REQUEST_KEY = "ROOT_FRAGMENT_SECURITY_REQUEST_KEY"
    }
}
