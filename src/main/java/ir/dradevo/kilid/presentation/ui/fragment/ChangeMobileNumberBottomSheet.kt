/*
 * A bottom sheet dialog that collects a new mobile number, validates it and then shows an OTP step
 * with a resend control drawn in one of three states. Submitting a valid number sets the resend
 * control to its idle look and starts the register button's loading. It then stores the number for
 * the OTP title and calls the view-model sync path. While the sheet is started, the SMS Retriever
 * client listens for messages, and once it starts successfully a receiver scans incoming SMS text
 * for a code and writes it into the pin view. onStop unregisters that receiver, and the sheet
 * dismisses itself when it collapses.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import java.util.StringTokenizer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetChangeMobileNumberBinding
import unnamed.ChangeMobileNumberViewModel
import ir.dradevo.kilid.R
import unnamed.StringResources
import unnamed.hideKeyboard
import unnamed.isSafe
import unnamed.isValid

class ChangeMobileNumberBottomSheet : BaseBottomSheetDialogFragment() {

    private val viewModel: ChangeMobileNumberViewModel by viewModel()
    private lateinit var dialog: BottomSheetDialog
    /**
     * Read once at construction from AppConfig's bufferSize; the receiver only accepts tokens of
     * exactly this length.
     */
    private val otpLength: Int = AppConfig.getInstance().bufferSize
    private var countDownTimer: CountDownTimer? = null
    /**
     * Registration happens asynchronously after startSmsRetriever succeeds, so this flag can still
     * be false when onStop runs; onStop only unregisters when it is true.
     */
    private var isReceiverRegistered: Boolean = false
    private var _binding: BottomSheetChangeMobileNumberBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Set by submitPhone after validation and shown in the OTP title by bindViews.
     */
    private var phoneNumber: String = ""
    /**
     * Both this and resultValue are read from the fragment arguments in onCreateDialog and fall
     * back to an empty string when absent.
     */
    private var requestKey: String = ""
    private var resultValue: String = ""

    /**
     * Drives updateResendButton: Enabled allows resending, Countdown disables the button and shows
     * the remaining time, and Idle shows the resend text with the button disabled.
     */
    private sealed class ResendState {
        object Enabled : ResendState()
        object Idle : ResendState()
        abstract class Countdown : ResendState() {
            abstract fun getRemainingMillis(): Long
        }
    }

    companion object

    /**
     * An inner class, so onReceive can reach the fragment's binding and hideKeyboard.
     */
    private inner class SmsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras ?: return
                // Missing extras, a missing status or a non-success status end silently and leave
                // the pin view untouched.
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status? ?: return
                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String? ?: return
                    // Auto-fill the first non-zero numeric token that has the expected OTP length
                    val tokenizer = StringTokenizer(message)
                    while (tokenizer.hasMoreElements()) {
                        // Tokens are split on whitespace, so with otpLength 5 the message "code
                        // 0000 is 48213" skips "0000" by length and fills "48213", while "48213."
                        // is six characters long and is skipped.
                        val otpCode = tokenizer.nextToken()
                        if (otpCode.length == otpLength) {
                            try {
                                // toInt throws on non-numeric tokens; the empty catch lets the
                                // scan move on, and a token that parses to zero is also passed
                                // over.
                                if (otpCode.toInt() != 0) {
                                    binding.pinView.setText(otpCode)
                                    hideKeyboard()
                                    // Stops at the first match, so later tokens of the right
                                    // length are ignored.
                                    return
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    private val smsReceiver = SmsReceiver()

    private fun setBottomSheetCallback(behavior: BottomSheetBehavior<*>) {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // onStart sets peekHeight to 0, so a collapsed sheet shows nothing and the
                    // fragment is dismissed instead.
                    BottomSheetBehavior.STATE_COLLAPSED -> dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Called again from submitPhone so otpTitle picks up the stored phoneNumber; that call sets
     * the click listener again, replacing the previous one.
     */
    private fun bindViews() = binding.run {
        registerBtn.setOnClickListener {
            submitPhone(etMobileNumber.text.toString())
        }
        otpTitle.text = getString(R.string.confirm_mobile_number_otp_message, phoneNumber)
    }

    private fun observeLifecycleState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The inner coroutines are cancelled when the view drops below STARTED and launched
            // again each time it returns to STARTED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    syncViewModel()
                }
                launch {
                    syncViewModel()
                }
            }
        }
    }

    private fun requestOtp(phoneNumber: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            syncViewModel()
        }
    }

    private fun updateResendButton(state: ResendState) = binding.run {
        when (state) {
            is ResendState.Enabled -> {
                timerResendSection.setBackgroundResource(R.drawable.resend_shape)
                ivResend.setImageResource(R.drawable.ic_message)
                ivResend.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.otp_color
                    ), PorterDuff.Mode.SRC_ATOP
                )
                btnResend.setTextColor(resources.getColor(R.color.otp_color))
                btnResend.setText(StringResources.resend_code)
                btnResend.isEnabled = true
            }

            is ResendState.Countdown -> {
                timerResendSection.setBackgroundResource(R.drawable.timer_shape)
                btnResend.setTextColor(resources.getColor(R.color.otp_button_disable))
                ivResend.setImageResource(R.drawable.ic_timer)
                ivResend.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.otp_button_disable
                    ), PorterDuff.Mode.SRC_ATOP
                )
                btnResend.isEnabled = false
                // Hours are removed from the minute field and minutes from the seconds field; for
                // example, 125000 ms gives 2 minutes minus 0 and 125 seconds minus 120, which
                // shows as "02:05".
                btnResend.text = String.format(
                    "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(state.getRemainingMillis())
                            - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(state.getRemainingMillis())
                    ), TimeUnit.MILLISECONDS.toSeconds(state.getRemainingMillis())
                            - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(state.getRemainingMillis())
                    )
                )
            }

            is ResendState.Idle -> {
                timerResendSection.setBackgroundResource(R.drawable.timer_shape)
                btnResend.setTextColor(resources.getColor(R.color.otp_button_disable))
                ivResend.setImageResource(R.drawable.ic_message)
                ivResend.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.otp_button_disable
                    ), PorterDuff.Mode.SRC_ATOP
                )
                btnResend.setText(StringResources.resend_code)
                btnResend.isEnabled = false
            }
        }
    }

    private fun syncViewModel() {
        viewModel.run {

        }
    }

    /**
     * Sets an error on tiMobileNumber and focuses it when the number fails; the empty check comes
     * first so an empty field gets its own message.
     */
    private fun validatePhone(phoneNumber: String): Boolean {
        return when {
            phoneNumber.isEmpty() -> {
                binding.tiMobileNumber.run {
                    error = getString(R.string.mobile_number_empty_error)
                    requestFocus()
                }
                false
            }

            !phoneNumber.isValid() -> {
                binding.tiMobileNumber.run {
                    error = getString(R.string.mobile_number_is_invalid)
                    requestFocus()
                }
                false
            }

            else -> true
        }
    }

    private fun submitPhone(phoneNumber: String): Unit = binding.run {
        if (validatePhone(phoneNumber)) {
            // The resend control is set to Idle and the number stored before bindViews runs, so
            // the OTP title shows the new number and resend starts out disabled.
            updateResendButton(ResendState.Idle)
            registerBtn.startLoading()
            this@ChangeMobileNumberBottomSheet.phoneNumber = phoneNumber
            bindViews()
            requestOtp(phoneNumber)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent as the dialog's content; the binding's own view comes from
        // onCreateView.
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.bottom_sheet_change_mobile_number, null
        )
        arguments?.let {
            requestKey = it.getString("REQUEST_KEY") ?: ""
            resultValue = it.getString("RESULT_VALUE") ?: ""
        }
        // Kept in a field because onStart reads its behavior.
        dialog = BottomSheetDialog(requireContext()).apply {
            setContentView(contentView)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetChangeMobileNumberBinding.inflate(inflater, container, false).also {
            // Drops touches while another window covers this view.
            it.root.filterTouchesWhenObscured = true
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled before the binding is cleared.
        countDownTimer?.cancel()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        val client = SmsRetriever.getClient(requireContext())
        // The receiver is registered only after the retriever starts successfully and isSafe
        // passes.
        client.startSmsRetriever().addOnSuccessListener {
            if (isSafe()) {
                // The receiver is registered with SEND_PERMISSION, so only broadcasters holding
                // that permission can deliver to it.
                hostContext().registerReceiver(
                    smsReceiver, IntentFilter(
                        SmsRetriever.SMS_RETRIEVED_ACTION
                    ), SmsRetriever.SEND_PERMISSION, null
                )
                isReceiverRegistered = true
            }
        }

        val behavior = dialog.behavior
        // Opens fully expanded; with a peek height of 0 the callback below turns any collapse into
        // a dismiss.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0

        setBottomSheetCallback(behavior)
    }

    override fun onStop() {
        try {
            // Exceptions from unregistering are swallowed; if unregisterReceiver throws, the reset
            // below is skipped and the flag stays true.
            if (isReceiverRegistered) {
                hostContext().unregisterReceiver(smsReceiver)
            }
            isReceiverRegistered = false
        } catch (_: Exception) {
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are bound before the lifecycle-scoped observers start.
        bindViews()
        observeLifecycleState()
    }
}
