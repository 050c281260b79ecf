/*
 * Shows a bottom sheet that collects a one-time code for a cheque transfer, fills it in from an
 * SMS when possible, and sends it to a shared view model. The fragment arguments supply the
 * display model and the transfer body; the view model's events and states drive the resend-button
 * countdown, error text and dismissal. A CountDownTimer ticks once a second and renders a
 * TimerTicking state until it finishes, which enables resend. After SmsRetriever starts, a
 * receiver is registered on the host context; when an SMS arrives it fills the pin view. The timer
 * and receiver are torn down in onDestroyView.
 */
package ir.dradevo.kilid.cheque.chakad.otp.bottomsheet

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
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
import ir.dradevo.kilid.R
import ir.dradevo.kilid.cheque.chakad.action.transfer.model.TransferChequeBody
import ir.dradevo.kilid.cheque.chakad.otp.model.ChakadOTPModel
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import unnamed.ViewEvent
import unnamed.ViewState
import java.util.StringTokenizer
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.BottomSheetOtpChakadBinding
import unnamed.ChequeCommand
import unnamed.ChequeEvent
import unnamed.Flavor
import unnamed.OtpViewModel
import unnamed.ViewErrors
import unnamed.hideKeyboard
import unnamed.isActive

internal class ChakadOTPBottomSheet : BaseBottomSheetDialogFragment() {

    private val service: Flavor by inject()
    /**
     * Read once when the fragment is constructed, so the injected service is resolved at that
     * point; it sets both the pin view's cell count and the exact length an OTP must have.
     */
    private val pinLength: Int = service.getPinLength()

    private val chequeModel: ChakadOTPModel by lazy {
        // Read lazily from the arguments, so the fragment must be created with a bundle holding
        // this key, or the first access throws.
        requireArguments().getSerializable("CHAKAD_OTP_MODEL") as ChakadOTPModel
    }
    private val transferModel: TransferChequeBody by lazy {
        // The same object is later given the typed OTP and sent as the transfer request.
        requireArguments().getSerializable("CHAKAD_TRANSFER_MODEL") as TransferChequeBody
    }

    private val viewModel: OtpViewModel by lazy {
        // Resolved from the parent fragment, so the sheet must be shown as a child fragment, and
        // it shares that view model with its parent.
        requireParentFragment().getViewModel()
    }

    private val smsReceiver = SmsReceiver()

