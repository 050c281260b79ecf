/*
 * Shows the transfer types of a payment request, collects a reason, a description and a pay id for
 * the chosen type, and submits them to the shared view model. onViewCreated starts collecting view
 * model states and then sends SetData built from the fragment arguments. Rendering InitViewState
 * wires the confirm button, fills the horizontal list and prefills the inputs. A tap on a type
 * goes through onTransferTypeSelected to bindTransferType, which reshapes the form. Confirm
 * validates the form and sends PreparePaymentRequest, either directly or after a confirmation
 * sheet answers through the "ConfirmResult" result. A Success state then navigates to the details
 * screen.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.AgreementDetail
import ir.dradevo.kilid.common.domain.model.PayConfirmation
import ir.dradevo.kilid.common.domain.model.PaymentDestination
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.common.domain.model.TransferType
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout
import ir.dradevo.kilid.presentation.ui.bottomsheet.ConfirmationBottomSheet
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ir.dradevo.kilid.R
import unnamed.FragmentPaymentRequestChooseTransferTypeBinding
import unnamed.PaymentRequestViewModel
import unnamed.ConfigsLoaded
import unnamed.SnackbarUtils
import unnamed.SpacingItemDecoration
import unnamed.StringResources
import unnamed.TransferTypeAdapter
import unnamed.InitViewState
import unnamed.ViewState
import unnamed.addInputFilter
import unnamed.hide
import unnamed.show
import unnamed.clearText

/**
 * Acts as the adapter's listener, so taps on a transfer type card arrive in
 * onTransferTypeSelected.
 */
class PaymentRequestChooseTransferTypeFragment : BaseFragment(), TransferTypeAdapter.Listener {

    private var _binding: FragmentPaymentRequestChooseTransferTypeBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel: PaymentRequestViewModel by viewModel()
    private lateinit var listAdapter: TransferTypeAdapter
    /**
     * Stays uninitialized until the first tap on a type; isInputValid and onTransferTypeSelected
     * test isInitialized before using it.
     */
    private lateinit var chosenTransferType: TransferType
    private lateinit var reasonBtmSheet: BottomSheetItemSelectorLayout<ReasonKeyValue>
    /**
     * Starts from the destination's request reason in renderState, is replaced by each sheet pick,
     * and is sent as requestReason.
     */
    private var selectedReason: ReasonKeyValue? = null
    /**
     * Read once from the arguments; if the list is missing, the non-null cast throws on first
     * access.
     */
    private val transferTypes: List<TransferType> by lazy {
        requireArguments().getParcelableArrayList<TransferType>("transferTypes") as List<TransferType>
    }
    private val destination: PaymentDestination by lazy { requireArguments().getSerializable("DestinationKey") as PaymentDestination }
    /**
     * May be null; only its first entry supplies the confirmation title, message and agreement
     * params.
     */
    private val payConfirmations: ArrayList<PayConfirmation>? by lazy {
        requireArguments().getParcelableArrayList(
            "payConfirmations"
        )
    }

    private val navArgsFactory = PrChooseTransferTypeDirections.Companion

    companion object {}

    override fun getGuideKey(): String = "request/transferTypeSelection.html"

    /**
     * The first two checks return at once with a single message. The later checks only clear
     * valid, so every missing field gets its own error in one pass. For example, a required reason
     * left unselected plus a blank required description marks both fields and returns false.
     */
    private fun isInputValid(): Boolean {
        var valid = true

        if (!this::chosenTransferType.isInitialized) {
            val msg = getString(
                StringResources.no_selection_template, getString(R.string.transfer_type)
            )
            showErrorMessage(msg)
            return false
        }

        // A non-null errorMessage makes the chosen type unusable, so it is shown as a snackbar
        // instead of a field error.
        if (chosenTransferType.errorMessage != null) {
            SnackbarUtils.showSnackbar(
                requireView(),
                R.color.white,
                R.color.error_message,
                0,
                chosenTransferType.errorMessage
            )
            return false
        }

        if (chosenTransferType.reason.required) {
            if (!reasonBtmSheet.hasSelection()) {
                val msg = getString(
                    StringResources.no_selection_template, getString(R.string.request_reason)
                )
                reasonBtmSheet.setError(msg)
                valid = false
            }
        }

        if (chosenTransferType.description.required && binding.descEdt.text.toString().isBlank()) {
            binding.descLayout.setError(getString(StringResources.no_input_template, getString(StringResources.description)))
            valid = false
        }

        // The pay id is checked only when the user types it; when it comes from the destination
        // the field is hidden and skipped.
        if (!AppConfig.isPayIdFromDestination() && chosenTransferType.payId.required && binding.payIdEdt.text.toString().isBlank()) {
            binding.payIdLayout.setError(getString(StringResources.no_input_template, getString(R.string.pay_id)))
            valid = false
        }

        return valid
    }

    /**
     * Resets the reason selection and empties both text fields, so values typed for one transfer
     * type are not carried over to another.
     */
    fun clearInputErrors() {
        binding.reasonSelector.clearSelection()
        binding.descEdt.clearText()
        binding.payIdEdt.clearText()
    }

