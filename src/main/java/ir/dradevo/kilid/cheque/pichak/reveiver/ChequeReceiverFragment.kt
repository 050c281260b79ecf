/*
 * Lets the user add a cheque receiver or edit one, storing it in the list held by a view model
 * shared with the rest of the activity. The user picks a customer type from a bottom sheet, which
 * sets the length limit and hint of the national-id field. Once the id reaches that length, a name
 * lookup is sent to the view model, and the CustomerLoaded event that comes back fills in the name
 * and tracking number. Saving checks the id length and looks for duplicates in the shared list,
 * then either updates the matching entry or appends a new one and pops back.
 */
package ir.dradevo.kilid.cheque.pichak.reveiver

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.cheque.databinding.FragmentChequeReceiverBinding
import ir.dradevo.kilid.common.domain.model.ChequeReceiverMultiStackHolder
import ir.dradevo.kilid.common.domain.model.Customer
import ir.dradevo.kilid.common.domain.model.CustomerType
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout
import unnamed.ViewEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import unnamed.ChequeCommand
import unnamed.ChequeEvent
import unnamed.ChequeReceiverViewModel
import unnamed.Flavor
import unnamed.NidValidator
import unnamed.viewBinding

class ChequeReceiverFragment : BaseFragment(R.layout.fragment_cheque_receiver) {

    private val binding by viewBinding(FragmentChequeReceiverBinding::bind)

    private lateinit var customerTypeBtmSheet: BottomSheetItemSelectorLayout<CustomerType>

    /**
     * Null until a type is chosen in the sheet. While it is null, validateNid fails and the id
     * watcher never starts a lookup, because maxLength is compared against null.
     */
    private var customerType: CustomerType? = null

    private var supportNewPichak = false

    private var shahabCodeRequired = false

    /**
     * Set from the "cheque_receiver" argument; when present, saving edits that entry instead of
     * appending a new one.
     */
    private var receiverHolder: ChequeReceiverMultiStackHolder? = null

    private val viewModel by sharedViewModel<ChequeReceiverViewModel>()

    /**
     * Sent with every name lookup; empty when the argument is absent.
     */
    private var sayyadId = ""

    /**
     * Clears only the name and tracking fields and re-enables input; the id text and the chosen
     * type stay as they are.
     */
    private fun resetForm() = with(binding) {
        edtTrackingNumber.setText("")

        etReceiverName.setText("")

        tilTrackingNumber.isEnabled = true
        tilReceiverName.isEnabled = true
        etNid.isEnabled = true

        tvReceiverNameHint.visibility = View.VISIBLE
        tvTrackingNumberHint.visibility = View.VISIBLE
        receiverLoadingIndicator.visibility = View.GONE
    }

    /**
     * An error hides the wait dialog and shows the message, but leaves the id field and loading
     * indicator in whatever state the lookup left them.
     */
    private fun observeViewEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.Error -> {
                hideWaitDialog2()
                showErrorEvent(event)
            }

            is ChequeEvent.Reset -> {
                resetForm()
            }

            is ChequeEvent.CustomerLoaded -> {
                showCustomer(event.customer)
            }

