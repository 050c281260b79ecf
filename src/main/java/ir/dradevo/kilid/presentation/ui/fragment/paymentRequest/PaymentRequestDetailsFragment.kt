/*
 * Shows one payment request and carries out its actions. The paymentRequest field is the only copy
 * of the request; every bank answer replaces it, and updateDetails redraws the header, rows and
 * buttons from it. Buttons go to authenticate, or through startPayment to the confirmation first;
 * the verified result comes back in onUserAuthResult, which picks a repository call. Each call's
 * success checks isViewReady before touching the UI, so an answer that arrives after the view is
 * gone only updates the fields. One-time-code payments go through requestOtp and the OTP view
 * model, and then payWithOtp.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.CeremoniesAndPersonList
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
import ir.dradevo.kilid.presentation.ui.dialogs.CeremoniesDialogFragment
import ir.dradevo.kilid.presentation.ui.fragment.OtpBottomSheet
import java.io.File
import java.security.Signature
import kotlinx.coroutines.launch
import unnamed.CartableAction
import unnamed.CartableViewEvent
import unnamed.DepositResult
import unnamed.DialogInfo
import unnamed.IntegerCallback
import unnamed.PaymentCallback
import unnamed.PaymentDestinationsAdapter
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
 * Review, save, sign and pay one payment request, the screen of the new payment flow
 * (isNewPaymentRequestDetailsEnabled / isPaymentRequestV2Enabled; PaymentRequestDetailsFragmentOld
 * is the other one).
 *
 * It is opened with the request itself (an unsaved one from the forms, status NOT_SAVED) or with
 * its id only (cartable, push), which it then reads from the bank. The header and the rows are
 * PaymentDestinationsAdapter's; the buttons below show the actions the request allows now: an
 * unsaved request can be saved, saved and signed in one step, paid at once when it carries an
 * instant-pay id, given rows and signers; a saved one offers the actions the bank lists in its
 * buttons (sign, unsign, pay, pay with a one-time code, retry, inquiry, receipt, clone, archive,
 * delete, edit).
 *
 * Every state-changing action asks the app's biometric prompt first (requestUserAuth, the result
 * comes back in onUserAuthResult) and sends the Signature it unlocked with the call. A payment the
 * bank's configs ask a confirmation for passes PayConfirmBottomSheet first; one that needs a
 * one-time code asks the bank to SMS it (the OTP view model) and is paid when OtpBottomSheet
 * returns the typed code.
 */
