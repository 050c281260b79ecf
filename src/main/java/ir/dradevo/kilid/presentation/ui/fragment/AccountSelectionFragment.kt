/*
 * Lets the user pick an account, and in one mode a date range, for a cheque service, then either
 * navigates onward or sends a network request. onCreate reads the mode id, the title resource and
 * an optional preset account from the navigation arguments. onViewCreated loads the accounts,
 * leaves the screen if the mode has none to offer, sets up the selector and date fields, and wires
 * the submit button. The flags accountSelected, fromDateChosen and toDateChosen are set by the
 * selection and date callbacks and checked by onSubmitClicked. For transferred cheques the request
 * result comes back through onSuccess or onServiceError.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.AccountPresentation
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout
import ir.dradevo.kilid.model.kept.DepositedCheques
import org.koin.android.ext.android.inject
import retrofit2.Call
import unnamed.AccountRepository
import unnamed.AccountSelectionFragmentArgs
import unnamed.ChequeUseCase
import ir.dradevo.kilid.R
import unnamed.FragmentAccountSelectionBinding
import unnamed.RestCallback
import unnamed.SnackbarUtils
import unnamed.hide
import unnamed.show

class AccountSelectionFragment : BaseFragment(),RestCallback<DepositedCheques> {
    private val accountRepository: AccountRepository by inject()
    /**
     * allAccounts holds every non-loan account and currentAccounts only current-type ones, so the
     * second is a subset of the first; loadAccounts fills both.
     */
    private var allAccounts:MutableList<AccountPresentation> = arrayListOf()
    private val currentAccounts:MutableList<AccountPresentation> = arrayListOf()
    private val args: AccountSelectionFragmentArgs by navArgs()
    /**
     * Assigned in onCreate only when arguments exist; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var id:String
    private val chequeUseCase: ChequeUseCase by inject()
    private var _binding:FragmentAccountSelectionBinding? = null
    /**
     * Set either by the user's pick in the selector or from the preset account; read on submit and
     * when building navigation arguments.
     */
    private lateinit var accountPresentation: AccountPresentation
    lateinit var types: BottomSheetItemSelectorLayout<AccountPresentation>
    private var titleRes:Int = 0
    var accountSelected:Boolean = false
    var fromDateChosen:Boolean = false
    var toDateChosen:Boolean = false
    /**
     * Holds the latest cheque request so it can be cancelled before a new one is sent and when the
     * fragment is destroyed.
     */
    private var pendingCall:Call<DepositedCheques>? = null
    private val directionsFactory = AccountSelectionFragmentDirections.Companion
    private var account: Account? = null


    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding:FragmentAccountSelectionBinding
    get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // args is read from the same arguments bundle, so the block only runs when one was
        // supplied.
        arguments?.run {
            this@AccountSelectionFragment.id = args.chequeType
            this@AccountSelectionFragment.titleRes = args.titleRes
            this@AccountSelectionFragment.account = args.account
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAccountSelectionBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onDestroy() {
        // Cancels the call only if it was executed, so a late callback does not reach a destroyed
        // fragment.
        pendingCall?.let {
            if(it.isExecuted)it.cancel()
        }
        super.onDestroy()
    }

    override fun onSuccess(result: DepositedCheques) {
        handleDepositedCheques(result)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //set the header title
        setTitleById(view, titleRes)
        //retrieving all accounts
        //current accounts are subset of all
        loadAccounts()

        //leave the screen when there is no account to choose from
        when(id){
                "CHEQUE_TRANSFERRED" -> if(!hasAccounts()) goBack()
                "CHEQUE_STATUS" -> if(!hasCurrentAccounts()) goBack()
            "CHEQUE_REMINDER" -> if(!hasCurrentAccounts()) goBack()
        }

        //setting account selector
        types = binding.accountSelector as BottomSheetItemSelectorLayout<AccountPresentation>

        // Selection events are tied to this fragment's lifecycle and routed to
        // applyAccountSelection.
        types.observeSelection(this) {

           applyAccountSelection(it)
        }

        types.apply {
            setHint(R.string.select_account_hint, false)
            setEnableSearch(false)
        }

        // Must come after loadAccounts and the assignment of types, because it fills the selector
        // from the account lists.
        configureForType(id)

        //setting listeners
        binding.submitButton.setOnClickListener {
            onSubmitClicked(it)
        }

        // Also picks up a selection already present in the selector, for example a preset account.
        updateSubmitEnabled()
    }


    /**
     * Clears any earlier "select account" error and records the choice so that submit validation
     * passes for the account.
     */
    private fun applyAccountSelection(x: AccountPresentation) {
        binding.accountSelector.bottomSheetInputLayout.isEnabled = false
        binding.accountSelector.bottomSheetInputLayout.error = null
        binding.accountSelector.bottomSheetInputLayout.isErrorEnabled = false
        accountPresentation = x
        accountSelected = true
        updateSubmitEnabled()
    }
    private fun onSubmitClicked(view: View) {
        clearErrors()
        // If any field is missing, nothing is sent and each missing field gets its own red error.
        // With the date fields hidden, only the account check can fail.
        if (!accountSelected || !fromDateChosen || !toDateChosen) {
            if (!accountSelected) {
                binding.accountSelector.bottomSheetInputLayout.isEnabled = true
                binding.accountSelector.bottomSheetInputLayout.setErrorTextColor(
                    ColorStateList.valueOf(
                        resources.getColor(R.color.error_message)
                    )
                )
                binding.accountSelector.bottomSheetInputLayout.setBoxStrokeErrorColor(
                    ColorStateList.valueOf(
                        resources.getColor(R.color.error_message)
                    )
                )
                binding.accountSelector.bottomSheetInputLayout.error = "حساب را انتخاب کنید"
            }
            if (!fromDateChosen) {
                binding.fromDate.setErrorTextColor(
                    ColorStateList.valueOf(
                        resources.getColor(R.color.error_message)
                    )
                )
                binding.fromDate.setBoxStrokeErrorColor(
                    ColorStateList.valueOf(
                        resources.getColor(
                            R.color.error_message
                        )
                    )
                )
                binding.fromDate.setError("تاریخ را انتخاب کنید")
            }
            if (!toDateChosen) {
                binding.toDate.setErrorTextColor(
                    ColorStateList.valueOf(
                        resources.getColor(R.color.error_message)
                    )
                )
                binding.toDate.setBoxStrokeErrorColor(
                    ColorStateList.valueOf(
                        resources.getColor(
                            R.color.error_message
                        )
                    )
                )
                binding.toDate.setError("تاریخ را انتخاب کنید")
            }
        } else {
            // Dispatches on the mode id. Only CHEQUE_TRANSFERRED sends a request; REMINDER and
            // STATUS navigate with the account, mode and title in a bundle; INQUIRY only shows a
            // toast; any other id does nothing.
            when(id){
                "CHEQUE_TRANSFERRED" -> sendChequeRequest()
                "CHEQUE_INQUIRY" ->
                     Toast.makeText(context,"Go to CHEQUE_INQUIRY fragment.",Toast.LENGTH_SHORT).show()
                "CHEQUE_REMINDER" -> findNavController().navigate(
                    R.id.action_accountSelectionFragment_to_chequeInquiryFragment,
                    bundleOf("ACCOUNT_TAG" to accountPresentation.mapToEntityModel(), "ID_TAG" to "CHEQUE_REMINDER", "TITLE_TAG" to titleRes))
                "CHEQUE_STATUS" -> findNavController().navigate(
                    R.id.action_accountSelectionFragment_to_chequeInquiryFragment,
                    bundleOf("ACCOUNT_TAG" to accountPresentation.mapToEntityModel(), "ID_TAG" to "CHEQUE_STATUS", "TITLE_TAG" to titleRes))
            }

        }
    }


    /**
     * The isEmpty guard stops the lists from filling twice when the view is recreated. A current
     * account goes into both lists, a loan account into neither, and any other type only into
     * allAccounts.
     */
    private fun loadAccounts() {
        if (allAccounts.isEmpty()) {
            accountRepository.findAccounts().forEach {
                //filtering out loan accounts
                if (it.type != Account.AccountType.TYPE_LOAN) {
                    allAccounts.add(it.mapToPresentationModel(AccountPresentation.TypeShow.ACCOUNT_ALIAS_NAME))

                }
                if(it.type == Account.AccountType.TYPE_CURRENT) {
                    currentAccounts.add(it.mapToPresentationModel(AccountPresentation.TypeShow.ACCOUNT_ALIAS_NAME))
                }
            }
        }
    }
    private fun fromDateSelected(selected:Boolean){
        fromDateChosen = selected
        binding.fromDate.setError(null)
        binding.fromDate.isErrorEnabled = false
        updateSubmitEnabled()
    }

    private fun toDateSelected(selected:Boolean){
        toDateChosen = selected
        binding.toDate.setError(null)
        binding.toDate.isErrorEnabled = false
        updateSubmitEnabled()
    }

    /**
     * Only ever enables the button and never disables it. When not all flags are set, it syncs
     * accountSelected from the selector's state.
     */
    private fun updateSubmitEnabled(){
        if(accountSelected && fromDateChosen && toDateChosen)
            binding.submitButton.isEnabled = true
        else{
            if(types.hasSelectedItem()) accountSelected = true
        }
    }

    private fun sendChequeRequest(){
        // Any earlier request is cancelled so that only the newest one can deliver a result.
        pendingCall?.let {
            if(it.isExecuted)
                it.cancel()
        }
        showLoading()
        // Dates are sent only when the VTM setting is enabled, which matches configureForType
        // showing the date fields only in that case; otherwise both are null.
        pendingCall = if(AppConfig.getInstance().isVtmEnabled)
            chequeUseCase.requestCheque(accountPresentation.accountNo, 0, binding.fromDate.getFormattedText(), binding.toDate.getFormattedText(), this)
        else chequeUseCase.requestCheque(accountPresentation.accountNo, 0, null, null, this)
    }

    /**
     * Has a side effect: shows an error snackbar when the list is empty. The caller then leaves
     * the screen.
     */
    private fun hasAccounts():Boolean{
        val empty = allAccounts.isEmpty()
        if(empty)
            SnackbarUtils.show(requireView(), R.color.white, R.color.error_message, -1, "حسابی وجود ندارد")
        return !empty
    }

    private fun hasCurrentAccounts():Boolean{
        val empty = currentAccounts.isEmpty()
        if(empty) SnackbarUtils.show(requireView(),R.color.white,R.color.error_message,-1,"حساب جاری وجود ندارد")
        return !empty
    }

    private fun configureForType(type: String) {
        //handling the case where an account was passed in the arguments

        account?.let {


            // A preset account becomes the only item, is selected at index 0 and the selector is
            // locked, so the user cannot change it.
            accountPresentation = it.mapToPresentationModel(AccountPresentation.TypeShow.ACCOUNT_ALIAS_NAME)

            types.setItems(listOf(accountPresentation))
            types.setSelectedItemIndex(0)

            types.setEnabled(false)
            binding.accountSelector.bottomSheetInputLayout.setStartIconDrawable(null)
            binding.accountLabel.text = getString(R.string.depositNumber)
            accountSelected = true
        } ?: kotlin.run {
            // Transferred cheques can use any non-loan account; the other modes offer only current
            // accounts.
            types.setItems(if (type == "CHEQUE_TRANSFERRED") allAccounts else currentAccounts)

            types.setEnabled(true)
        }



        //date pickers are shown only for transferred cheques when date filtering is enabled
        if(type != "CHEQUE_TRANSFERRED" || !AppConfig.getInstance().isVtmEnabled){
           // Hiding the date fields and forcing both flags to true reduces submit validation to
           // the account check alone.
           binding.fromDate.hide()
           binding.toDate.hide()
           //to knock out date checking from then on
           toDateChosen = true
           fromDateChosen = true
        }else{
            //callback for the selected from date
            binding.fromDate.setCallBack(this::fromDateSelected)
            // Each date field reports its pick through its callback, which sets the matching flag
            // and clears the field's error.
            binding.fromDate.show()
            binding.fromDate.setFragmentManager(parentFragmentManager)
            binding.fromDate.setDateDialogTitleRes(R.string.from_date)
            //callback for the selected to date
            binding.toDate.setCallBack(this::toDateSelected)
            binding.toDate.show()
            binding.toDate.setFragmentManager(parentFragmentManager)
            binding.toDate.setDateDialogTitleRes(R.string.to_date)
        }
    }

    /**
     * Clears errors only on fields that are now valid. Fields still missing get their errors set
     * again by onSubmitClicked.
     */
    private fun clearErrors(){
        if (accountSelected) {
            binding.accountSelector.bottomSheetInputLayout.error = null
            binding.accountSelector.bottomSheetInputLayout.isErrorEnabled = false
        }
        if (fromDateChosen) {
            binding.fromDate.setError(null)
            binding.fromDate.isErrorEnabled = false
        }
        if (toDateChosen) {
            binding.toDate.setError(null)
            binding.toDate.isErrorEnabled = false
        }
    }

    /**
     * Does nothing if the view is gone. A count of zero shows a "not found" message; any other
     * count, including null, navigates to the deposited cheques screen with the account, title and
     * result.
     */
    fun handleDepositedCheques(result: DepositedCheques) {
        if(!isViewReady()) return
        requestRefresh()
        if (result.count != null && result.count == 0) showMessage(getString(R.string.transferred_cheque_not_found)) else {
            val action =
                directionsFactory.newToDepositedCheques(accountPresentation.mapToEntityModel(),titleRes,result)
                findNavController().navigate(action)
        }
    }

    /**
     * Does nothing if the view is gone; otherwise refreshes and lets BaseFragment handle the
     * error.
     */
    override fun onServiceError(e: ResponseError?) {
        if(!isViewReady()) return
        requestRefresh()
        super<BaseFragment>.onServiceError(e)
    }
}
