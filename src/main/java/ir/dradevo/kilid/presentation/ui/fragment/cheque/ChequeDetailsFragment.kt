/*
 * Loads one cheque of the account passed in the fragment arguments, lets the user edit its amount,
 * payee, date and comment, and sends it back. onCreate reads the title, account and cheque number
 * from the arguments. onViewCreated hosts a Compose amount field backed by amountState, wires the
 * inputs and starts an inquiry whose result fills the form and is kept in inquiryResult. The date
 * picker and submit both write into that same object, and submit posts it. Until the inquiry
 * returns a result, submit only shows validation errors and sends nothing.
 */
package ir.dradevo.kilid.presentation.ui.fragment.cheque

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.KeyValue
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentChequeDetailBinding
import ir.dradevo.kilid.model.ChequeInquiryResult

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent.inject

import unnamed.AmountField
import unnamed.AmountFieldHost
import unnamed.AmountFieldStyle
import unnamed.AppTheme
import unnamed.PaymentRestClient
import unnamed.ChequeAmountViewModel
import ir.dradevo.kilid.R
import unnamed.Flavor
import unnamed.FormatUtils
import unnamed.KeyValueAdapter
import unnamed.MarginItemDecoration
import unnamed.RestCallback
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.showDatePickerDialog
import unnamed.viewBinding

class ChequeDetailsFragment : BaseFragment(R.layout.fragment_cheque_detail) {

    private val binding: FragmentChequeDetailBinding by viewBinding(FragmentChequeDetailBinding::bind)
    private var titleRes: Int = 0
    private var account: Account? = null
    private var chequeNumber: Int = 0
    /**
     * Set only by the inquiry callback and stays null if the inquiry fails. It is also the object
     * that the date picker and submit change and then send.
     */
    private var inquiryResult: ChequeInquiryResult? = null
    private var amountFormat: DecimalFormat? = null

    /**
     * These four flags are recomputed on every submit and are read nowhere else.
     */
    private var amountValid = false
    private var destinationValid = false
    private var dateValid = false
    private var commentValid = false

    private val viewModel: ChequeAmountViewModel by viewModel()
    /**
     * Holds the amount text that the Compose field shows. It is filled from the view model's
     * initial amount and from the inquiry result, and submit reads it.
     */
    private var amountState = mutableStateOf("")
    /**
     * Submit sets this to true when the amount is blank. No code in this class sets it back to
     * false.
     */
    private val showAmountError = mutableStateOf(false)
    private val chequeService: PaymentRestClient by inject(PaymentRestClient::class.java)

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Failing here when the arguments or the account are missing lets the later account!! uses
        // in onViewCreated and submit rely on a non-null account.
        if (arguments == null || requireArguments().getSerializable("account") == null) {
            throw IllegalStateException("Invalid ${ChequeDetailsFragment::class.java.name}created")
        }

        // Bundle.getInt returns 0 for a missing key, so the title and cheque number default to 0
        // instead of failing.
        titleRes = requireArguments().getInt("title")
        account = requireArguments().getSerializable("account") as Account?
        chequeNumber = requireArguments().getInt("chequeNumber")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitleById(view, titleRes)

        binding.requestCheque.setOnClickListener { submit() }
        binding.chequeDate.setOnClickListener { showDatePicker() }

