/*
 * Lets the user set a web password, checking it live against the rules from PasswordValidator and
 * sending it only after a separate user authentication step. Each edit of the first field runs
 * checkRules, and updateRules repaints the rule rows and stores how many rules passed, which
 * validateInputs reads later. Submitting through the button or the keyboard's done action runs
 * validateInputs and then startUserAuth. The server call happens only in onUserAuthResult, once
 * the result is verified, and it carries that result's signature. On success the screen shows a
 * message and closes; on a service error it shows a general error and stays open.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.model.body.PasswordBody
import org.koin.android.ext.android.inject
import retrofit2.Response
import ir.dradevo.kilid.R
import unnamed.FragmentSetWebPasswordBinding
import unnamed.PasswordRules
import unnamed.PasswordService
import unnamed.PasswordValidator
import unnamed.PaymentUtils
import unnamed.RestCallback
import unnamed.viewBinding

class SetWebPasswordFragment : BaseFragment(R.layout.fragment_set_web_password) {

    private val binding by viewBinding(FragmentSetWebPasswordBinding::bind)
    /**
     * These two counts are rewritten together by updateRules on every edit of the first field, and
     * validateInputs compares them.
     */
    private var validRuleCount = 0
    private var ruleCount = 0


    private val passwordValidator = PasswordValidator()

    private val passwordService: PasswordService by inject()

    /**
     * Asks for user authentication for the SET_PASSWORD action with the stored pattern, but only
     * when validateInputs passes; nothing is sent to the server here.
     */
    private fun requestVerification() {
        if (validateInputs()) {
            startUserAuth(
                UserAuthInput(
                    UserAuthInput.Action.SET_PASSWORD, UserInfo.getPattern()
                )
            )
        }
    }


    /**
     * Does nothing when verification failed. The password is read from the field again at this
     * point rather than taken from the earlier check, and the verification's signature is sent
     * with the request.
     */
    override fun onUserAuthResult(verify: UserAuthResult) {
        if (verify.isVerified) {
            passwordService.setPassword(
                PasswordBody(binding.webPasswordEditor.text.toString()),
                object : RestCallback<Response<*>?> {
                    override fun onSuccess(response: Response<*>?) {
                        // The reply can arrive after this fragment's view is gone; returning early
                        // avoids touching the binding or the activity then.
                        if (view == null) return
                        // The message is anchored on the activity's fragment_container rather than
                        // this fragment's view, which popBackStack removes next.
                        showSuccessMessage(
                            R.string.set_web_password_success_msg,
                            requireActivity().findViewById(R.id.fragment_container)
                        )
                        popBackStack()
                    }

                    override fun onServiceError(error: ResponseError) {

                        // Same guard as in onSuccess: no message once the view is destroyed.
                        if (view == null) return
                        showErrorMessageById(R.string.set_web_password_general_error)
                    }

                },
                verify.signature
            )
        }
    }

    private fun hideKeyboardAndDismiss() {
        PaymentUtils.hideKeyboard(view)
        popBackStack()
    }

    private fun hideKeyboardAndSubmit() {
        PaymentUtils.hideKeyboard(view)
        requestVerification()
    }

    /**
     * Hides the keyboard for any editor action but handles only IME_ACTION_DONE. Returning false
     * for other actions lets the system apply its default handling.
     */
    private fun onEditorActionDone(v: TextView, actionId: Int): Boolean {
        // hide the keyboard after finishing editing from a text field
        PaymentUtils.hideKeyboard(v)
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            requestVerification()
            return true
        }
        return false
    }

    /**
     * Turning off isErrorEnabled removes the text set by validateInputs. It runs after each edit
     * of the field, so an error stays only until the user types again.
     */
    private fun clearPasswordError() {
        binding.webPasswordLayout.isErrorEnabled = false
    }

    private fun clearConfirmError() {
        binding.confirmWebPasswordLayout.isErrorEnabled = false
    }

    /**
     * Repaints each rule's text color and icon, finding the views by the ids in each entry, and
     * counts the valid ones. For example, 3 rules with 2 passing leave validRuleCount at 2 and
     * ruleCount at 3, so validateInputs returns false.
     */
    private fun updateRules(updatedRules: List<PasswordRules.Rule>) {
        validRuleCount = 0
        updatedRules.forEach { entry ->
            val textView = binding.root.findViewById<TextView>(entry.textViewId)
            val imageView = binding.root.findViewById<ImageView>(entry.iconViewId)
            textView.setTextColor(ContextCompat.getColor(requireContext(), entry.colorRes))
            imageView.setImageResource(entry.iconRes)
            if (entry.valid) validRuleCount++
        }
        ruleCount = updatedRules.size
    }

    /**
     * Loads the shake animation once and starts the same instance on every given view over 300 ms;
     * CycleInterpolator(2f) repeats the motion twice in that time.
     */
    private fun shakeViews(vararg v: View) {
        object : Thread() {
            override fun run() {
                val shake: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
                shake.duration = 300
                shake.interpolator = CycleInterpolator(2f)
                for (i in v) i.startAnimation(shake)

            }
        }.run()
    }

    /**
     * Puts error text on any empty field, then fails at the first of these: an empty confirmation,
     * any rule the password breaks, or a confirmation that differs from the password. An empty
     * password with a filled confirmation is not stopped by the empty check itself and goes on to
     * the rule and match checks. If all of these pass, the result still depends on the counts left
     * by the last updateRules.
     */
    private fun validateInputs(): Boolean {
        val password = binding.webPasswordEditor.text.toString()
        // The value is a String held as a CharSequence, so the != check below compares contents.
        val confirmPassword: CharSequence = binding.confirmWebPasswordEditor.text.toString()
        val invalidRules = passwordValidator.getInvalidRules(password)

        if (password.isEmpty()) binding.webPasswordLayout.error =
            getString(R.string.enter_your_first_web_password)

        if (confirmPassword.isEmpty()) binding.confirmWebPasswordLayout.error =
            getString(R.string.enter_your_confirm_web_password)

        if (confirmPassword.isEmpty()) {
            return false
        } else if (invalidRules.isNotEmpty()) {
            // Only the broken rules are recolored and shaken here; rows for rules that pass are
            // left as updateRules set them.
            invalidRules.forEach { entry ->
                val textView = binding.root.findViewById<TextView>(entry.textViewId)
                val imageView = binding.root.findViewById<ImageView>(entry.iconViewId)
                textView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        entry.colorRes
                    )
                )
                imageView.setImageResource(entry.iconRes)
                shakeViews(textView, imageView)
            }
            return false
        }
        // password and confirm password must match
        else if (confirmPassword != password) {
            showErrorText(getString(R.string.set_web_password_password_and_confirm_must_be_same))
            return false
        }
        return validRuleCount == ruleCount
    }

    /**
     * Both fields show the password toggle only while focused. The start icon acts as a clear
     * button: it is hidden at first and is shown by the text watchers only while its field has
     * text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(view, R.string.set_web_password)
        // Shows the password toggle icon only while the field has focus
        binding.webPasswordEditor.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.webPasswordLayout.endIconMode =
                if (hasFocus) TextInputLayout.END_ICON_PASSWORD_TOGGLE else TextInputLayout.END_ICON_NONE
        }

        // Shows the password toggle icon only while the field has focus
        binding.confirmWebPasswordEditor.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.confirmWebPasswordLayout.endIconMode =
                if (hasFocus) TextInputLayout.END_ICON_PASSWORD_TOGGLE else TextInputLayout.END_ICON_NONE
        }
        // shows the web password hint
        binding.webPasswordHint.text = AppConfig
            .webPasswordHint
        binding.webPasswordLayout.isStartIconVisible = false
        binding.confirmWebPasswordLayout.isStartIconVisible = false
        binding.webPasswordLayout.setStartIconOnClickListener { binding.webPasswordEditor.setText("") }
        binding.confirmWebPasswordLayout.setStartIconOnClickListener { binding.confirmWebPasswordEditor.setText("") }
        // Every change rechecks all rules, so the rule rows and counts follow the current text of
        // the first field.
        binding.webPasswordEditor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                binding.webPasswordLayout.isStartIconVisible = text.isNotEmpty()
                val updatedRules = passwordValidator.checkRules(text)
                updateRules(updatedRules)
            }
        })
        // The confirmation field only toggles its clear icon; the rules are not rechecked from
        // here.
        binding.confirmWebPasswordEditor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                binding.confirmWebPasswordLayout.isStartIconVisible = text.isNotEmpty()
            }
        })
        binding.toolbar.backButton.setOnClickListener { hideKeyboardAndDismiss() }
        binding.submitButton.setOnClickListener { hideKeyboardAndSubmit() }

        // on click done in keypad do verify
        binding.confirmWebPasswordEditor.setOnEditorActionListener { v, actionId, _ ->
            onEditorActionDone(
                v,
                actionId
            )
        }
        // This listener runs in addition to the TextWatcher added above on the same field.
        binding.webPasswordEditor.doAfterTextChanged { clearPasswordError() }

        binding.confirmWebPasswordEditor.doAfterTextChanged { clearConfirmError() }
    }

}
