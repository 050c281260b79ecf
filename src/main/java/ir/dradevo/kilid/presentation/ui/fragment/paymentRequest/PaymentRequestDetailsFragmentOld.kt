/*
 * Shows a payment request read from its arguments or fetched from the bank, and drives the older
 * flow's actions on it. onCreate takes the account, the request and its id from the arguments;
 * onViewCreated wires the lists, buttons and result listeners, draws what it has and calls
 * refresh. The bank's answers come back through onSuccess or saveCallback into setRequest, which
 * stores the request and redraws the buttons through showRequest. Actions go through authenticate,
 * the app's user-auth prompt and onUserAuthResult, and only then to the repository. Paying may
 * first pass through the confirmation sheet and the one-time-code sheet, whose answers come back
 * as fragment results.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentDestination
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.PaymentRequestAction
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.Status
import ir.dradevo.kilid.common.domain.model.TransferTypeCode
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.OtpRequestResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.model.History
import ir.dradevo.kilid.model.PaymentRequestHistory
import ir.dradevo.kilid.presentation.ui.bottomsheet.PayConfirmBottomSheet
import ir.dradevo.kilid.presentation.ui.dialogs.CeremoniesDialogFragment
import ir.dradevo.kilid.presentation.ui.fragment.OtpBottomSheet
import java.io.File
import java.security.Signature
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CartableAction
import unnamed.CartableViewEvent
import unnamed.DialogInfo
import unnamed.IntegerCallback
import unnamed.PaymentCallback
import unnamed.PaymentDestinationsAdapter
import unnamed.PaymentHistoryAdapter
import unnamed.PaymentRequestRepository
import unnamed.PaymentRequestViewHolder
import unnamed.RestCallback
import unnamed.RequestHistoryFilter
import unnamed.RestServiceCallback
import unnamed.ViewEvent
import unnamed.ViewIds
import unnamed.viewBinding
import ir.dradevo.kilid.cheque.chakad.cartable.cartable.CartableViewModel

/**
 * The older payment request details screen (with the new-flow flags off): the request's
 * header and rows, its history below them (every entry, or the comments only), and the actions of
 * the older flow: save, edit the rows in the multi-row form, pick the signers, sign, pay (with a
 * one-time code when the bank asks one), reject, receipt and history.
 *
 * The bank calls answer through this screen as their RestServiceCallback, told apart by their
 * codes: 0 the request read (or rejected), 2 signed, 4 paid, 7 its history. Signing, paying and
 * rejecting ask the app's biometric prompt first and send the Signature it unlocked.
 */
