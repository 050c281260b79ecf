/*
 * Handles edits to the customer ID input. Each edit clears any shown error and converts
 * non-English digits. Once the text has the length for the fragment's customer type, it either
 * flags an invalid national ID or starts a name inquiry. Starting the inquiry shows the progress
 * bar, disables confirm, stores the ID in customerNid and sends GetCustomerName with the
 * fragment's sayyadID to the view model.
 */
package ir.dradevo.kilid.cheque.chakad.action.transfer

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ir.dradevo.kilid.cheque.chakad.action.transfer.TransferChequeFragment.CustomerType
import ir.dradevo.kilid.cheque.databinding.FragmentTransferChequeBinding
import unnamed.ChequeCommand
import ir.dradevo.kilid.R
import unnamed.DigitConverter
import unnamed.NationalIdValidator

class AmountTextWatcher(public val binding: FragmentTransferChequeBinding, public val fragment: TransferChequeFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // The error is cleared on every edit so that an error from earlier text does not linger.
        if (binding.nidLayout.error != null || binding.nidLayout.isErrorEnabled) {
            binding.nidLayout.error = null
            binding.nidLayout.isErrorEnabled = false
        }
        if (editable != null) {
            var nIDStr = editable.toString()
            // The length check, the validation and the stored ID all use the converted string.
            if (fragment.digitChecker.hasNonEnglishDigits(editable)) {
                nIDStr = DigitConverter.convertToEnglishDigits(nIDStr)
            }
            // Inquire only once the ID has the length expected for the customer type
            if (nIDStr.length == 10 && fragment.customerType == CustomerType.IRANIAN_INDIVIDUAL ||
                nIDStr.length == 11 && fragment.customerType == CustomerType.COMPANY ||
                nIDStr.length == 15 && fragment.customerType == CustomerType.FOREIGN_INDIVIDUAL
            ) {
                // Only Iranian individual IDs are checked locally; company and foreign IDs of the
                // right length go straight to the inquiry.
                if (fragment.customerType == CustomerType.IRANIAN_INDIVIDUAL && !NationalIdValidator.isValid(nIDStr)) {
                    binding.nidLayout.error = fragment.getString(R.string.invalid_nid)
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.confirmButton.isEnabled = false
                    fragment.customerNid = nIDStr
                    val viewModel = fragment.viewModel
                    viewModel.onIntent(ChequeCommand.GetCustomerName(nIDStr, fragment.sayyadID))
                }
            }
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }
}