    /**
     * Runs on every bindTransferType. It reloads the reasons, adds or drops the empty reason to
     * match whether a reason is required, restores selectedReason and routes new picks back into
     * it. Opening the sheet sends a Reset action.
     */
    private fun setupReasonSheet() {
        reasonBtmSheet.setHint(R.string.request_reason)
        reasonBtmSheet.setOnOpenListener {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.actions().send(PaymentRequestAction.Reset)
            }
        }

        reasonBtmSheet.enableSearch = false
        // The add and remove below cast this list to ArrayList and change it in place, so the list
        // must be mutable.
        reasonBtmSheet.items = UserInfo.configReasons as List<ReasonKeyValue>

        // The empty reason is only offered when choosing a reason is optional
        if (!chosenTransferType.reason.required) {
            // The contains check keeps repeated binds from inserting the empty reason more than
            // once.
            if (reasonBtmSheet.items != null && !reasonBtmSheet.items!!.contains(
                    viewModel.emptyReason()
                )
            ) {
                (reasonBtmSheet.items as ArrayList).add(0, viewModel.emptyReason())
            }
        } else {
            if (reasonBtmSheet.items != null && reasonBtmSheet.items!!.contains(viewModel.emptyReason())) {
                (reasonBtmSheet.items as ArrayList).remove(viewModel.emptyReason())
            }
        }

        // Restores the earlier pick after the item list has been rebuilt.
        reasonBtmSheet.setSelectedItem(selectedReason)