class PaymentRequestDetailsFragmentOld : BaseFragment(R.layout.fragment_payment_request_details_old),
    PaymentRequestViewHolder.PaymentRequestListener, RestServiceCallback<Any?> {

    /** Which entries of the request's history the list shows: the history's action names. */
    enum class Filter(private val action: String) : RequestHistoryFilter {
        /**
         * Only COMMENTS is ever chosen here, when the history switch is checked; otherwise refresh
         * passes a null filter.
         */
        COMMENTS("comment"),
        SIGNS("sign"),
        PAYMENTS("pay");

        /** The query value of `{...}/requests/{request}/history?filter=`. */
        override fun filter(): String = action
    }

    /**
     * Bank answers can arrive after the view is gone, so every use of binding from a callback is
     * guarded by isViewReady().
     */
    val binding by viewBinding(PaymentRequestDetailsBinder)
    /**
     * The repository is resolved on first use, which is normally the first refresh.
     */
    private val repository: PaymentRequestRepository by lazy(KoinLazyInjector(this, null, null))
    /**
     * Keeps the last user-auth result for the one-time-code flow; the "result" listener reads it
     * back to pay with the code.
     */
    private val otpViewModel: CartableViewModel by viewModel()
    /**
     * All navigation from this screen goes through the old screen's directions, not through
     * PaymentRequestDetailsFragmentDirections.
     */
    private val navigator = PaymentRequestDetailsFragmentOldDirections.Companion

    private lateinit var account: Account
    /**
     * Stays null while only an id has arrived, until the bank answers; setRequest always replaces
     * it together with paymentRequestId.
     */
    private var paymentRequest: PaymentRequest? = null
    private var paymentRequestId: String? = null
    private var removeBackStack = false
    /**
     * Set once a save on this screen succeeds; from then on, back behaves as if removeBackStack
     * were set.
     */
    private var savedHere = false
    private var adapter: PaymentDestinationsAdapter? = null
    /**
     * Created once per fragment instance and attached to the list again each time the view is
     * created.
     */
    private val historyAdapter = PaymentHistoryAdapter(ArrayList<PaymentRequestHistory>())

    /**
     * The launcher is registered as a field so that it is registered before the fragment is
     * created; a cancelled pick gives a null uri, which is ignored.
     */
    private val pickAttachment = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onAttachmentPicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fromBundle throws when the account is missing, so this screen never opens without one.
        val args = PaymentRequestDetailsFragmentArgs.fromBundle(requireArguments())
        account = args.account
        paymentRequest = args.paymentRequest
        // For example, a push passes only paymentRequestID, while the form passes the whole
        // request, whose own id is null while it is unsaved.
        paymentRequestId = args.paymentRequestID ?: args.paymentRequest?.id
        removeBackStack = args.removeBackStack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.registerPaymentRequestToolbarSrcAccount.text = account.alias ?: account.accountNo
        // The adapter starts with the request from the arguments; showRequest later gives it each
        // newer one.
        adapter = PaymentDestinationsAdapter(account, paymentRequest, this)
        binding.paymentRequestContainer.adapter = adapter
        binding.historyList.adapter = historyAdapter
        binding.historyFilter.setLeftToggleText(getString(R.string.all))
        binding.historyFilter.setRightToggleText(getString(R.string.comments))
        // Either part of the switch shows the history again, filtered as the switch now stands.
        binding.historyFilter.setOnToggleSwitchChangeListener(RefreshOnToggle(this))
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        setupActions()
        // PayConfirmBottomSheet and the OTP sheet are shown on this screen's child manager.
        childFragmentManager.setFragmentResultListener("fragmentResult", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("confirmationResult")) {
                // The confirmation sheet hands back the action it was opened with, and
                // authenticate carries that action on to the user-auth prompt.
                val action = bundle.getSerializable("action") as UserAuthInput.Action?
                if (action != null) authenticate(action)
            }
        }
        // The one-time-code sheet answers on "result". The request and signature come from the
        // auth result the view model kept when the code was asked for; without a signature,
        // nothing is paid.
        childFragmentManager.setFragmentResultListener("result", viewLifecycleOwner) { _, bundle ->
            val verify = otpViewModel.getLastAuthResult()
            pay(verify.paymentRequest, verify.signature ?: return@setFragmentResultListener, OtpBottomSheet.getOtp(bundle))
        }
        // Only ShowOtpSheet and ShowError events are acted on, in observeOtpEvents.
        otpViewModel.collectEvents(viewLifecycleOwner, null, ::observeOtpEvents)
        addBackPressCallback(viewLifecycleOwner) { onBack() }
        // The request from the arguments is drawn first (or the panel is hidden when none
        // arrived), and refresh then reads the saved request from the bank.
        showRequest()
        refresh()
    }

    /**
     * Reads the request and its history from the bank again (a saved request only: an unsaved one
     * is shown as the form left it).
     */
    fun refresh() {
        val id = paymentRequest?.id ?: paymentRequestId
        // For example, an unsaved request from the form has status NOT_SAVED and no id, so it is
        // only redrawn and no call is made.
        if (id == null || paymentRequest?.status == Status.NOT_SAVED) {
            showRequest()
            return
        }
        // refresh is also called from dialogs and retries, so the spinner is only touched while
        // the view exists.
        if (isViewReady()) binding.swipeRefreshLayout.isRefreshing = true
        // Only the id is sent, wrapped in a new PaymentRequest; the answer comes back to
        // onSuccess.
        repository.fetchRequest(account, PaymentRequest(id), this)
        // When the view is gone, the switch cannot be read, so no filter is sent.
        val filter = if (isViewReady() && binding.historyFilter.isChecked) Filter.COMMENTS else null
        repository.requestDetails(account.accountNo, id, filter, this)
    }

    override fun onSuccess(response: Any?, responseCode: Int) {
        // Answers that arrive after the view is destroyed are dropped, the history included.
        if (!isViewReady()) return
        binding.swipeRefreshLayout.isRefreshing = false
        hideProgressDialog()
        when (responseCode) {
            CODE_REQUEST -> (response as PaymentRequest?)?.let { setRequest(it) }
            CODE_SIGNED -> {
                (response as PaymentRequest?)?.let { setRequest(it) }
                DialogInfo(R.string.payment_request_sign_or_pay_success_message, RefreshOnSwitch(this)).show(childFragmentManager)
            }
            CODE_PAID -> onPaid(response as PaymentRequest?)
            // A null answer, or an answer with a null list, empties the history.
            CODE_HISTORY -> historyAdapter.setItems((response as History?)?.historyList.orEmpty())
        }
    }

    override fun onError(error: ResponseError) {
        if (isViewReady()) binding.swipeRefreshLayout.isRefreshing = false
        // Errors are always handed on to onServiceError, even when the view is gone.
        onServiceError(error)
    }

    /**
     * Every newer request goes through here, so the id used by refresh and what is drawn stay in
     * step.
     */
    private fun setRequest(request: PaymentRequest) {
        paymentRequest = request
        paymentRequestId = request.id
        showRequest()
    }

    private fun showRequest() {
        if (!isViewReady()) return
        val request = paymentRequest
        adapter?.setPaymentRequest(request)
        adapter?.notifyDataSetChanged()
        with(binding) {
            if (request == null) {
                // With no request yet, every child of the panel is hidden rather than drawn empty.
                for (i in 0 until registerPaymentContainer.childCount) registerPaymentContainer.getChildAt(i).isVisible = false
                return
            }
            val unsaved = request.status == Status.NOT_SAVED
            // These are the statuses in which rejecting is offered.
            val open = request.status == Status.CREATED || request.status == Status.PENDING || request.status == Status.SIGNED
            historyFilter.isVisible = !unsaved
            historyList.isVisible = !unsaved
            addPaymentRequest.isVisible = unsaved
            // Bill and cheque requests come whole from their own screens: their rows are not edited.
            editRow.isVisible = if (unsaved) !request.hasBillDestination() && !request.hasChequeDestination() else request.isEditable
            ceremoniesAction.isVisible = unsaved
            // Signing an unsaved request also saves it (see sign), so the sign button shows for
            // every unsaved request; a saved request shows it only when the bank offers SIGN.
            signAction.isVisible = unsaved || request.containsAction(PaymentRequestAction.SIGN)
            payAction.isVisible = !unsaved && request.containsAction(PaymentRequestAction.PAY)
            payOtpAction.isVisible = !unsaved && request.containsAction(PaymentRequestAction.PAY_OTP)
            btnReject.isVisible = !unsaved && open
            shareAction.isVisible = !unsaved && request.containsAction(PaymentRequestAction.SHARE)
            addComment.isVisible = !unsaved
        }
    }

    private fun setupActions() = with(binding) {
        addPaymentRequest.setOnClickListener { save() }
        editRow.setOnClickListener { withRequest { navigate(navigator.toCreatePaymentRequestAction(it, account, true)) } }
        ceremoniesAction.setOnClickListener { withRequest { navigate(navigator.toCeremoniesAction(it, true, false, account)) } }
        signAction.setOnClickListener { authenticate(UserAuthInput.Action.SIGN) }
        payAction.setOnClickListener { startPayment(UserAuthInput.Action.PAY) }
        payOtpAction.setOnClickListener { startPayment(UserAuthInput.Action.PAY_OTP) }
        btnReject.setOnClickListener { authenticate(UserAuthInput.Action.REJECT) }
        shareAction.setOnClickListener {
            withRequest {
                // The receipt type is taken from the first row; a request with no rows gets
                // UNKNOWN.
                val code = it.destinations?.firstOrNull()?.transferTypeCode ?: TransferTypeCode.UNKNOWN
                navigate(navigator.toReceiptAction(account.accountNo, it.id, code))
            }
        }
        // The history screen is opened without a documentUUID, keyed by the account number and the
        // request id.
        addComment.setOnClickListener { withRequest { navigate(navigator.toHistoryAction(null, account.accountNo, it.id)) } }
    }

    /**
     * Does nothing until a request is known, so buttons do nothing while only an id has been
     * loaded.
     */
    private inline fun withRequest(action: (PaymentRequest) -> Unit) {
        paymentRequest?.let(action)
    }

    private fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    private fun authenticate(action: UserAuthInput.Action) {
        val request = paymentRequest ?: return
        // The view goes into the input so that onUserAuthResult can tell this screen's answers
        // from another screen's.
        requestUserAuth(UserAuthInput(action, UserInfo.getPattern(), view, request))
    }

    private fun startPayment(action: UserAuthInput.Action) {
        val request = paymentRequest ?: return
        val confirmType = request.preferredConfirmType
        // For example, a request whose preferredConfirmType is null goes straight to the user-auth
        // prompt; any other request shows the confirmation sheet first, which answers on
        // "fragmentResult".
        if (confirmType == null) {
            authenticate(action)
        } else {
            PayConfirmBottomSheet.newInstance(confirmType, request, action).show(childFragmentManager, "")
        }
    }

    override fun onUserAuthResult(verify: UserAuthResult) {
        // Results for another view, unverified results and results without a signature are all
        // ignored.
        if (verify.view == null || verify.view != view || !verify.isVerified) return
        val signature = verify.signature ?: return
        // The request comes from the auth result, not from the field, so it is the one the prompt
        // was opened for.
        val request = verify.paymentRequest
        when (verify.action) {
            UserAuthInput.Action.SIGN -> sign(request, signature)
            UserAuthInput.Action.PAY -> {
                showProgressDialog()
                repository.payRequest(request, this, signature)
            }
            // With the sheet enabled, the view model asks for a code and answers with
            // ShowOtpSheet; otherwise the request is paid at once with no code.
            UserAuthInput.Action.PAY_OTP ->
                if (AppConfig.instance.isOtpSheetEnabled()) otpViewModel.dispatch(CartableAction.RequestOtp(verify))
                else pay(request, signature, null)
            UserAuthInput.Action.REJECT -> {
                showProgressDialog()
                repository.rejectRequest(request, this, signature)
            }
            else -> {}
        }
    }

    private fun observeOtpEvents(event: ViewEvent) {
        when (event) {
            is CartableViewEvent.ShowOtpSheet -> OtpBottomSheet.newInstance(
                event.data.first as PaymentRequest,
                event.data.second as OtpRequestResult
            ).show(childFragmentManager, "otp")
            is ViewEvent.ShowError -> showErrorMessage(event.message ?: getString(R.string.retrofit_server_not_found))
            else -> {}
        }
    }

    /** An unsaved request is saved and signed in one call; a saved one is signed (accepted). */
    private fun sign(request: PaymentRequest, signature: Signature) {
        showProgressDialog()
        if (request.status == Status.NOT_SAVED) {
            // The source account defaults to this screen's account before the first save.
            if (request.source == null) request.source = account.accountNo
            // The answer goes to saveCallback rather than onSuccess, so savedHere is set and the
            // signing message is shown.
            repository.executeSignedRequestTask(account, request, true, saveCallback(R.string.cartable_sign_successful_msg), UserInfo.nationalId, signature)
        } else {
            // A saved request's signing answer comes back to onSuccess with the signed code.
            repository.acceptRequest(request, this, signature)
        }
    }

    private fun save() {
        val request = paymentRequest ?: return
        if (request.source == null) request.source = account.accountNo
        showProgressDialog(R.string.saving_payment_request)
        repository.executeRequestTask(account, request, true, saveCallback(R.string.save_success))
    }

    /**
     * Shared by save and by the save-and-sign path; only the success message differs between them.
     */
    private fun saveCallback(message: Int) = object : RestCallback<Any?> {
        override fun onSuccess(result: Any?) {
            hideProgressDialog()
            (result as PaymentRequest?)?.let {
                // Set before setRequest, so back already leaves for the main screen while the
                // message is showing.
                savedHere = true
                setRequest(it)
            }
            // The request is still stored when the view is gone; only the dialog is skipped.
            if (isViewReady()) DialogInfo(message, RefreshOnSwitch(this@PaymentRequestDetailsFragmentOld)).show(childFragmentManager)
        }

        override fun onError(error: ResponseError) = this@PaymentRequestDetailsFragmentOld.onServiceError(error)
    }

    /** A payment with its one-time code ([otp] null when the sheet is off). */
    private fun pay(request: PaymentRequest, signature: Signature, otp: String?) {
        showProgressDialog()
        repository.pay(request, PaymentCallback(this, object : IntegerCallback<PaymentRequest?> {
            override fun onSuccess(result: PaymentRequest?) {
                // The view model is told the one-time-code step is finished before the result is
                // shown.
                otpViewModel.dispatch(CartableAction.OtpCompleted)
                if (isViewReady()) onPaid(result)
            }

            override fun onError(error: ResponseError) {}
        }), otp, signature)
    }

    /** Every row paid is a success; otherwise the failed rows are reported. */
    private fun onPaid(result: PaymentRequest?) {
        hideProgressDialog()
        // A null answer gives nothing to draw, so the request is read again instead.
        if (result == null) {
            refresh()
            return
        }
        setRequest(result)
        val detail = result.detail
        // For example, a detail with success 3 and count 3 shows the success message. Success 2 of
        // 3 reports detail.failure, which is 1. With no detail at all, the whole count is reported
        // as failed.
        if (detail != null && detail.success == result.count) {
            DialogInfo(R.string.cartable_pay_successful_msg, RefreshOnSwitch(this)).show(childFragmentManager)
        } else {
            // The error's action reads the request again, to show the rows as they now stand.
            showErrorWithAction(getString(R.string.payment_long_error_holder, (detail?.failure ?: result.count).toString())) { refresh() }
        }
    }

    private fun onBack() {
        if (removeBackStack || savedHere) {
            // Back returns to mainFragment when it is on the back stack, and otherwise opens the
            // account list.
            if (!findNavController().popBackStack(ViewIds.mainFragment, false)) {
                navigate(navigator.accountListAction())
            }
        } else {
            // A request that was neither saved here nor opened with removeBackStack simply goes
            // back to the screen that opened it.
            popBackStack()
        }
    }

    // ---- the header and rows ----

    override fun onAttachmentOpen() {
        pickAttachment.launch("image/*")
    }

    /** The picked picture is copied next to the app's cache and uploaded when the request is saved. */
    private fun onAttachmentPicked(uri: Uri) {
        val request = paymentRequest ?: return
        val context = context ?: return
        // The timestamp in the name gives each pick its own file.
        val file = File(context.cacheDir, "attachment_" + System.currentTimeMillis() + ".jpg")
        try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return
        } catch (e: Exception) {
            // Any failure while copying leaves the request unchanged and shows this message.
            showErrorMessage(R.string.retrofit_server_not_found)
            return
        }
        // These three flags mark a new picture to send with the next save.
        request.attachmentUri = file.absolutePath
        request.isChangeAttachment = true
        request.noAttachment = false
        showRequest()
    }

    override fun onDeleteAttachment() {
        // Clears the picture and marks the request as having none; the flags are the opposite of
        // those set in onAttachmentPicked.
        paymentRequest?.apply {
            attachmentUri = null
            isChangeAttachment = false
            noAttachment = true
        }
    }

    /** Rows are changed in the multi-row form: both row icons open it. */
    override fun onDestinationClicked(paymentDestination: PaymentDestination) {
        withRequest { navigate(navigator.toCreatePaymentRequestAction(it, account, true)) }
    }

    override fun onDestinationSelected(paymentDestination: PaymentDestination) {
        withRequest { navigate(navigator.toCreatePaymentRequestAction(it, account, true)) }
    }

    /**
     * The values are passed to the adapter as they arrive.
     */
    override fun onStateToggled(str: String, z: Boolean, z2: Boolean, z3: Boolean, z4: Boolean, z5: Boolean) {
        adapter?.applyFilter(str, z, z2, z3, z4, z5)
    }

    override fun onSubmit(list: MutableList<*>?, list2: MutableList<*>?, list3: MutableList<*>?) {
        // The three lists are handed to the dialog unchanged.
        CeremoniesDialogFragment.newInstance(list, list2, list3).show(childFragmentManager, "ceremonies")
    }

    companion object {
        /** The codes the repository's calls answer this screen with. */
        private const val CODE_REQUEST = 0
        /**
         * The codes are not consecutive; onSuccess ignores any answer whose code is not one of
         * these.
         */
        private const val CODE_SIGNED = 2
        private const val CODE_PAID = 4
        private const val CODE_HISTORY = 7
    }
}