            else -> Unit
        }
    }

    /**
     * Set to true only by hasDuplicateNid; every caller clears it again after reading it, so each
     * check starts from false.
     */
    private var duplicateFound = false

    private fun onSaveClicked() {

        // Saving does nothing unless the id length matches the chosen type.
        if (validateNid()) {

            receiverHolder?.let { oldHolder ->
                if (binding.etNid.text.toString() != oldHolder.nid && hasDuplicateNid()) {
                    duplicateFound = false
                    showAlertMessage(R.string.duplicate_receiver)
                    return
                }
                // Entries are matched on the old id, so every entry sharing that id is rewritten
                // with the current form values.
                viewModel.data.forEach { holder ->
                    if (holder.nid == oldHolder.nid) {
                        holder.customerType = customerType
                        holder.nid = binding.etNid.text.toString()
                        holder.name = binding.etReceiverName.text.toString()
                        holder.shahab = binding.edtTrackingNumber.text.toString()
                    }
                }
                findNavController().popBackStack()

            } ?: run {
                // New receivers are appended only when no stored entry has the same id; for
                // example, adding id 1234567890 twice shows the alert the second time.
                if (!hasDuplicateNid()) {
                    duplicateFound = false
                    viewModel.data.add(
                        ChequeReceiverMultiStackHolder(
                            binding.etReceiverName.text.toString(),
                            binding.etNid.text.toString(),
                            binding.edtTrackingNumber.text.toString(),
                            customerType,
                        )
                    )
                    findNavController().popBackStack()
                } else {
                    duplicateFound = false
                    showAlertMessage(R.string.duplicate_receiver)
                }

            }
        }
    }

    /**
     * Only name and id are checked here; the type and id length are checked later by validateNid
     * when the button is clicked.
     */
    private fun updateSubmitButton() = with(binding) {
        btnSubmit.isEnabled = !etReceiverName.text.isNullOrEmpty() &&
                !etNid.text.isNullOrEmpty()
    }

    private fun setupListeners() = with(binding) {
        btnSubmit.setOnClickListener { onSaveClicked() }

        etNid.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The LengthFilter from applyCustomerType keeps the text from exceeding maxLength,
                // so the lookup starts exactly when the last digit is entered, e.g. on the tenth
                // character for a maxLength of 10. Setting the text in code also passes through
                // here.
                if (s != null && customerType?.maxLength == s.length) {

                    // National ids of customer type 1 are checked locally before the lookup
                    if (customerType?.id == 1
                        && !NidValidator.isValid(s.toString())
                    ) {
                        etNid.error = getString(R.string.invalid_nid)
                    } else {
                        // The id field stays disabled until showCustomer re-enables it.
                        receiverLoadingIndicator.visibility = View.VISIBLE
                        etNid.isEnabled = false
                        viewModel.process(ChequeCommand.GetCustomerName(s.toString(), sayyadId))
                    }
                }
            }

        })

        etReceiverName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateSubmitButton()
        })
    }

    /**
     * A null customer changes nothing, so the indicator and the disabled id field remain. The
     * customer's editable flag decides whether the user may change the looked-up name and tracking
     * number.
     */
    private fun showCustomer(customer: Customer?) {
        customer?.let {
            with(binding) {
                receiverLoadingIndicator.visibility = View.GONE
                tvReceiverNameHint.visibility = View.GONE
                tvTrackingNumberHint.visibility = View.GONE
                etNid.isEnabled = true
                etReceiverName.setText(it.customerName)
                edtTrackingNumber.setText(it.shahabCode)

                tilTrackingNumber.isEnabled = it.editable
                tilReceiverName.isEnabled = it.editable
            }
            updateSubmitButton()
        }
    }

    /**
     * Choosing a type in the sheet resets the form through applyCustomerType and then refreshes
     * the submit button.
     */
    private fun setupCustomerTypeSheet() {
        @Suppress("UNCHECKED_CAST")
        customerTypeBtmSheet =
            binding.btmSheetCustomerType as BottomSheetItemSelectorLayout<CustomerType>
        customerTypeBtmSheet.setup(this@ChequeReceiverFragment) { customerType ->
            applyCustomerType(customerType)
            updateSubmitButton()
        }
        customerTypeBtmSheet.setItems(buildCustomerTypes())
        customerTypeBtmSheet.setEnableSearch(false)
        customerTypeBtmSheet.setHint(R.string.customer_type, true)
    }

    /**
     * Compares the current id text with the id of every stored entry.
     */
    private fun hasDuplicateNid(): Boolean {
        viewModel.data.forEach {
            if (it.nid == binding.etNid.text.toString()) {
                duplicateFound = true
            }
        }
        return duplicateFound
    }

    /**
     * Example: with maxLength 10 and 9 digits typed, the type's error is shown, the field takes
     * focus and false is returned.
     */
    private fun validateNid(): Boolean = with(binding) {
        var result = true

        if (customerType?.maxLength != etNid.text.toString().length) {
            etNid.error = customerType?.error
            result = false
            etNid.requestFocus()
        }
        result
    }

    /**
     * Switching type wipes all three fields and locks name and tracking number until a lookup
     * result enables them.
     */
    private fun applyCustomerType(customerType: CustomerType) = with(binding) {
        llReceiverDetails.visibility = View.VISIBLE

        edtTrackingNumber.setText("")
        etNid.setText("")
        etReceiverName.setText("")

        tvReceiverNameHint.visibility = View.GONE
        tvTrackingNumberHint.visibility = View.GONE
        tilTrackingNumber.isEnabled = false
        tilNid.isEnabled = true
        tilReceiverName.isEnabled = false

        etNid.error = null
        tilNid.hint = customerType.hint
        // Replaces any filters set on the id field by an earlier type.
        etNid.filters = arrayOf(InputFilter.LengthFilter(customerType.maxLength))
        this@ChequeReceiverFragment.customerType = customerType
    }

    /**
     * Three types are always offered, in this order; a fourth is appended only when the region
     * value equals "shahr".
     */
    private fun buildCustomerTypes(): MutableList<CustomerType> {
        val iranianPersonalType = ReceiverCustomerType.IRANIAN_PERSONAL.let {
            CustomerType(
                it.id,
                getString(it.title),
                it.hint,
                it.error,
                it.maxLength,
            )
        }

        val foreignPersonalType = ReceiverCustomerType.FOREIGN_PERSONAL.let {
            CustomerType(
                it.id,
                getString(it.title),
                it.hint,
                it.error,
                it.maxLength,
            )
        }

        val iranianLegalType = ReceiverCustomerType.IRANIAN_LEGAL.let {
            CustomerType(
                it.id,
                getString(it.title),
                it.hint,
                it.error,
                it.maxLength,
            )
        }

        return mutableListOf(
            iranianPersonalType,
            foreignPersonalType,
            iranianLegalType,
        ).apply {
            // Foreign legal customers are only offered in the shahr build
            if ("shahr" == Flavor.Region.SHAHR.value) {
                ReceiverCustomerType.FOREIGN_LEGAL.let {
                    CustomerType(
                        it.id,
                        getString(it.title),
                        it.hint,
                        it.error,
                        it.maxLength,
                    )
                }.also { add(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(binding.root, R.string.add_receiver)
        viewModel.observe(viewLifecycleOwner, null, ::observeViewEvent)

        setupCustomerTypeSheet()
        setupListeners()

        // Arguments are read after the listeners are attached, so writing the stored id below goes
        // through the id watcher and can start a lookup.
        arguments?.let { args ->
            supportNewPichak = args.getBoolean("support_new_pichak", false)
            shahabCodeRequired = args.getBoolean("shahab_code_required", false)
            sayyadId = args.getString("sayyad_id", "")
            receiverHolder = args.getParcelable("cheque_receiver")
        }
        // Tracking-number visibility is changed only when new Pichak is supported; otherwise the
        // layout's own setting stands.
        if (supportNewPichak) {
            binding.tilTrackingNumber.visibility = if (shahabCodeRequired) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        receiverHolder?.let {

            // The type is selected before the id is written; if that selection applies the type,
            // applyCustomerType clears the id field and sets its length filter, which would wipe
            // an id written earlier.
            customerTypeBtmSheet.setSelectedItem(it.customerType)
            binding.etNid.setText(it.nid)
        }
    }

    companion object
}