        binding.chequeDetailAmountField.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                // A non-null initial amount from the view model replaces the amount text when this
                // content is composed.
                viewModel.initialAmount()?.let { amountState.value = it }
                AppTheme {
                    Surface(Modifier.fillMaxWidth()) {
                        AmountFieldHost(AmountFieldStyle.default) {
                            AmountField(
                                label = getString(StringResourceIds.amount),
                                value = amountState,
                                isError = showAmountError,
                                onValueChange = viewModel::updateAmount
                            )
                            amountState.value
                        }
                    }
                }
            }
        }

        val symbols = DecimalFormatSymbols(Locale("PERSIAN", "IRAN", "IR"))
        amountFormat = DecimalFormat("#,###.##", symbols)
        symbols.decimalSeparator = '.'
        symbols.groupingSeparator = '٬'

        // The post section stays in its layout state unless the app config enables post.
        if (AppConfig.getInstance().isPostEnabled())
            view.findViewById<View>(ViewIds.post_holder).visibility = View.VISIBLE

        // A parsedColor of 0 means the icon is not tinted. Any other value tints the icon with
        // that color.
        if (account!!.parsedColor != 0)
            binding.ivIcon.setColorFilter(account!!.parsedColor, PorterDuff.Mode.SRC_ATOP)

        binding.chequeDestination.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {}
            // Editing the field clears its validation error. Turning errorEnabled off also removes
            // the space reserved for the error text.
            override fun afterTextChanged(s: Editable) {
                binding.chequeDestinationTitle.error = null
                binding.chequeDestinationTitle.isErrorEnabled = false
            }
        })

        binding.chequeComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(s: Editable) {
                binding.commentTitle.error = null
                binding.commentTitle.isErrorEnabled = false
            }
        })

        // Both inquiry callbacks close this wait dialog.
        showWaitDialog()
        chequeService.inquireCheque(account!!.accountNo, chequeNumber.toString(), object :
            RestCallback<ChequeInquiryResult> {
            override fun onSuccess(result: ChequeInquiryResult?) {
                hideWaitDialog2()
                this@ChequeDetailsFragment.inquiryResult = result
                result?.info?.let { showInfo(it) }
                // A missing amount becomes empty text, which submit then rejects as blank.
                amountState.value = result?.amount ?: ""
                binding.chequeComment.setText(result?.comment)
                binding.chequeDestination.setText(result?.destination)
                // Only the displayed text is formatted. The raw date stays in inquiryResult.date,
                // which is what gets submitted.
                result?.date?.let { binding.chequeDate.setText(FormatUtils.formatDate(it)) }
            }

            override fun onError(error: ResponseError) {
                hideWaitDialog2()
                this@ChequeDetailsFragment.onServiceError(error)
                dismissGuide()
            }
        })
    }

    /**
     * Rejects only empty text, so whitespace counts as filled. When the field is empty it shows
     * errorMessage in the error color on the layout and returns false. Otherwise it clears the
     * error and returns true.
     */
    private fun validateField(et: TextInputEditText?, etl: TextInputLayout?, errorMessage: String): Boolean {
        if (et!!.text.toString().isEmpty()) {
            etl!!.error = errorMessage
            etl.setErrorTextColor(ColorStateList.valueOf(resources.getColor(R.color.error_message)))
            etl.setBoxStrokeErrorColor(ColorStateList.valueOf(resources.getColor(R.color.error_message)))
            return false
        } else {
            etl!!.error = null
            etl.isErrorEnabled = false
            return true
        }
    }

    private fun submit() {
        // The amount uses isBlank, so "  " is invalid here, while the text fields reject only
        // empty input.
        amountValid = !amountState.value.isBlank()
        if (!amountValid) showAmountError.value = true

        // All three checks run with no early exit, so every empty field shows its error in the
        // same tap.
        destinationValid = validateField(
            binding.chequeDestination,
            binding.chequeDestinationTitle,
            "\u0646\u0627\u0645 \u06af\u06cc\u0631\u0646\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
        )

        dateValid = validateField(
            binding.chequeDate,
            binding.chequeDateTitle,
            "\u062a\u0627\u0631\u06cc\u062e \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"
        )

        commentValid = validateField(
            binding.chequeComment,
            binding.commentTitle,
            "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0686\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
        )

        // Validation runs before the inquiry check, so errors still appear when no inquiry result
        // exists.
        if (!amountValid || !destinationValid || !dateValid || !commentValid) return
        if (inquiryResult == null) return

        // Both submit callbacks enable the button again, so further taps do nothing until the
        // request finishes.
        binding.requestCheque.isEnabled = false
        showWaitDialog()

        // This object exists only after the inquiry in onViewCreated succeeded. The null check
        // above returns early without it.
        inquiryResult!!.apply {
            // Only commas are removed before sending. For example, "1,250,000" becomes "1250000".
            amount = amountState.value.replace(",", "")
            destination = binding.chequeDestination.text.toString()
            comment = binding.chequeComment.text.toString()
        }

        chequeService.submitCheque(account!!.accountNo, chequeNumber, inquiryResult, object : RestCallback<Void> {
            override fun onSuccess(result: Void?) {
                hideWaitDialog2()
                showSuccessDialog(StringResourceIds.save_success)
                binding.requestCheque.isEnabled = true
                // After a successful save, the screen navigates up only when the flavor value
                // equals "shahr". Otherwise it stays on this screen.
                if ("shahr" == Flavor.Flavor.SHAHR.value) findNavController().navigateUp()
            }

            override fun onError(error: ResponseError) {
                hideWaitDialog2()
                this@ChequeDetailsFragment.onServiceError(error)
                binding.requestCheque.isEnabled = true
            }
        })
    }

    private fun showDatePicker() {
        // For year 1402, month 3 and day 7, the field shows "1402/03/07" and inquiryResult.date
        // becomes "14020307". When no inquiry result exists yet, only the displayed text changes.
        showDatePickerDialog(this, StringResourceIds.from_date) { _, year, month, day ->
            val monthText = String.format("%02d", month)
            val dayText = String.format("%02d", day)
            binding.chequeDate.setText("$year/$monthText/$dayText")
            // Picking a date clears the date error, just as typing does for the payee and comment
            // fields.
            binding.chequeDateTitle.error = null
            binding.chequeDateTitle.isErrorEnabled = false
            // The stored date has no separators
            inquiryResult?.date = "$year${String.format("%02d", month)}${String.format("%02d", day)}"
        }
    }

    /**
     * The first entry's value becomes the screen title and is removed from the list. This changes
     * the list passed in, here the inquiry result's info, and an empty list throws. The remaining
     * entries fill the info list through a KeyValueAdapter.
     */
    private fun showInfo(list: ArrayList<KeyValue>) {
        binding.title.text = list[0].value
        list.removeAt(0)

        binding.infoList.setHasFixedSize(true)
        binding.infoList.layoutManager = LinearLayoutManager(requireContext())
        binding.infoList.addItemDecoration(
            MarginItemDecoration.Builder(requireContext().resources)
                .margin(R.dimen.default_margin)
                .build()
        )
        val adapter = KeyValueAdapter()
        adapter.submitList(list)
        binding.infoList.adapter = adapter
    }
}