        reasonBtmSheet.attachToFragment(this) {
            selectedReason = it
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle scope, so it stops when the view is
            // destroyed.
            viewModel.uiState().collect { state ->
                when (state) {
                    is ViewState.Success -> {
                        // Success carries a Pair that navigateToPayment unpacks as a
                        // PaymentRequest and an Account.
                        navigateToPayment(state.data as Pair<*, *>)
                    }
                    is InitViewState -> {
                        renderState(state)
                    }
                    is ConfigsLoaded -> {
                        // Reads reasonBtmSheet, which is assigned only in renderState, so this
                        // relies on InitViewState having been rendered first.
                        reasonBtmSheet.items = UserInfo.configReasons as List<ReasonKeyValue>
                    }
                    is ViewState.Loading -> {
                        showWaitDialog()
                    }
                    is ViewState.Finished -> {
                        hideWaitDialog2()
                    }
                    is ViewState.Error -> {
                        showErrorMessage(state.message)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun navigateToPayment(pair: Pair<*, *>) {
        // The AppConfig flag picks the newer or the older details screen; both get the same
        // request and account, with null as the third argument.
        val navDirection =
            if (AppConfig.isNewPaymentRequestDetailsEnabled()) {
                navArgsFactory.actionPRChooseTransferTypeFToPRDetailsF(
                    pair.first as PaymentRequest,
                    pair.second as Account,
                    null
                )
            } else {
                navArgsFactory.actionPRChooseTransferTypeFToPRDetailsOldF(
                    pair.first as PaymentRequest,
                    pair.second as Account,
                    null
                )
            }
        findNavController().navigate(navDirection)
    }

    private fun renderState(state: InitViewState) {
        // reasonBtmSheet and the adapter are first set here, so no transfer type can be tapped,
        // and bindTransferType cannot reach the sheet, before InitViewState has been
        // rendered.
        reasonBtmSheet = binding.reasonSelector as BottomSheetItemSelectorLayout<ReasonKeyValue>
        // Seeds the reason from the destination so setupReasonSheet can preselect it.
        selectedReason = state.destination.requestReason
        setTitleText(binding.root, state.title)

        binding.confirmBtn.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                if (isInputValid()) {
                    // Ask for confirmation first when a confirmation text is available
                    val title = payConfirmations?.get(0)?.title
                    val message = payConfirmations?.get(0)?.message
                    if (title != null && message != null) {
                        // The user's answer comes back through the "ConfirmResult" listener
                        // registered in onViewCreated, which sends the request.
                        ConfirmationBottomSheet.newInstance(title, message)
                            .show(parentFragmentManager, "PRChooseToConfirmBottomSheet")
                    } else {
                        // This direct path sends no agreementDetail, unlike the confirmed path.
                        viewLifecycleOwner.lifecycleScope.launch {
                            val code = chosenTransferType.code
                            // The description is trimmed; the typed pay id is sent as typed.
                            val description = binding.descEdt.text.toString().trim().toString()
                            val reason = selectedReason
                            val payId = if (AppConfig.isPayIdFromDestination())
                                destination.paymentId
                            else
                                binding.payIdEdt.text.toString()

                            viewModel.actions().send(
                                PaymentRequestAction.PreparePaymentRequest(
                                    transferTypeCode = code,
                                    description = description,
                                    requestReason = reason,
                                    payId = payId
                                )
                            )
                        }
                    }
                }
            }
        }

        val recycler = binding.transferTypesRv
        listAdapter = TransferTypeAdapter(this, state.adapterOptions)
        recycler.adapter = listAdapter
        // reverseLayout true lays the first transfer type at the far end of the horizontal row.
        recycler.layoutManager = LinearLayoutManager(
            recycler.context,
            LinearLayoutManager.HORIZONTAL,
            true
        )
        recycler.addItemDecoration(
            SpacingItemDecoration.Builder(recycler.resources).spacing(R.dimen.default_margin).build()
        )

        listAdapter.submitList(transferTypes)

        // Prefills the fields from the destination; bindTransferType later decides which of them
        // are visible.
        with(state.destination) {
            binding.payIdEdt.setText(paymentId)
            binding.descEdt.setText(description)
        }
    }

    /**
     * Applies one transfer type to the form. Availability enables or disables the inputs. Each
     * field shows or hides according to its required flag and limit. For example, a description
     * with required false and limit 0 is hidden, while limit 50 shows it capped at 50 characters.
     */
    private fun bindTransferType(transferType: TransferType) {
        chosenTransferType = transferType
        setupReasonSheet()
        reasonBtmSheet.isEnabled = transferType.available
        binding.descLayout.isEnabled = transferType.available
        binding.payIdLayout.isEnabled = transferType.available

        transferType.description.let {
            if (!it.required && it.limit == 0) {
                binding.descLayout.hide()
            } else {
                binding.descLayout.show()
                binding.descEdt.applyLengthLimit(it.limit)
            }
        }

        transferType.payId.let {
            // Shown only when the user must type the pay id and the type either requires it or
            // sets a limit.
            if (!AppConfig.isPayIdFromDestination() && (it.required || it.limit != 0)) {
                binding.payIdLayout.show()
                binding.payIdEdt.applyLengthLimit(it.limit)
            } else {
                binding.payIdLayout.hide()
            }
        }

        if (transferType.reason.show)
            reasonBtmSheet.show()
        else
            reasonBtmSheet.hide()

        binding.transferTypeDescTv.let {
            // The type's info text is shown only when it is non-empty.
            if (transferType.info.isNullOrEmpty()) {
                it.hide()
            } else {
                it.text = transferType.info
                it.show()
            }
        }
    }

    /**
     * Drops any earlier LengthFilter and keeps the other filters, so switching types never stacks
     * limits. A limit of 0 leaves the field uncapped.
     */
    private fun TextView.applyLengthLimit(limit: Int) {
        val kept = filters.filterNot { f -> f is InputFilter.LengthFilter }
        filters = (if (limit > 0) kept + InputFilter.LengthFilter(limit) else kept).toTypedArray()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentRequestChooseTransferTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts before SetData is sent below.
        observeEvents()

        viewLifecycleOwner.lifecycleScope.launch {
            val paymentRequest =
                requireArguments().getSerializable("PaymentRequest") as PaymentRequest
            val paymentDestination =
                requireArguments().getSerializable("DestinationKey") as PaymentDestination
            viewModel.actions()
                .send(
                    PaymentRequestAction.SetData(paymentRequest, paymentDestination, transferTypes)
                )
        }

        // Fires when the confirmation sheet posts its result. On confirm, it builds the same
        // request as the direct path and adds an AgreementDetail made from true and the first
        // confirmation's count and amount, using "" when they are absent.
        setFragmentResultListener("ConfirmResult") { _, bundle ->
            val isConfirm = ConfirmationBottomSheet.getConfirmation(bundle)
            if (isConfirm) viewLifecycleOwner.lifecycleScope.launch {
                val code = chosenTransferType.code
                val description = binding.descEdt.text.toString().trim().toString()
                val reason = selectedReason
                val payId = if (AppConfig.isPayIdFromDestination())
                    destination.paymentId
                else
                    binding.payIdEdt.text.toString()
                val agreementDetail = AgreementDetail(
                    true,
                    payConfirmations?.get(0)?.params?.count ?: "",
                    payConfirmations?.get(0)?.params?.amount ?: ""
                )

                viewModel.actions().send(
                    PaymentRequestAction.PreparePaymentRequest(
                        transferTypeCode = code,
                        description = description,
                        requestReason = reason,
                        payId = payId,
                        agreementDetail = agreementDetail
                    )
                )
            }
        }

        with(binding.descEdt) {
            isExcludeEmojis = true
            // Emojis are always blocked; special characters are blocked unless the proxy is
            // enabled.
            isExcludeSpecialChars = !AppConfig.isProxyEnabled()
        }
    }

    /**
     * The first tap binds directly. Later taps rebind only for a type not equal to the current
     * one, clearing the inputs first, so tapping the same card again keeps what was typed.
     */
    override fun onTransferTypeSelected(transferType: TransferType) {
        if (!this::chosenTransferType.isInitialized) {
            bindTransferType(transferType)
        } else {
            if (chosenTransferType != transferType) {
                clearInputErrors()
                bindTransferType(transferType)
            }
        }
    }
}
