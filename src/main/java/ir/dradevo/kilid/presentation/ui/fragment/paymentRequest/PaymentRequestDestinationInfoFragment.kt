/*
 * Collects the destination, amount and description for a payment request and drives a shared view
 * model by sending it actions, while reacting to the states it emits on uiState. The request comes
 * from the navigation arguments, or is built fresh in onCreate, and is sent to the view model each
 * time the view is created. Continue validates the input locally, then sends GetDestinationInfo. A
 * Success state opens a bottom sheet with the looked-up holder. A fragment result under
 * "requestKey" sends OnDestinationInfoConfirmed, and a later NavigateToChooseTransferType state
 * moves to the next screen. The amount lives in Compose state embedded in the XML layout.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.PaymentRequestDestinationInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.Status
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.presentation.model.TransferInfoUserValidation
import ir.dradevo.kilid.presentation.ui.fragment.TransferInfoBottomSheet
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AmountField
import unnamed.AmountFieldContainer
import unnamed.AppTheme
import ir.dradevo.kilid.R
import unnamed.FormatUtils
import unnamed.PaymentUtils
import unnamed.FragmentPaymentRequestDestinationInfoBinding
import unnamed.Iban
import unnamed.NavigateToChooseTransferType
import unnamed.PaymentRequestDestinationInfoFragmentArgs
import unnamed.PaymentRequestDestinationInfoUiState
import unnamed.PaymentRequestViewModel
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.ViewState
import unnamed.hide
import unnamed.setErrorFromResource
import unnamed.show
import androidx.compose.ui.graphics.Color

class PaymentRequestDestinationInfoFragment : BaseFragment() {

    private val viewModel: PaymentRequestViewModel by viewModel()

    private val navArgs: PaymentRequestDestinationInfoFragmentArgs by navArgs()

    /**
     * Holds the binding only from onCreateView on, so reading binding earlier throws a
     * NullPointerException.
     */
    private var _binding: FragmentPaymentRequestDestinationInfoBinding? = null
    private val binding get() = _binding!!

    /**
     * Set in onCreate; a missing navigation argument becomes an empty string.
     */
    private lateinit var sourceAccount: String

    private lateinit var paymentRequest: PaymentRequest

    /**
     * Captured from the text field only when Continue passes validation, so buildUserValidation
     * shows the value from the last Continue rather than the current text.
     */
    private var destinationAccount = ""

    private var description = ""

    // Amount field state (driven by the embedded Compose AmountField).
    private var amountState = mutableStateOf("")
    /**
     * Set to true by validateInput when the amount is empty and passed to AmountField so it can
     * show the error.
     */
    private val amountErrorState = mutableStateOf(false)

    override fun getGuideKey(): String =
        "request/create.html"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sourceAccount = navArgs.sourceAccount.orEmpty()
        // Without a request in the arguments, a new unsaved request is made whose source is the
        // source account argument.
        paymentRequest = navArgs.paymentRequest ?: PaymentRequest().apply {
            source = sourceAccount
            status = Status.NOT_SAVED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPaymentRequestDestinationInfoBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiState()

        // Embed the Compose AmountField into the amountFieldContainer XML slot.
        binding.amountFieldContainer.setViewCompositionStrategy(
            ViewCompositionStrategy.Default
        )
        // The restore step runs when this content is composed, so a non-null amount kept by the
        // view model replaces the local value.
        binding.amountFieldContainer.setContent {
            // Restore the amount kept by the view model.
            val savedAmount = viewModel.savedAmount
            if (savedAmount != null) amountState.value = savedAmount
            AppTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    AmountFieldContainer(Color.White) {
                        // Every edit is also pushed to the view model through setAmount, alongside
                        // the local amountState.
                        AmountField(
                            getString(StringResourceIds.amount),
                            amountState,
                            amountErrorState,
                        ) { amount ->
                            viewModel.setAmount(amount)
                        }
                        amountState.value
                    }
                }
            }
        }

        // Runs on every view creation, so the view model gets the current request again after the
        // view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.send(DestinationInfoAction.SetPaymentRequest(paymentRequest))
        }
        // Strips every non-digit from the chosen favourite, e.g. "1234-5678 90" becomes
        // "1234567890"; a missing result clears the field.
        setFragmentResultListener("FAVORITE_REQUEST_KEY") { _, bundle ->
            val result = bundle.getString("FAVORITE_RESULT_KEY")
            binding.etDestinationAccount.setText(result?.replace("\\D+".toRegex(), ""))
        }
        // The "destination" string from this result is passed on as the pay id, and a missing
        // value becomes "".
        setFragmentResultListener("requestKey") { _, bundle ->
            fetchDestinationInfo(bundle.getString("destination").orEmpty())
        }
        // Edit mode is turned off in the page state before leaving, so that the back press does
        // not keep it set.
        addBackPressCallback(viewLifecycleOwner) {
            viewModel.pageState.setEditMode(false)
            findNavController().navigateUp()
        }
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects for the whole view lifecycle, not only while started, so states can arrive
            // while the fragment is stopped; showTransferInfo checks for this.
            viewModel.uiState.collect {
                handleState(it)
            }
        }
    }

    private suspend fun handleState(state: ViewState) {
        // Clears the spinner first so any state ends loading; only Loading turns it back on.
        binding.btnContinue.stopLoading()
        when (state) {
            is ViewState.Loading -> binding.btnContinue.startLoading()
            is ViewState.Success -> showTransferInfo(state.info as PaymentRequestDestinationInfo)
            is ViewState.Error -> onServiceError(ResponseError(state.message, null, state.modal))
            is NavigateToChooseTransferType -> navigateToChooseTransferType(state)
            is PaymentRequestDestinationInfoUiState -> bindUiState(state)
        }
    }

    /**
     * Each state rewrites the fields and listeners, so text the user typed is replaced by the
     * state's values.
     */
    private fun bindUiState(state: PaymentRequestDestinationInfoUiState) = binding.apply {
        setTitleText(root, state.title)
        // A null or empty counter hides the row; a non-empty one only sets its text.
        if (state.counter.isNullOrEmpty()) {
            tvRowCounter.hide()
        } else {
            tvRowCounter.text = state.counter
        }
        btnContinue.setOnClickListener(::onContinueClicked)
        tlDestinationAccount.setStartIconOnClickListener(::onSourceIconClicked)
        etDestinationAccount.setText(state.destinationAccount)
        etDescription.setText(state.description)
        amountState.value = state.amount.orEmpty()
        // The pay-id field is only shown when the flag is on and is never hidden here.
        if (AppConfig.instance.isPayIdEnabled) {
            tlPayId.show()
        }
    }

    private fun navigateToChooseTransferType(state: NavigateToChooseTransferType) {
        // Passes the next screen's data as a plain bundle under fixed string keys and navigates by
        // action id.
        val args = bundleOf(
            "PaymentRequest" to state.paymentRequest,
            "DestinationKey" to state.destinationKey,
            "transferTypes" to state.transferTypes,
            "payConfirmations" to state.payConfirmations
        )
        PRDestinationInfoFragmentDirections.actionPRDestinationInfoFToPRChooseTransferTypeF()
        findNavController().navigate(ViewIds.action_PRDestinationInfoF_to_PRChooseTransferTypeF, args)
    }

    private fun navigateToFavorites() {
        // The two keys match the listener in onViewCreated, so the chosen favourite comes back
        // into the destination field.
        val navigation = PRDestinationInfoFragmentDirections.actionPRDestinationInfoFToFavoriteDepositF(
            "FAVORITE_RESULT_KEY",
            "FAVORITE_REQUEST_KEY",
            true,
            true,
        )
        findNavController().navigate(navigation)
    }

    private fun onContinueClicked(view: View) {
        if (validateInput()) {
            onContinue()
        }
    }

    private fun onSourceIconClicked(view: View) {
        navigateToFavorites()
    }

    /**
     * Starts loading before sending, so the spinner shows until the next state arrives.
     */
    private fun onContinue() = binding.apply {
        btnContinue.startLoading()
        destinationAccount = etDestinationAccount.text.toString()
        description = etDescription.text.toString()
        submitRequest()
    }

    private fun submitRequest() {
        viewLifecycleOwner.lifecycleScope.launch {
            val source = paymentRequest.source
            // Removes grouping commas before sending, e.g. "1,250,000" becomes "1250000".
            val amount = amountState.value.replace(",", "")
            viewModel.actions.send(
                DestinationInfoAction.GetDestinationInfo(
                    source,
                    destinationAccount,
                    amount,
                    description,
                )
            )
        }
    }

    private fun fetchDestinationInfo(payId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.send(
                DestinationInfoAction.OnDestinationInfoConfirmed(
                    binding.etDestinationAccount.text.toString(),
                    amountState.value.replace(",", ""),
                    payId,
                    description,
                    AppConfig.instance.isPayIdEnabled,
                )
            )
        }
    }

    private fun showTransferInfo(data: PaymentRequestDestinationInfo) {
        binding.btnContinue.stopLoading()
        // A sheet is shown only while at least STARTED, because committing a dialog after the
        // state is saved throws IllegalStateException; otherwise the info is dropped.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val user = buildUserValidation(data)
            TransferInfoBottomSheet.newInstance(user).show(parentFragmentManager, null)
        }
    }

    private fun buildUserValidation(data: PaymentRequestDestinationInfo): TransferInfoUserValidation {
        // Uses the destination captured at Continue and falls back to empty strings for a missing
        // bank code or name.
        return TransferInfoUserValidation(
            paymentRequest.source,
            destinationAccount,
            data.bankCode.orEmpty(),
            data.destinationName.orEmpty(),
            amountState.value.replace(",", ""),
        )
    }

    /**
     * Every check runs and sets its own error instead of stopping at the first failure, so all
     * errors appear together; errors from earlier runs are not cleared here.
     */
    private fun validateInput(): Boolean {
        val isAmountValid = if (amountState.value.isEmpty()) {
            amountErrorState.value = true
            false
        } else {
            true
        }
        val destination = binding.etDestinationAccount.text.toString().orEmpty()

        val isNoInputValid = if (destination.isEmpty()) {
            binding.tlDestinationAccount.error = getString(
                R.string.no_input_template,
                getString(StringResourceIds.destination)
            )
            false
        } else {
            true
        }

        // Only input that PaymentUtils sees as an IBAN is checked for validity; any other input
        // passes this step.
        val isDestinationValid = if (PaymentUtils.isIban(destination) && !Iban.isValid(
                PaymentUtils.toIban(destination)
            )
        ) {
            binding.tlDestinationAccount.setErrorFromResource(StringResourceIds.destination_invalid_iban_message)
            false
        } else {
            true
        }

        // A card number fails unless card support is enabled in AppConfig and the card passes the
        // isAyandeCard check.
        val isCardInputValid = if (PaymentUtils.isCardNumber(destination)) {
            if (AppConfig.instance.isAyandeCardSupported()) {
                if (!PaymentUtils.isAyandeCard(destination)) {
                    binding.tlDestinationAccount.setErrorFromResource(
                        StringResourceIds.destination_card_not_ayande_message
                    )
                    false
                } else {
                    true
                }
            } else {
                binding.tlDestinationAccount.setErrorFromResource(StringResourceIds.destination_card_not_spported_message)
                false
            }
        } else {
            true
        }

        // Compares the raw text with the source as plain strings, so only an exact match is
        // rejected.
        val isSameAsSourceValid = if (paymentRequest.source == destination) {
            binding.tlDestinationAccount.setErrorFromResource(StringResourceIds.destination_destination_same_as_source_message)
            false
        } else {
            true
        }
        return isAmountValid && isNoInputValid && isDestinationValid &&
                isCardInputValid && isSameAsSourceValid
    }

    companion object
}
