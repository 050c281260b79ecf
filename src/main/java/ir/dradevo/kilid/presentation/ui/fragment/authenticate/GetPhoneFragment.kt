/*
 * Collects a phone number and an identity code, checks them locally, and sends them to the server
 * to start phone verification. On entry, the Identity API's phone number hint may prefill the
 * phone field. Text watchers move focus and hide the keyboard once each field reaches its
 * configured length. The confirm button runs sendPhone, which validates and then calls
 * requestVerification. requestVerification disables the inputs while the call is pending,
 * re-enables them on error or on a non-null result, and navigates to the verification screen with
 * the phone, time and code. The pending call is kept so onDestroy can cancel it.
 */
package ir.dradevo.kilid.presentation.ui.fragment.authenticate

import android.app.Activity
import android.app.PendingIntent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.material.button.MaterialButton
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.MobileValidationBody
import ir.dradevo.kilid.common.domain.model.RequestVerificationResult
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentGetPhoneBinding
import retrofit2.Call
import retrofit2.Response
import unnamed.BaseRestCallback
import androidx.core.os.bundleOf
import ir.dradevo.kilid.R
import org.koin.android.ext.android.get
import unnamed.Logger
import unnamed.PaymentRestClient
import unnamed.PaymentUtils
import unnamed.Validators
import unnamed.setOnClickAction
import unnamed.viewBinding

