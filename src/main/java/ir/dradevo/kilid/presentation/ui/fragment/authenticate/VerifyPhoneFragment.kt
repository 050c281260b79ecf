/*
 * Drives a two-step phone verification: submitting first saves the national code through
 * SaveNationalCodeTask and, only when that succeeds, checks the typed code with VerifyCodeTask.
 * The callbacks then either store the tracking code and navigate to signature-key generation, or
 * show an error and re-enable the submit button. A separate resend path asks VerifyViewModel for a
 * new code and restarts a countdown that keeps the resend button disabled. resendSeconds is shared
 * by the arguments, the resend response and the timer ticks, so a countdown restarted after the
 * fragment stops resumes from the seconds left.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.RequestVerificationResult
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentVerifyPhoneBinding
import ir.dradevo.kilid.model.BooleanWrapper
import org.koin.android.ext.android.inject
import ir.dradevo.kilid.R
import unnamed.Logger
import unnamed.PaymentRestClient
import unnamed.PaymentUtils
import unnamed.RestServiceCallback
import unnamed.SaveNationalCodeTask
import unnamed.StringResourceIds
import unnamed.VerifyCodeTask
import unnamed.VerifyViewModel
import unnamed.viewBinding

class VerifyPhoneFragment :
    BaseFragment(R.layout.fragment_verify_phone),
    SaveNationalCodeTask.Callback,
    VerifyCodeTask.Callback {
    private val verifyViewModel: VerifyViewModel by inject()
    /**
     * Read from the "nid" argument in onCreate and sent both to SaveNationalCodeTask and to resend
     * requests, so it must be set before either runs.
     */
    private lateinit var nid: String
    /**
     * Seconds left before resending is allowed. It starts from the "time" argument, is replaced by
     * a positive time from a resend response and is lowered on each tick.
     */
    private var resendSeconds = 0
    private var resendTimer: CountDownTimer? = null
    private val keyStore: PaymentRestClient by inject()

    private val binding by viewBinding(FragmentVerifyPhoneBinding::bind)

    private fun setSubmitEnabled(enabled: Boolean) {
        binding.verifyButton.isEnabled = enabled
    }

    override fun onPhoneVerified(trackingCode: String, registerResult: Int) {
        setSubmitEnabled(true)

        // store trackingCode
        UserInfo.setTrackingCode(trackingCode)

        requestRefresh()

        // hide keyboard
        PaymentUtils.hideKeyboard(view)

        // go to set signature key
        findNavController().navigate(R.id.action_verifyPhoneFragment_to_generateSignatureKeysFragment)
    }

    override fun onSaveNationalCodeResult(saveNationalCodeResult: BooleanWrapper) {
        // The typed code is checked only after the national code is saved, so VerifyCodeTask never
        // runs when saving fails.
        if (saveNationalCodeResult.isValue) {
            VerifyCodeTask(this, binding.codeInput.text.toString()).execute()
        } else {
            showErrorMessage(saveNationalCodeResult.message)

            // allow user to change some values again
            requestRefresh()
            setSubmitEnabled(true)
        }
    }

    override fun onSignatureSaveException(e: Exception?) {
        showErrorMessageRes(R.string.register_national_code_sys_error)
        Logger.e(TAG, "onSaveSignatureTaskException: ", e)
        setSubmitEnabled(true)
    }

    override fun navigateToSignatureKeys() {
        findNavController().navigate(R.id.action_verifyPhoneFragment_to_generateSignatureKeysFragment)

        // allow user to change some values again
        requestRefresh()
        setSubmitEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to an empty nid and a zero countdown, and a zero countdown
            // enables the resend button as soon as the view is created.
            nid = it.getString("nid", "")
            resendSeconds = it.getInt("time", 0)
        }
    }

    /**
     * The countdown does not restart right after onViewCreated, because a timer already exists
     * then. It also does not restart after onFinish, because the button is enabled again.
     */
    override fun onStart() {
        super.onStart()
        // Resume a countdown that was dropped in onStop while the view was kept.
        if (view != null && resendTimer == null && !binding.resendCodeButton.isEnabled) {
            startResendCountdown()
        }
    }

    override fun onStop() {
        super.onStop()
        // The timer is dropped when the fragment stops, so it never touches the binding after the
        // view is gone. It is started again in onViewCreated, in onStart or after a resend.
        resendTimer?.cancel()
        resendTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.verifyButton.setOnClickListener {
            verifyPhone()
        }

        binding.resendCodeButton.setOnClickListener {
            requestResendCode()
        }
        binding.resendCodeButton.isEnabled = false
        startResendCountdown()
    }

    private fun verifyPhone() {

        // Returns early when the fragment is detached, because the task is built with
        // requireContext().
        if (context == null) return

        showLoading()

        // The button stays disabled until a callback ends the save-then-verify chain, which blocks
        // a second submission in the meantime.
        binding.verifyButton.isEnabled = false

        SaveNationalCodeTask(requireContext(), this).execute(nid)
    }

    override fun onVerifyError(error: ResponseError) {
        onServiceError(error)
        setSubmitEnabled(true)
    }

    private fun requestResendCode() {
        verifyViewModel.requestVerification(
            nid,
            object : RestServiceCallback<RequestVerificationResult> {
                override fun onSuccess(result: RequestVerificationResult, errorCode: Int) {
                    requestRefresh()
                    // A time of zero or less leaves the resend button as it is, so it stays
                    // enabled and no new countdown starts.
                    if (result.time > 0) {
                        showInfoMessage(R.string.code_resend_message)
                        resendSeconds = result.time
                        startResendCountdown()
                    }
                }

                override fun onError(error: ResponseError) {
                    onServiceError(error)
                    // A failed resend also re-enables the submit button, in the same way as a
                    // failed verification.
                    setSubmitEnabled(true)
                }
            },
            keyStore,
            null
        )
    }

    fun startResendCountdown() {
        binding.resendCodeButton.isEnabled = false
        // The timer counts whole seconds: resendSeconds of 90 gives a 90000 ms timer ticking every
        // 1000 ms. If resendSeconds is 0, no ticks run and onFinish enables the button at once.
        // The previous timer is cancelled here, so only one timer updates the button.
        resendTimer?.cancel()
        resendTimer = object : CountDownTimer(resendSeconds * 1000L, 1000L) {
            override fun onFinish() {
                binding.resendCodeButton.setText(StringResourceIds.resend_code)
                binding.resendCodeButton.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // The value is stored so that a restart from onStart resumes from here. Integer
                // division drops the fraction, so 37400 ms left gives 37.
                resendSeconds = (millisUntilFinished / 1000).toInt()
                binding.resendCodeButton.text = getString(
                    StringResourceIds.resend_code_holder,
                    (millisUntilFinished / 1000).toInt()
                )
            }
        }.also { it.start() }
    }

    companion object {
        val TAG: String = VerifyPhoneFragment::class.java.name
    }
}
