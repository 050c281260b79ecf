/*
 * Shows a bottom-sheet dialog where the user enters a one-time code for a payment request, with a
 * resend button that stays locked behind a countdown. Its state is shared with the parent
 * fragment's OtpRequestViewModel: typed codes go out as OtpIntent.Submit, resends as
 * OtpIntent.Resend, and view states and side effects come back through observeViewState and
 * observeOtpEvents. An SMS Retriever broadcast receiver can fill in the code by itself. It is
 * registered between onStart and onStop. Timer ticks drive the resend button through setOtpState,
 * and the remaining seconds are passed back to the view model.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.view.OtpRequestResult
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import java.util.StringTokenizer
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.BottomSheetOtpBinding
import ir.dradevo.kilid.R
import unnamed.FormatUtils
import unnamed.OtpIntent
import unnamed.OtpRequestViewModel
import unnamed.SideEffect
import unnamed.StringResources
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.hide
import unnamed.hideKeyboard
import unnamed.isSafe
import unnamed.toast

class OtpBottomSheet() : BaseBottomSheetDialogFragment() {

    /**
     * Taken from the parent fragment, so the request state outlives this sheet.
     * requireParentFragment throws if the sheet is not shown as a child fragment.
     */
    private val viewModel: OtpRequestViewModel by lazy { requireParentFragment().getViewModel() }
    private val paymentRequest: PaymentRequest by lazy {
        requireArguments().getSerializable(ARG_PAYMENT_REQUEST) as PaymentRequest
    }
    /**
     * Expected number of code digits. It sizes the pin view, decides when a typed or received code
     * is complete, and picks which SMS token is the code.
     */
    private val otpLength = AppConfig.instance.otpLength
    /**
     * Keeps onStop from unregistering a receiver that was never registered, because registration
     * happens only in an async success callback.
     */
    private var receiverRegistered: Boolean = false
    private lateinit var dialog: BottomSheetDialog
    private var binding: BottomSheetOtpBinding? = null
    /**
     * Only usable between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    private val currentBinding: BottomSheetOtpBinding
        get() = binding!!
    private var countDownTimer: CountDownTimer? = null
    private val smsReceiver: SmsReceiver = SmsReceiver()

    /* OtpState sealed class is to handle otp button states */
    sealed class OtpState {
        object Enabled : OtpState()
        object Disabled : OtpState()
        data class TimerTicking(val timerSeconds: Long) : OtpState()
    }

    /**
     * Because onStart sets the peek height to 0, a collapsed sheet has nothing visible, so
     * reaching STATE_COLLAPSED is treated as closing the dialog.
     */
    private fun setBottomSheetCallback(behavior: BottomSheetBehavior<*>) {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) = Unit

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> dismiss()
                }
            }
        })
    }

    /**
     * The code must have at least otpLength characters. A shorter or empty entry shows a toast and
     * refocuses the field instead of submitting. A valid code goes both to the view model and to
     * the parent as a fragment result under REQUEST_KEY, which getOtp reads back.
     */
    private fun submitOtp() {
        if (!isSafe()) return
        val otp = currentBinding.pinView.text.toString()
        if (otp.isEmpty() || otp.length < otpLength) {
            currentBinding.pinView.toast(StringResources.enter_otp_code)
            currentBinding.pinView.requestFocus()
        } else {
            viewModel.handleIntent(OtpIntent.Submit(otp))
            setFragmentResult(REQUEST_KEY, bundleOf(KEY_OTP to otp))
        }
    }

    /**
     * Cancels any running timer first, so repeated calls from bindRequestResult and onOtpRequested
     * leave only one countdown. The extra second makes the first tick show the full time; for
     * example, 60 gives a 61000 ms timer with a tick every 1000 ms.
     */
    private fun startCountdown(secondsTimer: Int) {
        currentBinding.resendLayout.setBackgroundResource(R.drawable.timer_shape)
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer((secondsTimer + 1) * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (this@OtpBottomSheet.isSafe()) {
                    setOtpState(OtpState.TimerTicking(millisUntilFinished))
                }
            }

            override fun onFinish() {
                if (this@OtpBottomSheet.isSafe()) {
                    setOtpState(OtpState.Enabled)
                }
            }
        }.start()
    }

    /* Handle otp view side effects */

    private fun observeOtpEvents(event: ViewEvent) {
        when (event) {
            is SideEffect.DismissEvent ->
                dialog.dismiss()
            is ViewEvent.ShowErrorMessage ->
                this.showErrorText(event.msg)
            is SideEffect.RetryOtp ->
                onOtpRequested(event.data.payload)
        }
    }

    /* Handle otp view state*/

    private fun observeViewState(state: ViewState) {
        when (state) {
            is ViewState.Closed ->
                setOtpState(OtpState.Disabled)
            is ViewState.Error -> {
                showErrorText(state.message)
                setOtpState(OtpState.Enabled)
            }
            is ViewState.NoInternet ->
                this.showErrorText(state.message)
        }
    }

    /**
     * Applies one of three resend-button looks. Enabled means clickable, with the resend label and
     * otp_color. Disabled means greyed out and not clickable. TimerTicking means greyed out,
     * showing a timer icon and an mm:ss label.
     */
    fun setOtpState(state: OtpState) {
        when (state) {
            is OtpState.Enabled -> currentBinding.run {
                resendLayout.setBackgroundResource(R.drawable.resend_shape)
                resendIcon.setImageResource(R.drawable.ic_message)
                resendIcon.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.otp_color),
                    PorterDuff.Mode.SRC_ATOP
                )
                resendButton.setTextColor(requireContext().resources.getColor(R.color.otp_color))
                resendButton.setText(StringResources.resend_code)
                resendButton.isEnabled = true
            }
            is OtpState.Disabled -> currentBinding.run {
                resendLayout.setBackgroundResource(R.drawable.timer_shape)
                resendButton.setTextColor(requireContext().resources.getColor(R.color.otp_button_disable))
                resendIcon.setImageResource(R.drawable.ic_message)
                resendIcon.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.otp_button_disable),
                    PorterDuff.Mode.SRC_ATOP
                )
                resendButton.setText(StringResources.resend_code)
                resendButton.isEnabled = false
            }
            is OtpState.TimerTicking -> currentBinding.run {
                resendLayout.setBackgroundResource(R.drawable.timer_shape)
                resendButton.setTextColor(requireContext().resources.getColor(R.color.otp_button_disable))
                resendIcon.setImageResource(R.drawable.ic_timer)
                resendIcon.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.otp_button_disable),
                    PorterDuff.Mode.SRC_ATOP
                )
                resendButton.isEnabled = false
                // timerSeconds holds millisUntilFinished. For 90500 ms, minutes is 1 - 0 = 1 and
                // seconds is 90 - 60 = 30, so the label reads "01:30" and the view model gets 90.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(state.timerSeconds) -
                        TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(state.timerSeconds)
                        )
                val seconds = TimeUnit.MILLISECONDS.toSeconds(state.timerSeconds) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(state.timerSeconds)
                        )
                val str = String.format("%02d:%02d", minutes, seconds)
                resendButton.text = str
                viewModel.updateOtpCountdown(
                    (state.timerSeconds.toInt() / 1000)
                )
            }
        }
    }

    /**
     * Called for a fresh code request, for example a RetryOtp side effect. It restarts the
     * countdown from result.time and rebinds the summary fields.
     */
    fun onOtpRequested(result: OtpRequestResult) {
        startCountdown(result.time)
        bindRequestResult(result)
    }

    /**
     * The message is split on whitespace, and the first token of exactly otpLength characters that
     * parses to a non-zero Int becomes the code. For example, with otpLength 5, "code 12345 sent"
     * fills in 12345. "00000" parses to 0 and is skipped. Non-numeric tokens, or tokens too long
     * for an Int, throw inside toInt and are ignored.
     */
    inner class SmsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras ?: return
                val extraStatus = extras[SmsRetriever.EXTRA_STATUS] ?: return
                val status = extraStatus as Status
                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String? ?: return
                    val tokenizer = StringTokenizer(message)
                    while (tokenizer.hasMoreElements()) {
                        val token = tokenizer.nextToken()
                        if (token.length == otpLength) {
                            try {
                                token.toInt().takeIf { it != 0 }
                                    ?.let {
                                        currentBinding.pinView.setText(token)
                                        this@OtpBottomSheet.hideKeyboard()
                                        // Returns from onReceive once a code is placed, so later
                                        // tokens cannot overwrite it.
                                        return
                                    }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the payment summary, wires the buttons and starts the countdown. It runs again on
     * every OtpRequestResult, so the click listeners are simply replaced.
     */
    private fun bindRequestResult(
        result: OtpRequestResult
    ) = with(currentBinding) {
        // apply returns the non-null id, so the run branch only runs when the payment request has
        // no id, and then it hides both the label and the value.
        paymentRequest.id?.apply {
            paymentRequestId.text = this
        } ?: run {
            id.hide()
            paymentRequestId.hide()
        }
        readyCountText.text = result.count.toString()
        amountText.text = FormatUtils.formatRial(result.totalAmount)
        showMaskedMobile(result.mobile)
        pinView.setAnimationEnable(true)
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Hides the keyboard once a single character lands in the last slot, that is, when the
            // final digit is typed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (start == otpLength - 1 && count == 1) {
                    this@OtpBottomSheet.hideKeyboard()
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }
        pinView.addTextChangedListener(textWatcher)
        pinView.addTextChangedListener(textWatcher)
        pinView.itemCount = otpLength
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        resendButton.setOnClickListener {
            resendOtp()
        }
        confirmButton.setOnClickListener {
            submitOtp()
        }
        startCountdown(result.time)
    }

    fun resendOtp() {
        viewModel.handleIntent(OtpIntent.Resend(paymentRequest))
    }

    /**
     * replaceRange(4, 8) masks the characters at indices 4 to 7, so "09121234567" becomes
     * "0912****567". A mobile number shorter than 8 characters makes replaceRange throw.
     */
    private fun showMaskedMobile(mobile: String) {
        currentBinding.infoText.text =
            "\u061c\u06a9\u062f \u0645\u062c\u0648\u0632 \u0627\u0646\u062c\u0627\u0645 \u062a\u0631\u0627\u06a9\u0646\u0634 \u0628\u0631\u062f\u0627\u0634\u062a \u06a9\u0647 \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 \u200e${mobile.replaceRange(4, 8, "****")}\u061c \u067e\u06cc\u0627\u0645\u06a9 \u0634\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f\u200e"
    }

    /**
     * Builds its own BottomSheetDialog so the class keeps a typed reference to it. onStart reads
     * that reference to get the sheet behavior, and dismiss handlers use it to close the sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.bottom_sheet_otp, null)
        dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetOtpBinding.inflate(inflater, container, false)
        // Drops touches while another window covers the sheet, so taps on the confirm button
        // cannot come through an overlay.
        currentBinding.root.filterTouchesWhenObscured = true
        return currentBinding.root
    }

    /**
     * The timer is cancelled before binding is cleared, so no tick can reach currentBinding after
     * the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        binding = null
    }

    /**
     * The receiver is registered only after startSmsRetriever succeeds and the fragment is still
     * in a usable state. SEND_PERMISSION limits which senders can deliver the broadcast. On API 33
     * and later, an explicit export flag is passed, as that platform version expects for runtime
     * receivers.
     */
    override fun onStart() {
        super.onStart()
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            if (isSafe()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    hostContext().registerReceiver(
                        smsReceiver,
                        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SmsRetriever.SEND_PERMISSION,
                        null,
                        ContextCompat.RECEIVER_EXPORTED
                    )
                } else {
                    hostContext().registerReceiver(
                        smsReceiver,
                        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SmsRetriever.SEND_PERMISSION,
                        null
                    )
                }
                receiverRegistered = true
            }
        }
        val behavior = dialog.behavior
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.setPeekHeight(0)
        setBottomSheetCallback(behavior)
    }

    /**
     * Unregisters only what onStart registered and resets the flag so a later start can register
     * again. Any exception from unregisterReceiver is swallowed.
     */
    override fun onStop() {
        try {
            if (receiverRegistered)
                hostContext().unregisterReceiver(smsReceiver)
            receiverRegistered = false
        } catch (e: Exception) {
        }
        super.onStop()
    }

    /**
     * Uses the view model's cached result when there is one, so a recreated sheet shows the latest
     * request. Otherwise it falls back to the argument, and the !! throws if neither exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.collectWhenStarted(viewLifecycleOwner, ::observeViewState, ::observeOtpEvents)
        val args = requireArguments()
        val result = viewModel.getOtpRequestResult() ?: args.getParcelable<OtpRequestResult>(ARG_REQUEST_KEY)!!
        bindRequestResult(result)
    }

    companion object {
        private const val ARG_REQUEST_KEY = "requestVerificationKey"
        private const val ARG_PAYMENT_REQUEST = "paymentRequest"
        private const val KEY_OTP = "otp"
        private const val REQUEST_KEY = "result"

        /**
         * The only intended way to create the sheet. requireArguments in the lazy fields and in
         * onViewCreated depends on these arguments being set.
         */
        fun newInstance(
            paymentRequest: PaymentRequest,
            requestResult: OtpRequestResult
        ) = OtpBottomSheet().apply {
            arguments = bundleOf(
                ARG_PAYMENT_REQUEST to paymentRequest,
                ARG_REQUEST_KEY to requestResult
            )
        }

        /**
         * Reads the code from the bundle the parent receives under REQUEST_KEY. It returns null if
         * the bundle has no code.
         */
        fun getOtp(bundle: Bundle): String? = bundle.getString(KEY_OTP)
    }
}