class GetPhoneFragment : BaseFragment(R.layout.fragment_get_phone) {
    /**
     * Holds the most recent verification call, so onDestroy can cancel it if it is still in
     * flight; each new request replaces it.
     */
    private var pendingCall: Call<RequestVerificationResult>? = null
    /**
     * The three lengths are read from integer resources on first use, so they are only touched
     * once the fragment has resources.
     */
    private val foreignCodeLength: Int by lazy {
        resources.getInteger(R.integer.foreign_code_length)
    }
    private val nationalCodeLength: Int by lazy {
        resources.getInteger(R.integer.national_code_length)
    }
    private val phoneNumberLength: Int by lazy {
        resources.getInteger(R.integer.phone_number_length)
    }
    /**
     * Starts true and is flipped by toggleCustomerType; it picks the length filter, hint texts and
     * error messages, but not which lengths sendPhone accepts.
     */
    private var isIranianCustomer = true
    /**
     * Resolved from Koin on first access; all calls go through requestVerification.
     */
    private val viewModel: PaymentRestClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PaymentRestClient>()
    }

    private val binding: FragmentGetPhoneBinding by viewBinding(FragmentGetPhoneBinding::bind)

    private val hintRequest: GetPhoneNumberHintIntentRequest =
        GetPhoneNumberHintIntentRequest.builder().build()

    /**
     * Launches the system hint picker from the PendingIntent returned by getPhoneNumberHintIntent;
     * any launch failure is only logged.
     */
    private fun launchHint(result: PendingIntent) {
        try {
            hintLauncher.launch(IntentSenderRequest.Builder(result).build())
        } catch (e: Exception) {
            Logger.d("cant start", e.message)
        }
    }

    /**
     * Fills the phone field only when the picker returns RESULT_OK with data and the number is
     * longer than MIN_HINT_LENGTH.
     */
    private fun onHintResult(result: ActivityResult) {
        try {
            if (Activity.RESULT_OK == result.resultCode) {
                val data = result.data
                if (data != null) {
                    val phoneNumber = Identity.getSignInClient(requireContext())
                        .getPhoneNumberFromIntent(data)
                    if (phoneNumber.length > MIN_HINT_LENGTH) {
                        // Convert the international prefix to the local one
                        binding.phoneEditText.setText(
                            phoneNumber.replace(
                                "+98",
                                "0"
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Logger.d("cant start", e.message)
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val hintLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
            onHintResult(
                result
            )
        }

    private fun onHintFailure(it: Exception) {
        Logger.d("cant start", "Phone Number Hint failed: " + it.message)
    }

    /**
     * p is the phone and q the identity code, both already checked by sendPhone.
     */
    private fun requestVerification(p: String, q: String) {
        // Inputs stay disabled until a callback re-enables them, which blocks a second submit
        // while the call is in flight.
        binding.phoneEditText.isEnabled = false

        binding.nidEditText.isEnabled = false

        binding.confirmButton.isEnabled = false

        val mobileValidationBody = MobileValidationBody(
            p,
            q
        )
        val call = viewModel.validateMobile(
            mobileValidationBody,
            AppConfig.isCrashReportingEnabled
        )
        this.pendingCall = call
        call.enqueue(object : BaseRestCallback<RequestVerificationResult>() {
            // Callbacks may arrive after the view is gone, so each UI update is guarded by
            // isViewReady.
            override fun onError(error: ResponseError) {
                if (isViewReady()) {
                    onServiceError(error)
                    binding.phoneEditText.isEnabled = true

                    binding.nidEditText.isEnabled = true

                    binding.confirmButton.isEnabled = true
                }
            }

            override fun onResult(response: Response<RequestVerificationResult>?) {
                if (isViewReady() && response != null) {
                    binding.phoneEditText.isEnabled = true

                    binding.confirmButton.isEnabled = true

                    binding.nidEditText.isEnabled = true
                    if (response.isSuccessful) {
                        // A successful response with no body leaves the inputs enabled and does
                        // nothing more.
                        val body = response.body()
                            ?: return
                        // The verified phone is stored only when the server returns a non-empty
                        // mobile.
                        if (body.mobile != null && body.mobile.isNotEmpty()) {
                            UserInfo.setVerifiedPhone(body.mobile)
                        }
                        // Navigation happens only for a positive time, which is passed on with the
                        // same phone and code that were sent.
                        if (body.time > 0) {
                            val arguments = bundleOf(
                                "phone" to p,
                                "time" to body.time,
                                "nid" to q
                            )
                            findNavController().navigate(
                                R.id.action_getPhoneFragment_to_phoneVerificationFragment,
                                arguments
                            )
                        }
                    } else {
                        // Falls back to the connection error text when the HTTP status message is
                        // empty.
                        var errorMessage = response.message()
                        if (errorMessage.isEmpty()) {
                            errorMessage = getString(R.string.connection_error)
                        }
                        this@GetPhoneFragment.showMessage(
                            errorMessage
                        )
                    }
                }
            }
        })
    }

    /**
     * Flips the mode and sets the button text to offer the other mode; for example, after
     * switching to Iranian, the button reads "im_foreign_customer" and the field is limited to
     * nationalCodeLength characters.
     */
    private fun toggleCustomerType(view: View) {
        isIranianCustomer = !isIranianCustomer
        if (isIranianCustomer) {
            (view as MaterialButton).setText(R.string.im_foreign_customer)
            // Replacing the filters array drops any other input filters set on the field.
            binding.nidEditText.filters = arrayOf(InputFilter.LengthFilter(nationalCodeLength))
            binding.nidEditText.setHint(R.string.enter_phone_iranian_hint)
            binding.descriptionTextView.setText(R.string.enter_phone_iranian_description)
        } else {
            (view as MaterialButton).setText(R.string.im_iranian_customer)
            binding.nidEditText.filters = arrayOf(InputFilter.LengthFilter(foreignCodeLength))
            binding.nidEditText.setHint(R.string.enter_phone_foreign_hint)
            binding.descriptionTextView.setText(R.string.enter_phone_foreign_description)
        }
    }

    private fun setupInputs() {

        // Asks for a phone number hint on each setup; success launches the picker, and failure is
        // only logged.
        Identity.getSignInClient(requireContext())
            .getPhoneNumberHintIntent(hintRequest)
            .addOnSuccessListener {
                launchHint(it)
            }
            .addOnFailureListener {
                onHintFailure(it)
            }

        // Returns true for every editor action, so the IME never handles them; only DONE also
        // triggers the confirm button.
        binding.nidEditText.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                binding.confirmButton.performClick()
            }
            true
        }
        binding.nidEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text gives a null length, which matches neither length, so the keyboard
                // stays open.
                val codeLength = text?.trim()?.length
                if (isIranianCustomer && codeLength == nationalCodeLength) {
                    PaymentUtils.hideKeyboard(view)
                } else if (!isIranianCustomer && codeLength == foreignCodeLength) {
                    PaymentUtils.hideKeyboard(view)
                }

            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        binding.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Once the trimmed phone reaches phoneNumberLength, focus moves to the code field.
                if (text != null && text.trim().length == phoneNumberLength) {
                    binding.nidEditText.requestFocus()
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.nidEditText.setAutofillHints("phoneNational")
        }
    }

    /**
     * Checks run in order and stop at the first failure, setting an error on that field and
     * focusing it.
     */
    private fun sendPhone() {
        val phone = binding.phoneEditText.text.toString()
        if (phone.isEmpty()) {
            binding.phoneEditText.error = getString(R.string.phone_empty_error)
            binding.phoneEditText.requestFocus()
            return
        }
        if (!Validators.isValidPhone(phone)) {
            binding.phoneEditText.error = getString(R.string.invalid_phone_error)
            binding.phoneEditText.requestFocus()
            return
        }
        val nid = binding.nidEditText.text.toString()
        if (nid.isEmpty()) {
            if (isIranianCustomer) {
                binding.nidEditText.error = getString(R.string.enter_your_nid)
            } else {
                binding.nidEditText.error = getString(R.string.enter_your_foreign_id)
            }
            binding.nidEditText.requestFocus()
            return
        }

        val length = nid.length
        // Foreign ids are accepted alongside national codes only when enabled
        if (AppConfig.getInstance().isForeignCustomerEnabled) {
            if (length == nationalCodeLength) {
                if (!Validators.isValidNationalCode(nid)) {
                    if (isIranianCustomer) {
                        binding.nidEditText.error = getString(R.string.invalid_nid)
                    } else {
                        binding.nidEditText.error = getString(R.string.invalid_foreign_id)
                    }
                    binding.nidEditText.requestFocus()
                    return
                }

            } else {
                if (length != foreignCodeLength) {
                    if (isIranianCustomer) {
                        binding.nidEditText.error = getString(R.string.invalid_nid)
                    } else {
                        binding.nidEditText.error = getString(R.string.invalid_foreign_id)
                    }
                    binding.nidEditText.requestFocus()
                    return
                }
            }
        } else {
            // With foreign customers disabled, only codes of nationalCodeLength that pass the
            // check are accepted, whatever the selected mode.
            if (length == nationalCodeLength) {
                if (!Validators.isValidNationalCode(nid)) {
                    if (isIranianCustomer) {
                        binding.nidEditText.error = getString(R.string.invalid_nid)
                    } else {
                        binding.nidEditText.error = getString(R.string.invalid_foreign_id)
                    }
                    binding.nidEditText.requestFocus()
                    return
                }
            } else {
                if (isIranianCustomer) {
                    binding.nidEditText.error = getString(R.string.invalid_nid)
                } else {
                    binding.nidEditText.error = getString(R.string.invalid_foreign_id)
                }
                binding.nidEditText.requestFocus()
                return
            }
        }
        this.requestVerification(phone, nid)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout given to the BaseFragment constructor; the binding delegate
        // binds to this view.
        return inflater.inflate(R.layout.fragment_get_phone, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        val q = pendingCall
        // Cancels only a call that was enqueued and not already cancelled.
        if (q != null && !q.isCanceled && q.isExecuted) {
            q.cancel()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {

        // Wired before setupInputs, so the DONE action in the code field can trigger performClick.
        binding.confirmButton.setOnClickAction {
            sendPhone()
        }

        setupInputs()

        binding.customerTypeButton.setOnClickListener {
            toggleCustomerType(it)
        }

        binding.footerTextView.setText(PaymentUtils.footerText())

    }

    companion object {

        /**
         * Hint results of this many characters or fewer are ignored.
         */
        const val MIN_HINT_LENGTH = 8
    }
}
