/*
 * Shown while device security is not set up, it sends the user to the system security settings and
 * leaves once requirements are met. refreshSecurityState runs on view creation and on every
 * resume, so returning from settings rechecks the state. With no secure lock it shows a passcode
 * prompt; with a lock but no enrolled biometrics it shows a fingerprint prompt; for the other
 * listed statuses it navigates to the root screen. onCreate reads the "REQUEST_KEY" argument into
 * requestKey.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentSecurityNotSetBinding
import unnamed.SecurityChecker
import unnamed.viewBinding

class SecurityNotSetFragment : BaseFragment(R.layout.fragment_security_not_set) {
    
    private val binding by viewBinding(FragmentSecurityNotSetBinding::bind)
    /**
     * Stays empty when there are no arguments or the key is absent.
     */
    private var requestKey = ""
    
    private fun showFingerprintIcon() {
        binding.lockIcon.setImageResource(R.drawable.ic_fingerprint_black_48dp)
        binding.lockMessage.setText(R.string.enroll_fingerprint_msg)
    }
    
    private fun showPasscodeIcon() {
        binding.lockIcon.setImageResource(R.drawable.ic_set_passcode)
        binding.lockMessage.setText(R.string.register_lock_msg)
    }
    
    private fun openSecuritySettings() {
        startActivity(Intent("android.settings.SECURITY_SETTINGS"))
    }
    
    private fun refreshSecurityState() {
        val ctx = requireContext()
        if (!SecurityChecker(ctx).isSecureLockSet) {
            showPasscodeIcon()
        } else {
            // Any status outside these branches leaves the current prompt unchanged.
            when (SecurityChecker(ctx).lockStatus) {
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    showFingerprintIcon()
                }
                BiometricManager.BIOMETRIC_SUCCESS,
                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED,
                BiometricManager.BIOMETRIC_STATUS_UNKNOWN,
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
                BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                    navigateToRoot()
                }
            }
        }
    }
    
    /**
     * onViewCreated and onResume can both call this, so the destination check stops a second call
     * from firing the action after the first has already left this screen.
     */
    private fun navigateToRoot() {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.securityNotSetFragment) {
            navController.navigate(R.id.action_securityNotSetFragment_to_rootFragment)
        }
    }
    
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.also {
            requestKey = it.getString("REQUEST_KEY") ?: ""
        }
    }
    
    override fun onResume() {
        super.onResume()
        refreshSecurityState()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshSecurityState()
        binding.settingsButton.setOnClickListener {
            openSecuritySettings()
        }
    }
    
    companion object
    
}
