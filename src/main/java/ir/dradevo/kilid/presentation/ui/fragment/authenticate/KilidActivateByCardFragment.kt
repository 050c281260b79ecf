/*
 * Collects a card's number, CVV2, expiry month and year and second password so the account can be
 * activated remotely, in two steps: request an OTP for the card, then activate. Text watchers copy
 * each field into a private variable once it is long enough and move focus to the next field,
 * while validateInputs checks the raw field text before either step. requestOtp sends the card
 * number, and a numeric expireTime in the reply starts a countdown that keeps the request button
 * disabled until it ends. activateCard sends the stored values with UserInfo's login identifier
 * and tracking code; a returned user is shown a success dialog whose callback saves the user into
 * UserInfo and pops back.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController

import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ActivateWithCardBody
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.model.CardOtpRequest
import ir.dradevo.kilid.model.CardOtpResponse
import ir.dradevo.kilid.model.OtpType
import ir.dradevo.kilid.model.UserRest
import ir.dradevo.kilid.presentation.ui.activity.RootActivity

import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.inject

import unnamed.ActivateByCardBinding
import unnamed.AuthenticationRepository
import ir.dradevo.kilid.R
import unnamed.DrawableResources
import unnamed.IntegerCallback
import unnamed.MessageDialog
import unnamed.StringResourceIds
import unnamed.StringUtils
import unnamed.bindMaskedTextChange
import unnamed.isInt
import unnamed.showSafely

class KilidActivateByCardFragment : BaseFragment() {
    /**
     * Resolved lazily through Koin; both network calls go through it and report back through
     * IntegerCallback.
     */
    private val viewModel: AuthenticationRepository by inject()
    /**
     * Assigned only in activateCard's success path, just before showSuccessDialog, so the dialog
     * callback always has a value to save.
     */
    private lateinit var userRest: UserRest

    // View Binding
    private var _binding: ActivateByCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; network and timer callbacks check
     * isViewReady() before touching it.
     */
    private val binding get() = _binding!!

    // Const
    private val dialogTag = "activationByCardToConfirmDialog"

    // Data
    private var cardNumber: String = ""
    /**
     * Year and month are concatenated year first for the request, e.g. "27" and "05" give expDate
     * "2705".
     */
    private var expireYear: String = ""
    private var expireMonth: String = ""
    private var secondPassword: String = ""
    private var cvv2: String = ""

    /**
     * Holds the running OTP countdown so a new reply or onDestroyView can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivateByCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled here so no onTick or onFinish runs against a released binding.
        countDownTimer?.cancel()
        countDownTimer = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(view, StringResourceIds.remote_activation)
        setupListeners()
    }

    private fun setupListeners() {
        setupTextWatchers()

        binding.btnRequestOtp.setOnClickListener { view ->
            onRequestOtpClick(view)
        }

        binding.btnActivate.setOnClickListener { view ->
            onActivateClick(view)
        }
    }

    private fun onRequestOtpClick(view: View) {
        if (validateInputs()) {
            // The button is disabled and greyed before the request so it cannot be pressed twice;
            // the invalid-reply and error paths of requestOtp restore it.
            view.isEnabled = false
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_grey))
            // Spaces inserted by the card mask are removed before the number is sent.
            cardNumber = binding.etCardNumber.text.toString().replace(" ", "")
            requestOtp()
        }
    }

    private fun onActivateClick(view: View) {
        // Passing true also requires the second password, which the OTP request does not need.
        if (validateInputs(true)) {
            activateCard()
        }
    }

    // --- Logic & Networking ---

    private fun activateCard() {
        // The wait dialog is hidden in both callbacks; a null user on success only hides it. The
        // body uses the watcher-stored fields, and a missing login identifier or tracking code is
        // sent as an empty string.
        showWaitDialog()
        viewModel.activateWithCard(
            callback = object : IntegerCallback<UserRest?> {
                override fun onSuccess(input: UserRest?) {
                    hideWaitDialog2()
                    input?.let {
                        userRest = it
                        showSuccessDialog()
                    }
                }

                override fun onError(error: ResponseError) {
                    hideWaitDialog2()
                    // The qualifier selects the fragment's error handler rather than a member of
                    // the anonymous callback.
                    this@KilidActivateByCardFragment.onServiceError(error)
                }
            },
            body = ActivateWithCardBody(
                pan = cardNumber,
                pin = secondPassword,
                cvv2 = cvv2,
                mobile = UserInfo.loginIdentifier ?: "",
                expDate = expireYear + expireMonth,
                activationCode = UserInfo.trackingCode?.trim() ?: ""
            )
        )
    }

    /**
     * Checks fields in order and stops at the first failure, marking that field with an error and
     * focusing it. Card must be 16 characters after removing spaces; CVV2 at least 3; month
     * exactly 2 and 1–12, so "13", "00" and "5" all fail; year exactly 2.
     */
    private fun validateInputs(checkSecondPass: Boolean = false): Boolean {
        val card = binding.etCardNumber.text.toString().replace(" ", "")
        when {
            card.length != 16 || !card.isInt() -> {
                binding.etCardNumber.error = getString(StringResourceIds.invalid_card_number_error)
                binding.etCardNumber.requestFocus()
                return false
            }

            binding.etCVV2.text.toString().let { it.length < 3 || !it.isInt() } -> {
                binding.etCVV2.error = getString(StringResourceIds.enter_cvv2_error)
                binding.etCVV2.requestFocus()
                return false
            }

            binding.etMonth.text.toString().let {
                it.length != 2 || !it.isInt() || it.toInt() > 12 || it.toInt() <= 0
            } -> {
                binding.etMonth.error = getString(StringResourceIds.enter_card_expire_month_error)
                binding.etMonth.requestFocus()
                return false
            }

            binding.etYear.text.toString().let {
                it.length != 2 || !it.isInt() || it.toInt() < 0
            } -> {
                binding.etYear.error = getString(StringResourceIds.enter_card_expire_year_error)
                binding.etYear.requestFocus()
                return false
            }

            // The && short-circuits, so with checkSecondPass false this case is skipped.
            checkSecondPass && binding.etSecondPass.text.toString().let {
                it.length < 4 || !it.isInt()
            } -> {
                binding.etSecondPass.error = getString(StringResourceIds.enter_card_password_error)
                binding.etSecondPass.requestFocus()
                return false
            }

            else -> return true
        }
    }

    private fun showSuccessDialog() {
        val bottomSheet = MessageDialog(
            messageId = StringResourceIds.card_activate_success_message,
            dialogCallback = { _ ->
                saveUserAndNavigate(userRest)
            }
        )
        // Shown under dialogTag; closing it through its callback saves the user and leaves this
        // screen.
        bottomSheet.showSafely(parentFragmentManager, dialogTag)
    }

    /**
     * Copies name, cif and avatar into UserInfo and marks the account active before returning to
     * the root.
     */
    private fun saveUserAndNavigate(user: UserRest) {
        UserInfo.setFullName(user.getNamePair())
        UserInfo.setCif(user.cif)
        UserInfo.setAvatar(user.avatar)
        UserInfo.setActive(true)
        navigateToRoot()
    }

    private fun navigateToRoot() {
        // Pops this screen, then asks the hosting RootActivity to refresh its views; the cast
        // assumes that activity type.
        findNavController().popBackStack()
        (activity as RootActivity).refreshViews()
    }

    private fun requestOtp() {
        // The card number is passed through StringUtils.convertToEnglishDigits before it goes into
        // the request.
        cardNumber = StringUtils.convertToEnglishDigits(cardNumber)
        viewModel.requestCardOtp(
            callback = object : IntegerCallback<CardOtpResponse?> {
                override fun onSuccess(input: CardOtpResponse?) {
                    // The reply can arrive after the view is gone, so UI work is skipped then.
                    if (isViewReady()) {
                        // Stops any countdown from an earlier request before a new one starts.
                        countDownTimer?.cancel()
                        if (input != null) {
                            when {
                                // expireTime is a count of seconds, e.g. "120" starts a 02:00
                                // countdown and locks the button.
                                input.expireTime != null && input.expireTime!!.isInt() -> {
                                    startCountdown(input.expireTime!!.toInt())
                                    updateResendButton(resending = true)
                                }

                                else -> {
                                    // A missing or non-numeric expireTime is treated as invalid
                                    // card data, and the button is made usable again.
                                    showMessage(StringResourceIds.invalid_card_info)
                                    binding.btnRequestOtp.isEnabled = true
                                    binding.btnRequestOtp.setBackgroundColor(
                                        ContextCompat.getColor(requireContext(), R.color.white)
                                    )
                                }
                            }
                        }
                    }
                }

                override fun onError(error: ResponseError) {
                    // The error is reported even when the view is gone; only the button restore
                    // needs the binding.
                    this@KilidActivateByCardFragment.onServiceError(error)
                    if (isViewReady()) {
                        binding.btnRequestOtp.isEnabled = true
                        binding.btnRequestOtp.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.white)
                        )
                    }
                }
            },
            body = CardOtpRequest(
                pan = cardNumber,
                type = OtpType.ACTIVATION
            )
        )
    }

    // --- UI Updates & Timers ---

    private fun startCountdown(totalSeconds: Int) {
        // Runs for totalSeconds seconds with a tick each second, e.g. 90 gives 90000 ms.
        countDownTimer = object : CountDownTimer(totalSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (isViewReady()) {
                    // Shows minutes and remaining seconds, e.g. 75000 ms becomes "01:15".
                    binding.btnRequestOtp.text = String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )
                }
            }

            override fun onFinish() {
                // When the countdown ends the button returns to its normal request state.
                if (isViewReady()) updateResendButton(resending = false)
            }
        }.start()
    }

    /**
     * true locks the button with a larger text, a message icon and grey background while the
     * countdown writes its text; false clears the icon and restores the label, white background
     * and enabled state.
     */
    private fun updateResendButton(resending: Boolean) {
        binding.btnRequestOtp.isEnabled = !resending
        if (resending) {
            binding.btnRequestOtp.textSize = 18f
            binding.btnRequestOtp.setCompoundDrawablesWithIntrinsicBounds(DrawableResources.ic_message, 0, 0, 0)
            binding.btnRequestOtp.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.white_grey)
            )
        } else {
            binding.btnRequestOtp.textSize = 15f
            binding.btnRequestOtp.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.btnRequestOtp.text = getString(StringResourceIds.request_card_pin_otp)
            binding.btnRequestOtp.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
        }
    }

    // --- Masked Input & Text Watchers ---

    private fun setupTextWatchers() {
        // Card Number Watcher (Masked)
        binding.etCardNumber.bindMaskedTextChange { s ->
            val txt = s.toString().trim()
            // Once 16 characters are present the number is stored and focus jumps to CVV2.
            if (txt.length == 16) {
                cardNumber = txt
                if (!binding.etCVV2.isFocused) {
                    binding.etCVV2.requestFocus()
                }
            }

        }

        // CVV2 Watcher
        binding.etCVV2.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> },
            afterTextChanged = { s ->
                if (s.isNullOrEmpty()) {
                    // Emptying the field leaves cvv2 at its last value.
                    return@addTextChangedListener
                }
                val txt = s.toString().trim()
                cvv2 = txt // a 3-digit CVV2 (validateInputs accepts three) is sent too
                if (txt.length == 4) {
                    cvv2 = txt
                    // Focus only advances automatically at four characters; a three-character CVV2
                    // is stored but focus stays.
                    binding.etMonth.requestFocus()
                }
            }
        )

        // Expire Month Watcher
        binding.etMonth.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> },
            afterTextChanged = { s ->
                if (s.isNullOrEmpty()) return@addTextChangedListener

                val txt = s.toString().trim()
                if (txt.length == 2) {
                    // The month is stored only at exactly two characters, then focus moves to the
                    // year.
                    expireMonth = txt
                    binding.etYear.requestFocus()
                }
            }
        )

        // Expire Year Watcher
        binding.etYear.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> },
            afterTextChanged = { s ->
                if (s.isNullOrEmpty()) return@addTextChangedListener

                val txt = s.toString().trim()
                if (txt.length == 2) {
                    // The year is stored only at exactly two characters, then focus moves to the
                    // second password.
                    expireYear = txt
                    binding.etSecondPass.requestFocus()
                }
            }
        )

        // Password Watcher
        binding.etSecondPass.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> },
            afterTextChanged = { s ->
                if (s.isNullOrEmpty()) return@addTextChangedListener

                val txt = s.toString().trim()
                if (txt.length >= 4) {
                    // The second password is stored once it reaches four characters, the minimum
                    // validation accepts.
                    secondPassword = txt
                }
            }
        )
    }
}
