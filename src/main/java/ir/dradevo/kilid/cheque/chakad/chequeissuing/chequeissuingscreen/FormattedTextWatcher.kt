/*
 * Watches the amount input and clears the fragment's amount error once the binding's formatted
 * text reaches eight characters.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequeissuingscreen

import android.text.Editable
import android.text.TextWatcher
import ir.dradevo.kilid.cheque.databinding.FragmentChequeIssuingBinding

class FormattedTextWatcher(
    private val binding: FragmentChequeIssuingBinding,
    private val fragment: ChequeIssuingFragment,
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        // Reacts only once the formatted input holds eight characters.
        if (p0?.toString() != null && binding.formattedInput.formattedText.length == 8) {
            fragment.clearAmountError()
        }
    }
}
