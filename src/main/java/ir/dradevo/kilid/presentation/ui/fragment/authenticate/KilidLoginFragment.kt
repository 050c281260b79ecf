/*
 * Handles sign-in for this screen: it checks an entered national or foreign ID, chooses which
 * layout to show from the device-lock and biometric status, and registers a public key with the
 * auth service. updateAuthOptions runs on view creation and on every resume. Submitting goes
 * through submitNationalCode, which either calls registerPublicKey directly or first asks for user
 * authentication, whose verified callback reaches registerPublicKey. State is shared through
 * UserInfo: the national ID is saved before the key is sent, and a stored tracking code skips the
 * network call on later submits.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import android.app.KeyguardManager
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.biometric.BiometricManager
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PublicKeyWrapper
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import org.koin.android.ext.android.inject
import unnamed.AuthService
import unnamed.Canceller
import unnamed.CryptoUtils
import unnamed.DrawableResources
import unnamed.FragmentKilidLoginBinding
import ir.dradevo.kilid.R
import unnamed.FormatUtils
import unnamed.MessageBar
import unnamed.NationalCodeValidator
import unnamed.PaymentRestClient
import unnamed.RestServiceCallback
import unnamed.StringResourceIds
import unnamed.viewBinding

class KilidLoginFragment : BaseFragment(R.layout.fragment_kilid_login), TextView.OnEditorActionListener {

    private val binding by viewBinding(FragmentKilidLoginBinding::bind)

    private val authService: AuthService by inject()
    private val cryptoManager: PaymentRestClient by inject()
    private val canceller: Canceller by inject()

    private fun submitNationalCode() {
        // takeIf turns an empty field into null, so both an empty and a null text reach the
        // empty-code message in the else branch.
        val nationalCode = binding.nationalCodeInput.text?.takeIf { it.isNotEmpty() }?.toString()
        if (nationalCode != null) {
            val codeLen = nationalCode.length
            // With VTM on, a code of national length must pass NationalCodeValidator, a code of
            // foreign length is accepted without that check, and any other length is rejected.
            // With VTM off, only the national length is allowed, and it must also pass the
            // validator.
            if (AppConfig.instance.isVtmEnabled) {
                if (codeLen == resources.getInteger(R.integer.national_code_length)) {
                    if (!NationalCodeValidator.isValid(nationalCode)) {
                        MessageBar.create(
                            context,
                            StringResourceIds.register_national_code_view_invalid_national_code_msg
                        ).show(view)
                        // Each rejection shows the same message twice, as a bar and as a field
                        // error. It then re-enables submit, hides progress and returns before any
                        // key registration.
                        binding.nationalCodeInput.error = getString(StringResourceIds.register_national_code_view_invalid_national_code_msg)
                        setSubmitEnabled(true)
                        hideProgressFor()
                        return
                    }
                } else if (codeLen != resources.getInteger(R.integer.foreign_code_length)) {
                    MessageBar.create(
                        context,
                        StringResourceIds.register_national_code_view_invalid_national_code_msg
                    ).show(view)
                    binding.nationalCodeInput.error = getString(StringResourceIds.register_national_code_view_invalid_national_code_msg)
                    setSubmitEnabled(true)
                    hideProgressFor()
                    return
                }
            } else {
                if (codeLen != resources.getInteger(R.integer.national_code_length)) {
                    MessageBar.create(
                        context,
                        StringResourceIds.register_national_code_view_invalid_national_code_msg
                    ).show(view)
                    binding.nationalCodeInput.error = getString(StringResourceIds.register_national_code_view_invalid_national_code_msg)
                    setSubmitEnabled(true)
                    hideProgressFor()
                    return
                }
                if (!NationalCodeValidator.isValid(nationalCode)) {
                    MessageBar.create(
                        context,
                        StringResourceIds.register_national_code_view_invalid_national_code_msg
                    ).show(view)
                    binding.nationalCodeInput.error = getString(StringResourceIds.register_national_code_view_invalid_national_code_msg)
                    setSubmitEnabled(true)
                    hideProgressFor()
                    return
                }
            }
            // If biometrics cannot be used, for example with no hardware, the key is registered
            // without a prompt. Otherwise the UNLOCK request has to be verified first, and
            // onUserAuthVerified carries on.
            if (BiometricManager.from(requireContext()).canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS) {
                registerPublicKey()
                return
            }
            val userAuthInput = UserAuthInput(UserAuthInput.Action.UNLOCK)
            requestUserAuth(userAuthInput)
        } else {
            MessageBar.create(context, StringResourceIds.empty_national_code).show(view)
        }
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        // The binding is read only while a view exists, because this method is also reached from
        // network callbacks.
        if (view != null) binding.submitButton.isEnabled = enabled
    }

    private fun openSecuritySettings() {
        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }

    private fun showFingerprintEnroll() {
        binding.nationalCodeContainer.visibility = View.GONE
        binding.enrollContainer.visibility = View.VISIBLE
        binding.enrollImage.setImageResource(DrawableResources.fingerprint)
        binding.enrollMessage.setText(StringResourceIds.enroll_fingerprint_msg)
    }

    private fun showLockScreenEnroll() {
        binding.nationalCodeContainer.visibility = View.GONE
        binding.enrollContainer.visibility = View.VISIBLE
        binding.enrollImage.setImageResource(DrawableResources.lock_portrait)
        binding.enrollMessage.setText(StringResourceIds.register_lock_msg)
    }

    override fun onUserAuthVerified(verify: UserAuthResult) {
        // After authentication is verified, registration continues on the same path as the
        // no-biometric case.
        registerPublicKey()
    }

    private fun showNationalCodeInput() {
        binding.nationalCodeContainer.visibility = View.VISIBLE
        binding.enrollContainer.visibility = View.GONE
        // Fills the field with the last saved ID, so a user who comes back sees what they
        // submitted before.
        binding.nationalCodeInput.setText(UserInfo.getNationalId())
    }

    private fun updateAuthOptions() {
        ProgressDialog(context).setCancelable(false)
        // The foreign-code option is offered only when VTM is enabled.
        binding.foreignCodeButton.visibility = if (AppConfig.instance.isVtmEnabled) View.VISIBLE else View.GONE

        if (context != null) {
            val km = context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // A device without a secure lock screen always shows the lock enroll layout, and the
            // biometric status is never checked.
            if (!km.isDeviceSecure) {
                showLockScreenEnroll()
                return
            }
        }

        // Any other biometric status leaves the current layout unchanged
        when (BiometricManager.from(requireContext()).canAuthenticate()) {
            // NO_HARDWARE still shows the code input. A later submit then skips the biometric
            // prompt, because canAuthenticate is not SUCCESS.
            BiometricManager.BIOMETRIC_SUCCESS, BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> showNationalCodeInput()
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> showLockScreenEnroll()
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> showFingerprintEnroll()
        }
    }

    /**
     * Hides the clicked button, so the switch to foreign input cannot be undone while this view
     * exists. It also raises the length limit to foreign_code_length.
     */
    fun showForeignCodeInput(view: View) {
        view.visibility = View.GONE
        val maxCodeLen = resources.getInteger(R.integer.foreign_code_length)
        binding.nationalCodeInput.filters = arrayOf(InputFilter.LengthFilter(maxCodeLen))
        binding.nationalCodeInput.setHint(StringResourceIds.enter_national_or_foreign_id)
        binding.nationalCodeLabel.setText(StringResourceIds.register_national_code_registration_foreign)
    }

    private fun registerPublicKey() {
        // The typed text is saved first because the key payload below reads the ID back from
        // UserInfo, not from the field.
        UserInfo.setNationalId(binding.nationalCodeInput.text.toString())
        setSubmitEnabled(false)
        goBack2()
        if (context == null) return

        val key = CryptoUtils.getKey()
        // Base64.DEFAULT adds line breaks to the encoded key string.
        val keyBase64 = Base64.encodeToString(key?.encoded, Base64.DEFAULT)
        val nationalCode = UserInfo.getNationalId()!!
        val firebaseToken = UserInfo.getFirebaseToken()

        val publicKeyWrapper = PublicKeyWrapper(keyBase64, nationalCode, firebaseToken)

        // A tracking code is requested only when none has been stored yet
        if (UserInfo.getTrackingCode() == null) {
            authService.sendPublicKey(publicKeyWrapper, object : RestServiceCallback<String> {
                override fun onSuccess(trackingCode: String?, responseCode: Int) {
                    // A response can arrive after the fragment is detached. In that case it
                    // returns without touching UI or storing the code.
                    if (!isFragmentAttached) return
                    setSubmitEnabled(true)
                    // The result is stored even when it is null. A null code leaves the user on
                    // this screen, and the next submit sends the key again.
                    UserInfo.setTrackingCode(trackingCode)
                    hideProgressFor()
                    FormatUtils.hideKeyboard(view)
                    if (trackingCode != null) {
                        (parentFragment as KilidFragment).navigateTo(KilidConfirmSignFragment())
                    }
                }

                override fun onError(e: ResponseError?) {
                    if (!isFragmentAttached) return
                    showServiceError(e)
                    hideProgressFor()
                    setSubmitEnabled(true)
                }
            }, cryptoManager)
        } else {
            // A tracking code is already stored, so it navigates at once without contacting the
            // service.
            hideProgressFor()
            (parentFragment as KilidFragment).navigateTo(KilidConfirmSignFragment())
            setSubmitEnabled(true)
        }
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Done action submits and consumes the event. Other actions return false, so the
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitNationalCode()
            FormatUtils.hideKeyboard(v)
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Runs again on resume because the user may return from security settings after setting a
        // lock or enrolling a fingerprint.
        updateAuthOptions()
    }

    override fun onStop() {
        // The cancel call runs on every stop, before the superclass's stop handling.
        canceller.cancel()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout is chosen before the click listeners are attached. onResume will choose it
        // again right after this.
        updateAuthOptions()
        binding.submitButton.setOnClickListener { submitNationalCode() }
        binding.foreignCodeButton.setOnClickListener { showForeignCodeInput(it) }
        binding.securitySettingsButton.setOnClickListener { openSecuritySettings() }
    }
}
