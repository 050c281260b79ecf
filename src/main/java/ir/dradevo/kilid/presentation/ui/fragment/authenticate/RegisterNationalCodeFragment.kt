/*
 * Registers the user's national code, or a foreign code when the config allows it, before key
 * setup. On view creation and on each resume, updateAuthViewState checks the device lock and
 * biometric state and shows either the code input or a prompt to set a lock or enrol a
 * fingerprint. A submitted code is checked for length and validity, then goes through biometric
 * UNLOCK authentication when available; onUserAuthResult hands the signature to
 * verifyNationalCode. Verification either goes to the remote view model, which leads to phone
 * verification, or runs SaveNationalCodeTask then SaveSignatureKeysTask, whose callbacks lead to
 * key generation. The next button is disabled while verification runs and is re-enabled on each
 * success or error path.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import android.app.KeyguardManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.RequestVerificationResult
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentRegisterNationalCodeBinding
import ir.dradevo.kilid.model.BooleanWrapper
import java.security.Signature
import org.koin.java.KoinJavaComponent.inject
import unnamed.SecurityChecker
import unnamed.KeyStoreCleaner
import unnamed.Logger
import unnamed.NationalCodeValidator
import unnamed.PaymentRestClient
import unnamed.PaymentUtils
import unnamed.RestServiceCallback
import unnamed.SaveNationalCodeTask
import unnamed.SaveSignatureKeysTask
import unnamed.VerificationViewModel
import unnamed.viewBinding

class RegisterNationalCodeFragment :
    BaseFragment(R.layout.fragment_register_national_code),
    SaveNationalCodeTask.SaveNationalCodeCallback,
    TextView.OnEditorActionListener, SaveSignatureKeysTask.SaveSignatureCallback {
    
    private val binding by viewBinding(FragmentRegisterNationalCodeBinding::bind)
    
    private val verificationViewModel by inject<VerificationViewModel>(VerificationViewModel::class.java)
    
    /**
     * Passed to requestVerification together with the optional signature from biometric unlock.
     */
    private val signatureProvider by inject<PaymentRestClient>(PaymentRestClient::class.java)
    
    /**
     * Cleared on every onStop, before the superclass call.
     */
    private val keyStoreCleaner by inject<KeyStoreCleaner>(KeyStoreCleaner::class.java)
    
    /**
     * True for two seconds after a first back press; a second press in that window closes the
     * activity.
     */
    private var backPressedOnce: Boolean = false
    
    private fun exitOnBackPress() {
        if (backPressedOnce) {
            requireActivity().finish()
        } else {
            backPressedOnce = true
            Toast.makeText(context, R.string.press_back_again_to_exit, Toast.LENGTH_SHORT)
                .show()
            // The no-argument Handler posts to the current thread's looper, so the reset runs on
            // the same thread that set the flag.
            Handler().postDelayed({ backPressedOnce = false }, 2000)
        }
    }
    
    /**
     * Async callbacks can arrive after the view is destroyed, so the binding is touched only while
     * a view exists.
     */
    private fun setActionButtonEnabled(isEnabled: Boolean) {
        if (view != null) {
            binding.nextButton.isEnabled = isEnabled
        }
    }
    
    /**
     * Shares the layout swap with showLockPrompt and differs only in icon and message.
     */
    private fun showFingerprintEnrollPrompt() {
        binding.nationalCodeContainer.visibility = View.GONE
        binding.lockInfoContainer.visibility = View.VISIBLE
        binding.lockIcon.setImageResource(R.drawable.fingerprint)
        binding.lockMessage.setText(R.string.enroll_fingerprint_msg)
    }
    
    private fun showLockPrompt() {
        binding.nationalCodeContainer.visibility = View.GONE
        binding.lockInfoContainer.visibility = View.VISIBLE
        binding.lockIcon.setImageResource(R.drawable.lock_portrait)
        binding.lockMessage.setText(R.string.register_lock_msg)
    }
    
    private fun showNationalCodeInput() {
        binding.nationalCodeContainer.visibility = View.VISIBLE
        binding.lockInfoContainer.visibility = View.GONE
        
        // Prefills with the stored national id and registers this fragment so the keyboard's Done
        // action submits.
        binding.nationalCodeInput.setText(UserInfo.getNationalId())
        binding.nationalCodeInput.setOnEditorActionListener(this)
    }
    
    private fun updateAuthViewState() {
        ProgressDialog(context).apply {
            setCancelable(false)
            window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        
        // Hides the foreign-code switch unless the config allows foreign codes.
        binding.foreignCodeButton.visibility =
            if (!AppConfig.instance.isForeignCodeAllowed()) View.GONE
            else View.VISIBLE
        
        // The lock check comes first, so an insecure device shows the lock prompt whatever its
        // biometric state.
        if (context != null) {
            val km = requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (!km.isDeviceSecure) {
                showLockPrompt()
                return
            }
        }
        
        // Statuses not listed here, such as an unsupported or unknown biometric state, leave the
        // current visibility unchanged.
        when (
            BiometricManager.from(requireContext()).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK
            )
        ) {
            BiometricManager.BIOMETRIC_SUCCESS -> showNationalCodeInput()
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> showFingerprintEnrollPrompt()
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                // Without biometric hardware, a secure screen lock alone is enough to allow code
                // entry.
                if (SecurityChecker(requireContext()).isSecureLockSet) {
                    showNationalCodeInput()
                } else {
                    showLockPrompt()
                }
                
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> showLockPrompt()
        }
    }
    
    private fun submitNationalCode() {
        // Null or empty input skips validation and only shows the empty-code message.
        binding.nationalCodeInput.text?.takeUnless { it.isNullOrEmpty() }?.toString()?.also {
            // Without foreign codes, the input must have the national length and pass the
            // validator; with them, a national-length input must still pass the validator, while
            // any other length is accepted only if it equals the foreign length, with no further
            // check.
            val isInvalid = if (!AppConfig.instance.isForeignCodeAllowed()) {
                it.length != resources.getInteger(R.integer.national_code_length)
                        || !NationalCodeValidator.isValid(it)
            } else {
                if (it.length == resources.getInteger(R.integer.national_code_length)) {
                    !NationalCodeValidator.isValid(it)
                } else {
                    it.length != resources.getInteger(R.integer.foreign_code_length)
                }
            }
            // A rejected code shows both a message and a field error and re-enables the button so
            // the user can retry.
            if (isInvalid) {
                showMessage(R.string.register_national_code_view_invalid_national_code_msg)
                binding.nationalCodeInput.error =
                    getString(R.string.register_national_code_view_invalid_national_code_msg)
                setActionButtonEnabled(true)
                requestRefresh()
                return
            }
            
            // With biometrics usable, verification waits for an UNLOCK result in onUserAuthResult;
            // otherwise it proceeds at once without a signature.
            val authStatus = BiometricManager.from(requireContext()).canAuthenticate()
            
            if (authStatus == BiometricManager.BIOMETRIC_SUCCESS) {
                authenticateUser(UserAuthInput(UserAuthInput.Action.UNLOCK))
            } else {
                verifyNationalCode()
            }
        } ?: run {
            showMessage(R.string.empty_national_code)
        }
    }
    
    private fun openSecuritySettings() {
        startActivity(Intent("android.settings.SECURITY_SETTINGS"))
    }
    
    /**
     * The keystore is cleared each time the fragment leaves the screen.
     */
    override fun onStop() {
        keyStoreCleaner.clear()
        super.onStop()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view lifecycle, so it is removed with the view.
        addBackPressCallback(viewLifecycleOwner) {
            exitOnBackPress()
        }
        
        updateAuthViewState()
        binding.nextButton.setOnClickListener {
            submitNationalCode()
        }
        
        binding.foreignCodeButton.setOnClickListener {
            showForeignCodeInput(it)
        }
        binding.settingsButton.setOnClickListener {
            openSecuritySettings()
        }
    }
    
    override fun onUserAuthResult(verify: UserAuthResult) {
        // Failed results, and results for other actions, are ignored, and the button state is left
        // as it was.
        if (verify.isVerified && verify.action == UserAuthInput.Action.UNLOCK) {
            verifyNationalCode(verify.signature)
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Rechecking on resume updates the screen after the user returns from the security
        // settings.
        updateAuthViewState()
    }
    
    /**
     * Goes to key generation and re-enables the button for when the user returns.
     */
    override fun onNavigateToSignatureKeys() {
        findNavController().navigate(R.id.action_registerNationalCodeFragment_to_generateSignatureKeysFragment)
        setActionButtonEnabled(true)
    }
    
    private fun showForeignCodeInput(view: View) {
        // The clicked switch hides itself, and the length filter caps input at the foreign length,
        // so the switch works only once per view.
        view.visibility = View.GONE
        val filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(resources.getInteger(R.integer.foreign_code_length)))
        binding.nationalCodeInput.filters = filters
        binding.nationalCodeInput.setHint(R.string.enter_national_or_foreign_id)
        binding.foreignCodeLabel.setText(R.string.register_national_code_registration_foreign)
    }
    
    private fun saveNationalCode() {
        // Stops if the fragment is detached; the result arrives in onSaveNationalCodeResult.
        context ?: return
        
        SaveNationalCodeTask(requireContext(), this).execute(binding.nationalCodeInput.text.toString())
    }
    
    private fun verifyNationalCode(signature: Signature? = null) {
        backPressed2()
        // The button stays disabled until one of the callbacks below re-enables it.
        setActionButtonEnabled(false)
        
        if (AppConfig.instance.isRemoteVerificationEnabled()) {
            verificationViewModel.requestVerification(
                binding.nationalCodeInput.text.toString(),
                object : RestServiceCallback<RequestVerificationResult> {
                    override fun onSuccess(result: RequestVerificationResult?, orderId: Int) {
                        requestRefresh()
                        setActionButtonEnabled(true)
                        result?.also {
                            // Navigation happens only for a positive time with a live view; a null
                            // result or a time of zero or less only re-enables the button.
                            if (it.time > 0 && view != null) {
                                // The phone-verification screen receives the entered code as "nid"
                                // and the value of time.
                                val bundle = bundleOf(
                                    "nid" to binding.nationalCodeInput?.text.toString(),
                                    "time" to it.time,
                                )
                                findNavController().navigate(
                                    R.id.action_registerNationalCodeFragment_to_verifyPhoneFragment,
                                    bundle
                                )
                            }
                        }
                    }
                    
                    override fun onError(error: ResponseError) {
                        showErrorMessage(error.message)
                        requestRefresh()
                        setActionButtonEnabled(true)
                    }
                },
                signatureProvider,
                signature
            )
        } else {
            // The local path saves the code first; success then saves signature keys through the
            // callbacks below.
            saveNationalCode()
        }
    }
    
    /**
     * Completion is reported to onSignatureSaved or onSaveSignatureError.
     */
    private fun saveSignatureKeys() {
        SaveSignatureKeysTask(this).execute()
    }
    
    /**
     * Recovers the same way as the remote error path: message, refresh and re-enabled button.
     */
    override fun onError(error: ResponseError) {
        showErrorMessage(error.message)
        requestRefresh()
        setActionButtonEnabled(true)
    }
    
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only Done is consumed; other actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitNationalCode()
            PaymentUtils.hideKeyboard(v)
            return true
        }
        
        return false
    }
    
    override fun onSaveNationalCodeResult(saveNationalCodeResult: BooleanWrapper) {
        // A successful save continues to saving signature keys; a failure shows its message and
        // lets the user retry.
        if (saveNationalCodeResult.isValue) {
            saveSignatureKeys()
            
        } else {
            showErrorMessage(saveNationalCodeResult.message)
            requestRefresh()
            setActionButtonEnabled(true)
        }
    }
    
    override fun onSignatureSaved(signId: String, orderId: Int) {
        setActionButtonEnabled(true)
        // Stores the returned id as the tracking code before navigating to key generation.
        UserInfo.setTrackingCode(signId)
        requestRefresh()
        PaymentUtils.hideKeyboard(view)
        findNavController().navigate(R.id.action_registerNationalCodeFragment_to_generateSignatureKeysFragment)
    }
    
    /**
     * Logs the failure and re-enables the button without navigating.
     */
    override fun onSaveSignatureError(e: Exception) {
        showMessage(R.string.register_national_code_sys_error)
        Logger.error(TAG, "onSaveSignatureTaskException: ", e)
        setActionButtonEnabled(true)
    }
    
    companion object {
        val TAG = RegisterNationalCodeFragment::class.java.name
    }
    
}