    private lateinit var dialog: BottomSheetDialog
    private var _binding: BottomSheetOtpChakadBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private var timer: CountDownTimer? = null
    /**
     * Tracks whether onStart's success callback actually registered the receiver, so onDestroyView
     * unregisters only what was registered.
     */
    private var receiverRegistered: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_otp_chakad, null)
        // The dialog field is assigned here, before onStart reads its behavior.
        dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetOtpChakadBinding.inflate(inflater, container, false)
        // Touches are dropped while another window covers this view.
        binding.root.filterTouchesWhenObscured = true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        if (receiverRegistered) {
            getHostContext().unregisterReceiver(smsReceiver)
            receiverRegistered = false
        }
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Registration waits for the retriever to start, and it is skipped if the fragment is no
        // longer active by then.
        SmsRetriever.getClient(requireContext()).startSmsRetriever().addOnSuccessListener {
            if (isActive) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 and later require an explicit exported flag. In both branches,
                    // SEND_PERMISSION limits accepted broadcasts to senders that hold that
                    // permission.
                    getHostContext().registerReceiver(
                        smsReceiver,
                        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SmsRetriever.SEND_PERMISSION,
                        null,
                        Context.RECEIVER_EXPORTED
                    )
                } else {
                    getHostContext().registerReceiver(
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
        // With a peek height of zero, collapsing hides the sheet completely, and the callback
        // below turns that into a dismissal.
        behavior.setPeekHeight(0)
        setBottomSheetCallback(behavior)
    }

    private fun setBottomSheetCallback(behavior: BottomSheetBehavior<*>) {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.collectWhenStarted(
            viewLifecycleOwner,
            ::observeViewState,
            ::observeOtpEvents
        )
        // The timer is started inside bindChequeModel, so the countdown begins as soon as the view
        // is created.
        bindChequeModel(chequeModel)
    }

    private fun applyChequeModel(chequeModel: ChakadOTPModel) {
        // Runs when the view model sends a new time. A null duration becomes zero, which still
        // runs a one-second countdown and then enables resend.
        startTimer(chequeModel.timeSeconds ?: 0)
        bindChequeModel(chequeModel)
    }

    private fun startTimer(seconds: Int) {
        binding.resendLayout.setBackgroundResource(R.drawable.timer_shape)
        // Cancelling first means only one timer is live, even though applyChequeModel and
        // bindChequeModel each start one.
        timer?.cancel()
        // The total is one second longer than requested: 60 seconds gives 61000 ms, with ticks at
        // about 61000, 60000 and so on down to 1000, and then onFinish.
        timer = object : CountDownTimer((seconds + 1) * 1_000L, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                if (isActive) {
                    renderState(OtpState.TimerTicking(millisUntilFinished))
                }
            }

            override fun onFinish() {
                if (isActive) {
                    renderState(OtpState.ResendEnabled)
                }
            }
        }.start()
    }

    private fun bindChequeModel(chequeModel: ChakadOTPModel) {
        with(binding) {
            titleText.text = chequeModel.title
            pinView.setAnimationEnable(true)
            // Hides the keyboard once the last digit has been typed
            val sampleTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The check fires when the character typed lands in the last cell. With
                    // pinLength 5, that is typing one character at index 4.
                    if (start == pinLength - 1 && count == 1) {
                        hideKeyboard()
                    }
                }
            }

            pinView.addTextChangedListener(sampleTextWatcher)
            pinView.addTextChangedListener(sampleTextWatcher)
            // Sets the number of cells to match the length that submitOtp and the SMS parser
            // expect.
            pinView.setItemCount(pinLength)

            closeButton.setOnClickListener(::onCancelClicked)
            resendButton.setOnClickListener(::onResendClicked)
            confirmButton.setOnClickListener(::onSubmitClicked)
            startTimer(chequeModel.timeSeconds ?: 0)
        }
    }

    private fun onCancelClicked(view: View) {
        dialog.dismiss()
    }

    private fun onResendClicked(view: View) {
        requestResend()
    }

    private fun onSubmitClicked(view: View) {
        submitOtp()
    }

    private fun observeOtpEvents(event: ViewEvent) {
        when (event) {
            is ViewEvent.ShowErrorMessage -> {
                showErrorText(event.msg)
            }

            is ChequeEvent.OtpEffectDone -> {
                // The parent receives this under the "result" key. The view model is also told 0
                // before the sheet closes.
                setFragmentResult("result", bundleOf("IS_TRANSFER_SUCCESSFUL" to true))
                viewModel.onOtpDigitEntered(0)
                dialog.dismiss()
            }

            is ChequeEvent.OtpEffectShowTime -> {
                // The event carries a new model, so the countdown restarts and the title and
                // listeners are bound again.
                applyChequeModel(event.time)
            }

            else -> Unit
        }
    }

    private fun observeViewState(state: ViewState) {
        when (state) {
            is ViewState.Error -> {
                showErrorText(state.message)
                // After an error the user can request a new code at once, without waiting for the
                // countdown.
                renderState(OtpState.ResendEnabled)
            }

            is ViewState.NoInternet -> {
                showErrorText(state.message)
            }

            is ViewState.Closed -> {
                renderState(OtpState.ResendDisabled)
            }

            else -> Unit
        }
    }

    private fun requestResend() {
        // If the model has no key or no code, the request is silently skipped.
        viewModel.handleIntent(ChequeCommand.GetOtp(chequeModel.key ?: return, chequeModel.code ?: return))
    }

    private fun submitOtp() {
        if (!isActive) return
        val otp = binding.pinView.text.toString()
        // Any input shorter than pinLength is rejected; the cell count limits it from being
        // longer.
        if (otp.isNullOrEmpty() || otp.length < pinLength) {
            ViewErrors.showOn(binding.pinView, com.tavan.ui.R.string.enter_otp_code)
            binding.pinView.requestFocus()
        } else {
            // This mutates the argument-backed body in place before sending it.
            transferModel.otp = otp
            viewModel.handleIntent(ChequeCommand.TransferCheque(transferModel))
        }
    }

    private fun renderState(state: OtpState) {
        with(binding) {
            when (state) {
                OtpState.ResendDisabled -> {
                    resendLayout.setBackgroundResource(R.drawable.timer_shape)
                    resendButton.setTextColor(
                        requireContext().resources.getColor(
                            com.tavan.ui.R.color.otp_button_disable
                        )
                    )
                    resendIcon.setImageResource(R.drawable.ic_message)
                    resendIcon.setColorFilter(
                        ContextCompat.getColor(requireContext(), com.tavan.ui.R.color.otp_button_disable),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    resendButton.setText(com.tavan.ui.R.string.resend_code)
                    resendButton.setEnabled(false)
                }

                OtpState.ResendEnabled -> {
                    resendLayout.setBackgroundResource(R.drawable.resend_shape)
                    resendIcon.setImageResource(R.drawable.ic_message)
                    resendIcon.setColorFilter(
                        ContextCompat.getColor(requireContext(), com.tavan.ui.R.color.otp_color),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    resendButton.setTextColor(requireContext().resources.getColor(com.tavan.ui.R.color.otp_color))
                    resendButton.setText(com.tavan.ui.R.string.resend_code)
                    resendButton.setEnabled(true)
                }

                is OtpState.TimerTicking -> {
                    resendLayout.setBackgroundResource(R.drawable.timer_shape)
                    resendButton.setTextColor(
                        requireContext().resources.getColor(
                            com.tavan.ui.R.color.otp_button_disable
                        )
                    )
                    resendIcon.setImageResource(R.drawable.ic_timer)
                    resendIcon.setColorFilter(
                        ContextCompat.getColor(requireContext(), com.tavan.ui.R.color.otp_button_disable),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    resendButton.setEnabled(false)
                    // The value is milliseconds, shown as minutes and seconds within the hour. For
                    // example, 61000 ms gives minutes 1 - 0 = 1 and seconds 61 - 60 = 1, which
                    // displays as "01:01".
                    val text = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(state.timerSeconds) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(state.timerSeconds)),
                        TimeUnit.MILLISECONDS.toSeconds(state.timerSeconds) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(state.timerSeconds))
                    )
                    resendButton.setText(text)
                    // Passes the whole seconds left, for example 61000 / 1000 = 61.
                    viewModel.onOtpDigitEntered(state.timerSeconds.toInt() / 1000)
                }
            }
        }
    }

    sealed class OtpState {
        object ResendEnabled : OtpState()
        /**
         * Despite its name, this holds the milliseconds remaining, as passed from onTick.
         */
        data class TimerTicking(val timerSeconds: Long) : OtpState()
        object ResendDisabled : OtpState()
    }

    /**
     * Being an inner class, it reads pinLength and binding from the enclosing fragment.
     */
    inner class SmsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
            val bundle = intent.extras ?: return
            // Messages whose status is missing or not SUCCESS are ignored.
            val status = bundle.get(SmsRetriever.EXTRA_STATUS) as Status? ?: return
            if (status.statusCode != CommonStatusCodes.SUCCESS) return
            val smsMessage = bundle.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String? ?: return
            // Takes the first non-zero numeric word of the pin length as the code
            val stringTokenizer = StringTokenizer(smsMessage)
            while (stringTokenizer.hasMoreElements()) {
                val message = stringTokenizer.nextToken()
                // For example, with pinLength 5 and the text "code 48213 sent", the token "48213"
                // is used. The token "00000" is skipped because it parses to zero, and "12a45"
                // fails to parse and the loop moves on.
                if (message.length == pinLength) {
                    try {
                        val digit = message.toInt()
                        if (digit != 0) {
                            binding.pinView.setText(message)
                            hideKeyboard()
                            return
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    companion object
}
