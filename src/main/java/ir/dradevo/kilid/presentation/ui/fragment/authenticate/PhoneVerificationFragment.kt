/*
 * Verifies a phone number by one-time code: the user types the code into a pin view, or an SMS
 * caught through SMS Retriever fills it in, and a full-length code leads to key pair generation
 * and then a verifyPhone request. VerificationCallback receives that response and calls back into
 * completeActivation or handleError. completeActivation stores the activation data in UserInfo and
 * SmsActivationInfo and navigates on, and handleError shows the error. A resend link stays
 * disabled while a countdown runs from secondsRemaining, which starts from the arguments and is
 * reset by each successful resend request. The SMS receiver is registered in onStart once the
 * retriever has started, and unregistered in onStop.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.MobileValidationBody
import ir.dradevo.kilid.common.domain.model.RequestVerificationResult
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentPhoneVerificationBinding
import ir.dradevo.kilid.model.SmsActivationInfo
import ir.dradevo.kilid.model.body.VerificationBody
import ir.dradevo.kilid.presentation.ui.activity.RootActivity
import java.util.StringTokenizer
import retrofit2.Call
import retrofit2.Response
import unnamed.BaseRestCallback
import org.koin.android.ext.android.get
import unnamed.Flavor
import unnamed.FormatUtils
import unnamed.KeyPairGenerator
import unnamed.KeyUtils
import ir.dradevo.kilid.R
import unnamed.PaymentRestClient
import unnamed.ResultCallback
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.ViewUtils
import unnamed.viewBinding

class PhoneVerificationFragment : BaseFragment(R.layout.fragment_phone_verification) {

    companion object

    private val binding by viewBinding(FragmentPhoneVerificationBinding::bind)

    /**
     * Number of digits in a full code; it sizes the pin view, gates submission and decides which
     * SMS token is taken as the code.
     */
    private val pinLength = AppConfig.getInstance().otpLength

    private val keyPairGenerator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<KeyPairGenerator>()
    }

    private val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PaymentRestClient>()
    }

    /**
     * Set in onCreate from the "phone" argument and also read by VerificationCallback; if the
     * fragment has no arguments it stays unset and any read throws.
     */
    internal lateinit var mPhone: String

    internal lateinit var mNationalCode: String

    /**
     * Seconds left on the resend countdown; -1 means the "time" argument was absent, and onFinish
     * sets it to 0. A value of 0 or less gives a timer that finishes at once and enables resend.
     */
    private var secondsRemaining = -1

    /**
     * Latest verifyPhone call issued by submitOtp.
     */
    private var call: Call<*>? = null

    private var countDownTimer: CountDownTimer? = null

    private val smsReceiver = SmsReceiver()

    /**
     * Lets onStop unregister only after the success listener in onStart has actually registered
     * smsReceiver.
     */
    private var receiverRegistered = false

    /**
     * Both the typed path and the SMS path end here. It checks the code length, then generates a
     * key pair and sends the code with the public key. With a pinLength of 5, a 4-digit entry
     * shows a prompt and refocuses the pin view instead of sending.
     */
    private fun submitOtp() {
        if (isViewReady().not()) {
            return
        }
        val otp = binding.pinView.text.toString()
        if (otp.isEmpty() || otp.length < pinLength) {
            ViewUtils.showMessage(binding.pinView, R.string.enter_otp_code)
            binding.pinView.requestFocus()
            return
        }

        showWaitDialog()
        hideKeyboard()
        // The request is built only inside the callback, so getPublicKeyPure is read after
        // generateKeyPair has reported back.
        keyPairGenerator.generateKeyPair(
            context,
            object : ResultCallback {
                override fun onResult(o: Any?) {
                    handleResult(o as Throwable?)
                }

                fun handleResult(e1: Throwable?) {
                    // A non-null result counts as a generation failure; that case or a torn-down
                    // view closes the wait dialog and ends the attempt with no request.
                    if (!isViewReady() || e1 != null) {
                        hideWaitDialog2()
                        showErrorMessage(StringResourceIds.generate_pair_key_error)
                        return
                    }

                    // An absent masked phone is sent as an empty string. The response goes to
                    // VerificationCallback, which closes the wait dialog opened above.
                    call =
                        apiService.verifyPhone(
                            VerificationBody(
                                mNationalCode,
                                KeyUtils.getPublicKeyPure(),
                                mPhone,
                                UserInfo.getMaskedPhone() ?: "",
                                otp,
                                UserInfo.getFirebaseToken()
                            )
                        ).also {
                            it.enqueue(VerificationCallback(this@PhoneVerificationFragment))
                        }
                }
            }
        )
    }

    /**
     * Called by VerificationCallback on success: it stores identity and tracking code, records
     * which activation methods the server reported, refreshes the host activity (cast to
     * RootActivity), and moves to the main screen.
     */
    internal fun completeActivation(
        phone: String,
        nationalCode: String,
        trackingCode: String,
        label: String?,
        smsActivationSourceNumber: String?,
        isCardActivated: Boolean,
        isSmsActivated: Boolean,
        isVideoActivated: Boolean
    ) {
        UserInfo.setNationalId(nationalCode)
        UserInfo.setTrackingCode(trackingCode)
        UserInfo.setPhoneVerified(true)
        UserInfo.setPhone(phone)
        SmsActivationInfo.activationSourceNumber = smsActivationSourceNumber
        SmsActivationInfo.label = label
        SmsActivationInfo.activationByCard = isCardActivated
        SmsActivationInfo.activationBySms = isSmsActivated
        SmsActivationInfo.activationByVideo = isVideoActivated
        (activity as RootActivity).refreshViews()
        findNavController().navigate(ViewIds.action_phoneVerificationFragment_to_mainFragment)
    }

    /** A failed verification: the wait dialog closes and the server's error is shown. */
    internal fun handleError(error: ResponseError?) {
        if (!isViewReady()) return
        hideWaitDialog2()
        onServiceError(error)
    }

    private fun hideKeyboard() {
        // Both lookups tolerate null, so with no context or no focused view nothing happens.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val view = activity?.currentFocus
        view?.let { imm?.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /**
     * Counts down from secondsRemaining, updates the resend text each second and enables it at the
     * end. Ticks write back into secondsRemaining, so the call from onStart after a stop resumes
     * from the last tick, not from the original value.
     */
    private fun startResendTimer() {
        binding.resendCodeText.isEnabled = false
        // Each call cancels the timer before it, since onViewCreated and onStart both call this.
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(secondsRemaining * 1000L, 1000) {
                override fun onFinish() {
                    secondsRemaining = 0
                    if (isViewReady()) {
                        binding.resendCodeText.setText(R.string.resend_code)
                        binding.resendCodeText.isEnabled = true
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors: with 4,700 ms left the text shows 4.
                    secondsRemaining = (millisUntilFinished / 1000).toInt()
                    if (isViewReady()) {
                        binding.resendCodeText.setText(
                            getString(R.string.resend_code_holder, secondsRemaining)
                        )
                    }
                }
            }
                .start()
    }

    /**
     * Asks the server to send a new code. A positive time in the result shows a message and
     * restarts the countdown with that many seconds; otherwise the resend link is left as it is.
     * Errors go to onServiceError.
     */
    private fun requestVerificationCode() {
        apiService.validateMobile(MobileValidationBody(mPhone, mNationalCode), AppConfig.isCrashReportingEnabled)
            .enqueue(
                object : BaseRestCallback<RequestVerificationResult>() {
                    override fun onError(responseError: ResponseError?) {
                        onServiceError(responseError)
                    }

                    override fun onResponse(response: Response<*>?) {
                        if (!isViewReady()) {
                            return
                        }
                        requestRefresh()
                        response?.let {
                            // A body of any other type returns from onResponse with no message and
                            // no timer change.
                            it.body() as? RequestVerificationResult
                                ?: return
                        }
                            ?.let { result ->
                                if (result.time > 0) {
                                    showSuccessMessage(StringResourceIds.code_resend_message)
                                    secondsRemaining = result.time
                                    startResendTimer()
                                }
                            }
                    }
                }
            )
    }

    /**
     * Reads phone, national id and countdown seconds from the arguments; a missing key yields an
     * empty string or -1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            mPhone = bundle.getString("phone", "")
            secondsRemaining = bundle.getInt("time", -1)
            mNationalCode = bundle.getString("nid", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_phone_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The masked phone is shown only when the AYANDE flavor's name equals this literal.
        // Otherwise, or when no masked phone is stored, the full number is shown.
        val hidePartNumber = ("shahr" == Flavor.Flavor.AYANDE.getFlavorName())
        val mask =
            if (hidePartNumber) {
                UserInfo.getMaskedPhone() ?: mPhone
            } else {
                mPhone
            }
        binding.phoneHintText.text = getString(StringResourceIds.phone_sent_hint_holder, mask)

        binding.backButton.setOnClickListener { findNavController().popBackStack() }

        binding.confirmButton.setOnClickListener { submitOtp() }

        with(binding.pinView) {
            setAnimationEnable(true)
            addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // start is the position of the inserted character. With pinLength 5,
                        // typing the fifth digit gives start 4 and count 1, so the code is
                        // submitted without pressing confirm. Pasting several characters at once
                        // gives a count above 1 and does not submit.
                        if (start == pinLength - 1 && count == 1) {
                            submitOtp()
                        }
                    }
                }
            )

            setItemCount(pinLength)
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {

                        // Removed first so the width is computed once, after the container has
                        // been measured.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // Splits the container's inner width evenly after the gaps: a 600 px
                        // container with 20 px padding per side, 10 px spacing and 5 items gives
                        // (600 - (4 × 10 + 40)) / 5 = 104 px.
                        setItemWidth(
                            (binding.pinContainer.width -
                                    (itemSpacing * (itemCount - 1) +
                                            binding.pinContainer.paddingRight +
                                            binding.pinContainer.paddingLeft)) / itemCount
                        )
                    }
                }
            )
        }

        binding.resendCodeText.setOnClickListener { requestVerificationCode() }
        // Stays disabled until the timer's onFinish enables it.
        binding.resendCodeText.isEnabled = false
        startResendTimer()

        binding.footerText.text = FormatUtils.getFooterText()
    }

    /**
     * Restarts the countdown from the remaining seconds and starts SMS Retriever; the receiver is
     * registered only if that succeeds while the view is still ready.
     */
    override fun onStart() {
        super.onStart()
        startResendTimer()
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            if (isViewReady()) {
                // From Android 13 a receiver registered at runtime must declare whether it is
                // exported. It is exported so Play services can deliver the broadcast, and
                // SEND_PERMISSION limits senders to holders of that permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireActivity().registerReceiver(
                        smsReceiver,
                        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SmsRetriever.SEND_PERMISSION,
                        null,
                        Context.RECEIVER_EXPORTED
                    )
                } else {
                    requireActivity().registerReceiver(
                        smsReceiver,
                        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SmsRetriever.SEND_PERMISSION,
                        null
                    )
                }
                receiverRegistered = true
            }
        }
    }

    override fun onStop() {
        // Unregistering is guarded by the flag and any exception is swallowed, so a stop before
        // registration or a repeated unregister does not throw out of onStop.
        try {
            if (receiverRegistered) {
                requireActivity().unregisterReceiver(smsReceiver)
            }
            receiverRegistered = false
        } catch (e: Exception) {
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown is also stopped when the fragment is destroyed. Between view teardown and
        // this point, ticks still run but skip the view because of isViewReady.
        countDownTimer?.cancel()
    }

    /**
     * Picks the code out of a retrieved SMS. The message is split on whitespace, and the first
     * token of exactly pinLength characters that parses as a non-zero integer is put into the pin
     * view and submitted. For a 5-digit pin, "code 00000 then 48213" skips 00000 as zero and
     * submits 48213.
     */
    internal inner class SmsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent.extras ?: return
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status? ?: return
                // Statuses other than SUCCESS are ignored.
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message =
                            extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String? ?: return
                        val otpTokenizer = StringTokenizer(message)
                        while (otpTokenizer.hasMoreElements()) {
                            val token = otpTokenizer.nextToken()
                            if (token.length == pinLength) {
                                try {
                                    if (token.toInt() == 0) {
                                        continue
                                    }
                                    // Setting the whole token at once reaches the text watcher
                                    // with start 0 and a count above 1, so only the explicit
                                    // submitOtp below sends it.
                                    binding.pinView.setText(token)
                                    submitOtp()
                                    break
                                } catch (e: Exception) {
                                    // Non-numeric token. Check the next one.
                                    continue
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