class PaymentRequestDetailsFragment : BaseFragment(R.layout.fragment_payment_request_details),
    PaymentRequestViewHolder.PaymentRequestListener {

    /** Which entries of the request's history to ask for: the history's action names. */
    enum class Filter(private val action: String) : RequestHistoryFilter {
        /**
         * Only PAYMENTS is used on this screen, by showPaymentReport.
         */
        COMMENTS("comment"),
        SIGNS("sign"),
        PAYMENTS("pay");

        /** The query value of `{...}/requests/{request}/history?filter=`. */
        override fun filter(): String = action
    }

    /**
     * Bound from the fragment's view, so it is read only between onViewCreated and the view's
     * destruction, which is what the isViewReady checks protect.
     */
    val binding by viewBinding(PaymentRequestDetailsBindingFunction)
    /**
     * Created on first use from a provider tied to this fragment.
     */
    private val repository: PaymentRequestRepository by lazy(DetailsPaymentServiceProvider(this, null, null))

    /** Keeps the authentication of a payment that waits for its one-time code, and sends for the code. */
    private val otpViewModel: CartableViewModel by lazy(OtpViewModelProvider(this, null, HostFragmentProvider(this), null, null))
    /**
     * Builds the navigation actions of this screen's graph destination.
     */
    private val navigator = PaymentRequestDetailsFragmentDirections

    private lateinit var account: Account
    private var paymentRequest: PaymentRequest? = null
    private var paymentRequestId: String? = null
    /**
     * From the arguments; read only by onBack.
     */
    private var removeBackStack = false

    /** Set once this screen saved the request it was given: back then leaves for the account list, not the form. */
    private var savedHere = false
    /**
     * A new adapter is built each time the view is created; it reads the request currently held.
     */
    private var adapter: PaymentDestinationsAdapter? = null

    /** The people of the deposit (DepositCeremony), for the signers part of the header. */
    private var depositCeremonies: ArrayList<Any>? = null

    /**
     * Registered as a property initializer, so the registration happens while the fragment is
     * being constructed, as the activity-result API requires. A cancelled pick returns a null uri
     * and changes nothing.
     */
    private val pickAttachment = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onAttachmentPicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = PaymentRequestDetailsFragmentArgs.fromBundle(requireArguments())
        account = args.account
        paymentRequest = args.paymentRequest
        // An explicit id in the arguments takes precedence over the id of the request passed.
        paymentRequestId = args.paymentRequestID ?: args.paymentRequest?.id
        removeBackStack = args.removeBackStack
        // PayConfirmBottomSheet is a dialog destination of the graph, so its answer arrives on the
        // manager this screen shares with it.
        setFragmentResultListener("fragmentResult") { _, bundle -> onPayConfirmed(bundle) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the account's alias, or its number when it has none.
        binding.registerPaymentRequestToolbarSrcAccount.text = account.alias ?: account.accountNo
        adapter = PaymentDestinationsAdapter(account, paymentRequest, this)
        binding.paymentRequestContainer.adapter = adapter
        // A swipe reads the request again; for an unsaved request this only redraws it.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshDetails() }
        setupActions()
        // The OTP sheet returns the typed code under "result"; the payment goes on with the
        // authentication the OTP view model kept.
        childFragmentManager.setFragmentResultListener("result", viewLifecycleOwner) { _, bundle ->
            payWithOtp(OtpBottomSheet.getOtp(bundle))
        }
        otpViewModel.collectWhenStarted(viewLifecycleOwner, null, OtpEventsObserverPrimary(this))
        // Back presses go to onBack only while this view exists.
        addBackPressCallback(viewLifecycleOwner) { onBack() }
        // The request given (or edited by the forms, which work on the same object) is shown at
        // once; a saved one is then read again from the bank.
        updateDetails()
        // A null request has a null status, so opening with an id only also reads from the bank.
        if (paymentRequest?.status != Status.NOT_SAVED) {
            refreshDetails()
        }
    }

    /** Reads the request from the bank again and shows it; an unsaved request is only shown again. */
    fun refreshDetails() {
        // With neither an id nor a request there is nothing to read; updateDetails then hides
        // every action.
        val id = paymentRequest?.id ?: paymentRequestId
        if (id == null || paymentRequest?.status == Status.NOT_SAVED) {
            updateDetails()
            return
        }
        // refreshDetails is public and is also called from dialog callbacks, so the spinner is
        // touched only while the view exists.
        if (isViewReady()) binding.swipeRefreshLayout.isRefreshing = true
        // The request is fetched through a new object that holds only the id, so what is shown is
        // whatever the bank returns for that id.
        repository.fetchRequest(account, PaymentRequest(id), object : RestServiceCallback<Any?> {
            override fun onSuccess(response: Any?, responseCode: Int) {
                (response as PaymentRequest?)?.let {
                    paymentRequest = it
                    paymentRequestId = it.id
                }
                // The request is kept even when the view is gone; the next onViewCreated shows it.
                if (!isViewReady()) return
                binding.swipeRefreshLayout.isRefreshing = false
                updateDetails()
                // The signers are reread after every fetch, because they belong to the saved
                // request's header.
                loadCeremonies()
            }

            override fun onError(error: ResponseError) {
                if (isViewReady()) binding.swipeRefreshLayout.isRefreshing = false
                this@PaymentRequestDetailsFragment.onServiceError(error)
            }
        })
    }

    /** Shows the request this screen holds now: header, rows and the actions it allows. */
    fun updateDetails() {
        if (!isViewReady()) return
        val request = paymentRequest
        // The signers are given before the request, so the single notify below binds both.
        adapter?.setHeaderExtras(depositCeremonies)
        adapter?.setPaymentRequest(request)
        adapter?.notifyDataSetChanged()
        // A request with no value hides every button instead of leaving the previous request's
        // buttons showing.
        if (request != null) bindActions(request) else hideActions()
    }

    /**
     * Called with each event of the OTP view model: the code was sent (show the sheet for it) or
     * asking for it failed.
     */
    fun observeOtpEvents(event: ViewEvent) {
        when (event) {
            is CartableViewEvent.ShowOtpSheet -> OtpBottomSheet.newInstance(
                event.data.first as PaymentRequest,
                event.data.second as OtpRequestResult
            ).show(childFragmentManager, "otp")
            is ViewEvent.ShowError -> showErrorMessage(event.message ?: getString(R.string.retrofit_server_not_found))
            else -> {}
        }
    }

    // ---- actions ----

    private fun setupActions() = with(binding) {
        addPaymentRequest.setOnClickListener { saveRequest() }
        // Each listener acts on the request held when it is clicked, not the one held when it was
        // set; with no request a click does nothing.
        addRow.setOnClickListener { withRequest { navigate(navigator.toDestinationInfoAction(account.accountNo, it)) } }
        editRow.setOnClickListener { withRequest { navigate(navigator.toCreatePaymentRequestAction(it, account, true)) } }
        ceremoniesAction.setOnClickListener {
            withRequest { navigate(navigator.toCeremoniesAction(it, true, it.instantPayId != null, account)) }
        }
        signAction.setOnClickListener { authenticate(UserAuthInput.Action.SIGN) }
        unSignAction.setOnClickListener { authenticate(UserAuthInput.Action.UNSIGN) }
        payAction.setOnClickListener { startPayment(UserAuthInput.Action.PAY) }
        payOtpAction.setOnClickListener { startPayment(UserAuthInput.Action.PAY_OTP) }
        // Instant payment takes the same confirmation path as a normal payment; what happens next
        // depends on whether the request is saved.
        instantPay.setOnClickListener { startPayment(UserAuthInput.Action.INSTANT_PAY) }
        instantPayOtp.setOnClickListener { startPayment(UserAuthInput.Action.INSTANT_PAY_OTP) }
        retryAction.setOnClickListener { authenticate(UserAuthInput.Action.RETRY) }
        retryOtpAction.setOnClickListener { authenticate(UserAuthInput.Action.RETRY_OTP) }
        inquiryAction.setOnClickListener { inquire() }
        shareAction.setOnClickListener { withRequest { openReceipt(it) } }
        cloneAction.setOnClickListener { cloneRequest() }
        archiveAction.setOnClickListener { authenticate(UserAuthInput.Action.ARCHIVE) }
        deleteAction.setOnClickListener { authenticate(UserAuthInput.Action.DELETE) }
        addComment.setOnClickListener {
            withRequest { navigate(navigator.toHistoryAction(null, account.accountNo, it.id)) }
        }
    }

    private fun bindActions(request: PaymentRequest) = with(binding) {
        // An unsaved request offers the form's own steps. A saved one shows only the actions the
        // bank lists for it, except edit, which follows isEditable.
        val unsaved = request.status == Status.NOT_SAVED
        // Bill and cheque requests come whole from their own screens: no rows are added to them.
        val rowsEditable = unsaved && !request.hasBillDestination() && !request.hasChequeDestination()
        addPaymentRequest.isVisible = unsaved
        addRow.isVisible = rowsEditable
        ceremoniesAction.isVisible = unsaved
        editRow.isVisible = !unsaved && request.isEditable
        // Signing is always offered on an unsaved request, because SIGN there saves and signs in
        // one call (see onUserAuthResult).
        signAction.isVisible = unsaved || request.containsAction(PaymentRequestAction.SIGN)
        unSignAction.isVisible = !unsaved && request.containsAction(PaymentRequestAction.UNSIGN)
        payAction.isVisible = !unsaved && request.containsAction(PaymentRequestAction.PAY)
        payOtpAction.isVisible = !unsaved && request.containsAction(PaymentRequestAction.PAY_OTP)
        // For example, an unsaved request with an instant-pay id shows save, signers, sign and
        // instant pay; after it is saved, instant pay appears only if the bank lists INSTANT_PAY.
        instantPay.isVisible = if (unsaved) request.instantPayId != null else request.containsAction(PaymentRequestAction.INSTANT_PAY)
        instantPayOtp.isVisible = !unsaved && request.containsAction(PaymentRequestAction.INSTANT_PAY_OTP)
        retryAction.isVisible = !unsaved && request.containsAction(PaymentRequestAction.RETRY)
        retryOtpAction.isVisible = !unsaved && request.containsAction(PaymentRequestAction.RETRY_OTP)
        inquiryAction.isVisible = !unsaved && request.containsAction(PaymentRequestAction.INQUIRY)
        shareAction.isVisible = !unsaved && request.containsAction(PaymentRequestAction.SHARE)
        cloneAction.isVisible = !unsaved && request.containsAction(PaymentRequestAction.CLONE)
        archiveAction.isVisible = !unsaved && request.containsAction(PaymentRequestAction.ARCHIVE)
        deleteAction.isVisible = !unsaved && request.containsAction(PaymentRequestAction.DELETE)
        // Comments need a saved id, because the history screen is opened with it.
        addComment.isVisible = !unsaved && request.id != null
    }

    private fun hideActions() {
        // Hides every child of the action container, not only the buttons bindActions sets.
        for (i in 0 until binding.registerPaymentContainer.childCount) {
            binding.registerPaymentContainer.getChildAt(i).isVisible = false
        }
    }

    /**
     * Inline, so callers can navigate from the lambda; with no request the lambda is skipped.
     */
    private inline fun withRequest(action: (PaymentRequest) -> Unit) {
        paymentRequest?.let(action)
    }

    private fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    /** Asks the user's biometric authentication for [action] on the request shown. */
    private fun authenticate(action: UserAuthInput.Action, request: PaymentRequest? = paymentRequest) {
        // A null request asks for no authentication. The view is sent so that onUserAuthResult can
        // recognise its own results.
        request ?: return
        requestUserAuth(UserAuthInput(action, UserInfo.getPattern(), view, request))
    }

    /** A payment first shows the confirmation the bank asks for it, when it asks one. */
    private fun startPayment(action: UserAuthInput.Action) {
        val request = paymentRequest ?: return
        val confirmType = request.preferredConfirmType
        if (confirmType == null) {
            authenticate(action, request)
        } else {
            // The confirmation is a dialog destination of the graph; its answer reaches the
            // listener set in onCreate.
            navigate(navigator.toPayConfirmAction(action, request, confirmType))
        }
    }

    private fun onPayConfirmed(bundle: Bundle) {
        // A refused confirmation, or one without an action, ends here.
        if (!bundle.getBoolean("confirmationResult")) return
        val action = bundle.getSerializable("action") as UserAuthInput.Action? ?: return
        // When the answer carries no request, the one held now is used.
        authenticate(action, bundle.getSerializable("paymentRequest") as PaymentRequest? ?: paymentRequest)
    }

    /**
     * Acts on a verified authentication started from this screen's view; every action sends the
     * Signature the authentication unlocked.
     */
    override fun onUserAuthResult(verify: UserAuthResult) {
        // Results from any other view, or results that are not verified, are ignored.
        if (verify.view == null || verify.view != view || !verify.isVerified) return
        val signature = verify.signature ?: return
        val request = verify.paymentRequest
        // Read from the request in the result, so a result for an unsaved request saves it even if
        // the screen now holds another one.
        val unsaved = request.status == Status.NOT_SAVED
        when (verify.action) {
            // On an unsaved request SIGN means save-and-sign with no payment afterwards; on a
            // saved one it signs only.
            UserAuthInput.Action.SIGN -> if (unsaved) saveSigned(request, signature, null) else signRequest(request, signature)
            UserAuthInput.Action.UNSIGN -> unsignRequest(request, signature)
            UserAuthInput.Action.ARCHIVE -> archiveRequest(request, signature)
            UserAuthInput.Action.DELETE -> deleteRequest(request, signature)
            UserAuthInput.Action.PAY, UserAuthInput.Action.RETRY -> payRequest(request, signature, null)
            // Unsaved: save and sign, passing the result so saveSigned pays the saved request
            // next. Saved: pay at once, without a code.
            UserAuthInput.Action.INSTANT_PAY ->
                if (unsaved) saveSigned(request, signature, verify) else payRequest(request, signature, null)
            // Both wait for a one-time code before the payment is sent.
            UserAuthInput.Action.PAY_OTP, UserAuthInput.Action.RETRY_OTP -> requestOtp(verify)
            UserAuthInput.Action.INSTANT_PAY_OTP ->
                if (unsaved) saveSigned(request, signature, verify) else requestOtp(verify)
            else -> {}
        }
    }

    /**
     * A payment with a one-time code: the bank sends the code by SMS and its sheet opens, when the
     * sheet is enabled; otherwise the payment goes without one.
     */
    private fun requestOtp(verify: UserAuthResult) {
        if (AppConfig.instance.isOtpSheetEnabled()) {
            otpViewModel.dispatch(CartableAction.RequestOtp(verify))
        } else {
            // Without a signature nothing is paid.
            payRequest(verify.paymentRequest, verify.signature ?: return, null)
        }
    }

    private fun payWithOtp(otp: String?) {
        // The result the OTP view model kept since requestOtp supplies both the request and the
        // signature. For an instant payment that was just saved, this is the saved copy.
        val verify = otpViewModel.getLastAuthResult()
        payRequest(verify.paymentRequest, verify.signature ?: return, otp)
    }

    // ---- calls ----

    /** Saves the unsaved request (new, or edited when it has an id) with its attachment. */
    private fun saveRequest() {
        val request = paymentRequest ?: return
        // A request without a source is saved from this screen's account.
        if (request.source == null) request.source = account.accountNo
        showProgressDialog(R.string.saving_payment_request)
        repository.executeRequestTask(account, request, true, object : RestCallback<Any?> {
            override fun onSuccess(result: Any?) {
                // A null result still clears the progress dialog and redraws the request as it
                // was.
                onSaved(result as PaymentRequest?)
                // The success dialog is shown only while the view exists, since it needs
                // childFragmentManager.
                if (isViewReady()) DialogInfo(R.string.save_success, DetailsUpdateCallback(this@PaymentRequestDetailsFragment)).show(childFragmentManager)
            }

            override fun onError(error: ResponseError) = this@PaymentRequestDetailsFragment.onServiceError(error)
        })
    }

    /**
     * Saves the unsaved request and signs it in one call (`requests?tbs`, with [signature]); an
     * instant payment ([payment] set) then pays it with the same authentication.
     */
    private fun saveSigned(request: PaymentRequest, signature: Signature, payment: UserAuthResult?) {
        // Like saveRequest, a missing source is filled from this screen's account before the call.
        if (request.source == null) request.source = account.accountNo
        showProgressDialog(R.string.saving_payment_request)
        repository.executeSignedRequestTask(account, request, true, object : RestCallback<Any?> {
            override fun onSuccess(result: Any?) {
                // saved replaces the held request in onSaved before any payment, so the payment
                // uses the bank's id.
                val saved = result as PaymentRequest?
                onSaved(saved)
                // Without a saved request or a view, neither the dialog nor the payment follows.
                if (saved == null || !isViewReady()) return
                // No payment result: sign-only success. INSTANT_PAY_OTP: ask for a code with the
                // result rewritten to the saved request. Any other (INSTANT_PAY): pay the saved
                // request now with the same signature.
                when (payment?.action) {
                    null -> DialogInfo(R.string.cartable_sign_successful_msg, DetailsRefreshCallback(this@PaymentRequestDetailsFragment))
                        .show(childFragmentManager)
                    UserAuthInput.Action.INSTANT_PAY_OTP -> requestOtp(payment.copy(paymentRequest = saved))
                    else -> payRequest(saved, signature, null)
                }
            }

            override fun onError(error: ResponseError) = this@PaymentRequestDetailsFragment.onServiceError(error)
        }, UserInfo.nationalId, signature)
    }

    private fun onSaved(saved: PaymentRequest?) {
        // The progress dialog is hidden before the null check, so a null result does not leave it
        // showing.
        hideProgressDialog()
        if (saved != null) {
            paymentRequest = saved
            paymentRequestId = saved.id
            // From here on, back skips the form that built the request (see onBack).
            savedHere = true
        }
        updateDetails()
        // A request that has just been saved now has signers to show, so they are loaded.
        loadCeremonies()
    }

    private fun signRequest(request: PaymentRequest, signature: Signature) {
        showProgressDialog()
        repository.sign(request, PaymentCallback(this, object : IntegerCallback<PaymentRequest?> {
            override fun onSuccess(result: PaymentRequest?) {
                if (!isViewReady()) return
                hideProgressDialog()
                // A null result keeps the held request; the screen is still redrawn.
                result?.let { paymentRequest = it }
                updateDetails()
                DialogInfo(R.string.payment_request_sign_or_pay_success_message, DetailsRefreshCallback(this@PaymentRequestDetailsFragment))
                    .show(childFragmentManager)
            }

            override fun onError(error: ResponseError) {}
        }), signature)
    }

    private fun unsignRequest(request: PaymentRequest, signature: Signature) {
        showProgressDialog()
        repository.unsign(request, PaymentCallback(this, object : IntegerCallback<PaymentRequest?> {
            override fun onSuccess(result: PaymentRequest?) {
                if (!isViewReady()) return
                hideProgressDialog()
                // The request the bank returns is shown, so the buttons match its unsigned state.
                result?.let { paymentRequest = it }
                updateDetails()
                showMessage(R.string.payment_request_unsign_success_message)
            }

            override fun onError(error: ResponseError) {}
        }), signature)
    }

    private fun archiveRequest(request: PaymentRequest, signature: Signature) {
        showProgressDialog()
        repository.archive(request, PaymentCallback(this, object : IntegerCallback<PaymentRequest?> {
            override fun onSuccess(result: PaymentRequest?) {
                if (!isViewReady()) return
                hideProgressDialog()
                // The request leaves this screen with a message instead of being redrawn.
                showMessage(R.string.cartable_archive_success_message)
                // An archived request leaves the cartable.
                popBackStack()
            }

            override fun onError(error: ResponseError) {}
        }), signature)
    }

    private fun deleteRequest(request: PaymentRequest, signature: Signature) {
        // Only a saved request has an id to delete by; without one, nothing is sent.
        val id = request.id ?: return
        showProgressDialog()
        repository.delete(account.accountNo, id, PaymentCallback(this, object : IntegerCallback<PaymentRequest?> {
            override fun onSuccess(result: PaymentRequest?) {
                if (!isViewReady()) return
                hideProgressDialog()
                // The same leave-with-a-message ending as archive.
                showMessage(R.string.cartable_delete_success_message)
                popBackStack()
            }

            override fun onError(error: ResponseError) {}
        }), signature)
    }

    private fun cloneRequest() {
        // No authentication is asked here, unlike delete and archive.
        val request = paymentRequest ?: return
        showProgressDialog()
        repository.clone(account, request, PaymentCallback(this, object : IntegerCallback<PaymentRequest?> {
            override fun onSuccess(result: PaymentRequest?) {
                if (!isViewReady()) return
                hideProgressDialog()
                showMessage(R.string.cartable_clone_success_message)
                // The clone's result is not shown; the screen reads again the request it already
                // holds.
                refreshDetails()
            }

            override fun onError(error: ResponseError) {}
        }))
    }

    private fun inquire() {
        // Inquiry needs a saved id; the result, when present, replaces the held request.
        val id = paymentRequest?.id ?: return
        showProgressDialog(R.string.payment_request_inquiry_wait_message)
        repository.inquiry(account.accountNo, id, PaymentCallback(this, object : IntegerCallback<PaymentRequest?> {
            override fun onSuccess(result: PaymentRequest?) {
                if (!isViewReady()) return
                hideProgressDialog()
                result?.let { paymentRequest = it }
                updateDetails()
            }

            override fun onError(error: ResponseError) {}
        }))
    }

    /**
     * Pays the request ([otp] is the typed one-time code, when it needs one). Every row paid is a
     * success; otherwise the bank's report of the run is shown.
     */
    private fun payRequest(request: PaymentRequest, signature: Signature, otp: String?) {
        showProgressDialog()
        repository.pay(request, PaymentCallback(this, object : IntegerCallback<PaymentRequest?> {
            override fun onSuccess(result: PaymentRequest?) {
                // Sent before the view check, so the OTP view model is told the payment finished
                // even when the screen is gone.
                otpViewModel.dispatch(CartableAction.OtpCompleted)
                if (!isViewReady()) return
                hideProgressDialog()
                // With no result the request is read again from the bank instead.
                if (result == null) {
                    refreshDetails()
                    return
                }
                paymentRequest = result
                updateDetails()
                val detail = result.detail
                // For example, count 3 with success 3 is a success; success 2, or no detail at
                // all, opens the report.
                if (detail != null && detail.success == result.count) {
                    DialogInfo(R.string.cartable_pay_successful_msg, DetailsCloseCallback(this@PaymentRequestDetailsFragment))
                        .show(childFragmentManager)
                } else {
                    showPaymentReport(result)
                }
            }

            override fun onError(error: ResponseError) {}
        }), otp, signature)
    }

    /** How many rows failed, with the bank's own account of the last payment run (its "pay" history). */
    private fun showPaymentReport(request: PaymentRequest) {
        // The failed count is the detail's failure count, or the whole count when there is no
        // detail; with no detail and count 3 the message shows 3.
        val failed = getString(R.string.payment_long_error_holder, (request.detail?.failure ?: request.count).toString())
        val id = request.id
        // Without an id there is no history to ask, so only the count is shown.
        if (id == null) {
            showErrorWithAction(failed) { refreshDetails() }
            return
        }
        // Asks the request's history filtered by "pay"; only the description of its first entry is
        // used.
        repository.requestDetailsFragment(account.accountNo, id, Filter.PAYMENTS, object : RestServiceCallback<Any?> {
            override fun onSuccess(response: Any?, responseCode: Int) {
                val report = (response as History?)?.historyList?.firstOrNull()?.description
                // A blank or missing report leaves only the count line. Every path offers a retry
                // that rereads the request.
                showErrorWithAction(if (report.isNullOrBlank()) failed else "$failed\n$report") { refreshDetails() }
            }

            override fun onError(error: ResponseError) {
                showErrorWithAction(failed) { refreshDetails() }
            }
        })
    }

    /** The signers of the deposit, for the header's signers part of a saved request. */
    private fun loadCeremonies() {
        // Unsaved requests have no signers part to load.
        if (!isViewReady() || paymentRequest?.status == Status.NOT_SAVED) return
        // Tied to the view's lifecycle scope, so collecting stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repository.depositCeremonies(account.accountNo).collect { result ->
                if (result is DepositResult.Success) {
                    (result.value as CeremoniesAndPersonList?)?.optimizedCeremonies?.let {
                        depositCeremonies = ArrayList<Any>(it)
                        updateDetails()
                    }
                }
            }
        }
    }

    private fun openReceipt(request: PaymentRequest) {
        // Uses the first destination's transfer type, or UNKNOWN when there are no destinations.
        val code = request.destinations?.firstOrNull()?.transferTypeCode ?: TransferTypeCode.UNKNOWN
        navigate(navigator.toReceiptAction(account.accountNo, request.id, code))
    }

    /**
     * Back from a request this screen saved, or one opened to replace its form
     * (removeBackStack), goes to the account list rather than to the form that built it.
     */
    private fun onBack() {
        if (removeBackStack || savedHere) {
            // Pops back to the main screen, keeping it, when it is on the back stack; otherwise
            // navigates to the account list.
            if (!findNavController().popBackStack(ViewIds.mainFragment, false)) {
                navigate(navigator.accountListAction())
            }
        } else {
            popBackStack()
        }
    }

    // ---- the header and rows (PaymentRequestViewHolder / PaymentDestinationsAdapter) ----

    override fun onAttachmentOpen() {
        // The picker offers images only.
        pickAttachment.launch("image/*")
    }

    private fun onAttachmentPicked(uri: Uri) {
        val request = paymentRequest ?: return
        val context = context ?: return
        // The copy goes to the cache under a name made from the current time, with a .jpg
        // extension whatever the picked type.
        val file = File(context.cacheDir, "attachment_" + System.currentTimeMillis() + ".jpg")
        try {
            // When the resolver opens no stream, the method returns and the request is left
            // unchanged.
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return
        } catch (e: Exception) {
            // Any failure while copying shows the generic message and leaves the request's
            // attachment as it was.
            showErrorMessage(R.string.retrofit_server_not_found)
            return
        }
        // The request now points at the cached copy and is marked as having a changed attachment.
        request.attachmentUri = file.absolutePath
        request.isChangeAttachment = true
        request.noAttachment = false
        updateDetails()
    }

    override fun onDeleteAttachment() {
        // Clears the attachment on the held request; the view is not redrawn here.
        paymentRequest?.apply {
            attachmentUri = null
            isChangeAttachment = false
            noAttachment = true
        }
    }

    /** The delete icon of an unsaved row: the row leaves the request once the user agrees. */
    override fun onDestinationClicked(paymentDestination: PaymentDestination) {
        val request = paymentRequest ?: return
        // The row is removed from the held request only when the user confirms; cancelling keeps
        // it.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.are_you_sure_to_delete_payment_request_row)
            .setPositiveButton(R.string.confirm) { _, _ ->
                request.destinations?.remove(paymentDestination)
                updateDetails()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** The edit icon of an unsaved row: the destination form opens on that row. */
    override fun onDestinationSelected(paymentDestination: PaymentDestination) {
        val request = paymentRequest ?: return
        // Clears the flag on every row first, so only this row carries it when the form opens on
        // the same request object.
        request.destinations?.forEach { it.isEditMode = false }
        paymentDestination.isEditMode = true
        navigate(navigator.toDestinationInfoAction(account.accountNo, request))
    }

    override fun onStateToggled(str: String, z: Boolean, z2: Boolean, z3: Boolean, z4: Boolean, z5: Boolean) {
        // The values are passed to the adapter unchanged.
        adapter?.applyFilter(str, z, z2, z3, z4, z5)
    }

    /** The signers part of the header: who of the deposit's signers has signed, in their order. */
    override fun onSubmit(list: MutableList<*>?, list2: MutableList<*>?, list3: MutableList<*>?) {
        CeremoniesDialogFragment.newInstance(list, list2, list3).show(childFragmentManager, "ceremonies")
    }
}
