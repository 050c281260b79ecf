/*
 * Lets the user register a return for a cheque found by its sayyad id. onCreate copies the
 * navigation arguments into fields, and the header shows them. Submit checks the reason, asks for
 * confirmation and then starts a SIGN auth. In the transfer flow, the auth result requests an OTP:
 * the resulting OtpSent event opens the OTP bottom sheet with the otpSession stored just before.
 * In the other flow, a SignedReturn action is sent directly. The outcome comes back as view model
 * events or as the "result" fragment result, and ends in a success dialog that pops the back stack
 * or in an error message.
 */
package ir.dradevo.kilid.cheque.chakad.action.return_

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import java.security.Signature
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ChakadAction
import unnamed.ChakadEvent
import unnamed.ChakadOtpModel
import unnamed.ChakadTransferRequest
import ir.dradevo.kilid.R
import unnamed.ConfirmDialog
import unnamed.FragmentChakadReturnBinding
import unnamed.MessageDialog
import unnamed.OtpSession
import unnamed.OtpViewModel
import unnamed.ReturnChequeFragmentArgs
import unnamed.ReturnChequeViewModel
import unnamed.TextFormatter
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.show
import unnamed.viewBinding

class ReturnChequeFragment: BaseFragment(R.layout.fragment_chakad_return) {

    private val binding by viewBinding(FragmentChakadReturnBinding::bind)

    private val viewModel: ReturnChequeViewModel by viewModel()

    private val argsViewModel: ReturnChequeFragmentArgs by navArgs()

    /**
     * This is assigned in onCreate, so later view callbacks can read it; reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var mSayyadId: String
    private var mAmount: String = ""
    private var mIssueDate: String = ""
    private var mTrackingCode = ""
    private var mIsTransferFlow = false
    /**
     * This is set only in the transfer branch of onUserAuthResult. If it is still null when
     * OtpSent arrives, the event is ignored and no navigation happens.
     */
    private var otpSession: OtpSession? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // required args
        mSayyadId = argsViewModel.sayyadId
        mAmount = argsViewModel.amount
        mIssueDate = argsViewModel.issueDate
        mIsTransferFlow = argsViewModel.isTransferFlow
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            binding.root,
            R.string.cartable_cheque_return_operation
        )
        populateHeader()
        // It must run after the view exists, because the listener is tied to viewLifecycleOwner.
        registerResultListener()
        setupClickListeners()

        // Screen states go to observeViewState, and one-off events go to
        // observeTransferChequeEvents.
        viewModel.observeEvents(
            viewLifecycleOwner,
            ::observeViewState,
            ::observeTransferChequeEvents,
        )
    }

    private fun populateHeader() {
        with(binding) {
            amountText.text = TextFormatter.formatAmount(mAmount)
            sayyadIdText.text = mSayyadId
            issueDateText.text = TextFormatter.formatDate(mIssueDate)
        }
    }

    /**
     * Failure and Error are handled the same way. Loading shows nothing here, because callers
     * already open the wait dialog before each request.
     */
    private fun observeViewState(viewState: ViewState) = when (viewState) {
        is ViewState.Failure -> {
            hideWaitDialog()
            showErrorMessage(viewState.message)
        }

        is ViewState.Error -> {
            hideWaitDialog()
            showErrorMessage(viewState.message)
        }

        is ViewState.Completed -> hideWaitDialog()
        is ViewState.Loading -> Unit
        else -> Unit
    }

    fun observeTransferChequeEvents(value: ViewEvent) {
        when (value) {
            is ChakadEvent.ReturnRegistered -> {
                hideWaitDialog()
                showSuccessDialog()
            }
            is ChakadEvent.OtpSent -> {
                hideWaitDialog()
                // A local copy lets the mutable property be smart-cast to non-null.
                val session = otpSession
                if (session != null) {
                    findNavController().navigate(
                        R.id.action_chakadReturnFragment_to_chakadOTPBottomSheet,
                        bundleOf(
                            "CHAKAD_OTP_MODEL" to ChakadOtpModel(value.otpInfo.time, value.otpInfo.mobile, value.otpInfo.infoMessage, session, mSayyadId),
                            "CHAKAD_TRANSFER_MODEL" to buildTransferRequest()
                        )
                    )
                }
            }
            is ViewEvent.Failure -> {
                hideWaitDialog()
                showErrorEvent(value)
            }
            else -> Unit
        }
    }

    /**
     * This reads the reason text each time it is called. The same builder feeds both the OTP sheet
     * bundle and the SignedReturn action.
     */
    fun buildTransferRequest(): ChakadTransferRequest =
        ChakadTransferRequest(
            index1 = mSayyadId,
            amount = mAmount,
            desc = binding.reasonInput.text?.trim().toString(),
            isTwoChq = true,
            kanunExporterId = "Test CMS",
            trackCode = mTrackingCode,
        )

    private fun FragmentChakadReturnBinding.onSubmitClicked() {
        // A null text counts as empty through the elvis default. Whitespace-only input is also
        // rejected, because it is trimmed first.
        if (reasonInput.text?.trim()
                ?.isEmpty()
            ?: true
        ) {
            reasonInputLayout.error = getString(R.string.cheque_change_return_reason_error)
        } else {
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        // Only the positive action starts auth; its result comes back through onUserAuthResult.
        ConfirmDialog(
            message = R.string.dialog_revoke_confirm_message,
            title = R.string.cartable_cheque_return_operation,
            positiveAction = {
                startAuth(UserInfo.getPattern(), UserAuthInput.Action.SIGN, PaymentRequest(), view)
            }
        ).show(parentFragmentManager)
    }

    private fun showSuccessDialog() {
        MessageDialog(
            message = R.string.cartable_cheque_return_request_registered,
            negativeAction = {
                findNavController().popBackStack()
            }
        ).show(parentFragmentManager)
    }


    /**
     * This receives the outcome sent back under "result" on the parent fragment manager. A missing
     * IS_TRANSFER_SUCCESSFUL key defaults to false and shows the server-not-found error.
     */
    fun registerResultListener() {
        parentFragmentManager.setFragmentResultListener(
            "result",
            viewLifecycleOwner,
        ) { _, bundle ->
            if (bundle.getBoolean("IS_TRANSFER_SUCCESSFUL", false)) showSuccessDialog()
            else showErrorResource(R.string.retrofit_server_not_found)
        }
    }

    override fun onUserAuthResult(result: UserAuthResult?) {
        super.onUserAuthResult(result)
        // A null result gives a null action, which falls into else and does nothing.
        when (result?.action) {
            UserAuthInput.Action.SIGN -> {
                // the transfer flow asks for an OTP first; otherwise the signature is sent directly
                if (mIsTransferFlow) {
                    showWaitDialog()
                    otpSession = OtpSession(isReturn = true)
                    // The signature is stored on the OtpViewModel scoped to the parent fragment,
                    // not on this fragment's view model.
                    requireParentFragment().getViewModel<OtpViewModel>().signature = result?.signature
                    // Here otpSession is non-null, because it was assigned two lines above.
                    viewModel.requestOtp(
                        ChakadAction.RequestOtp(
                            mSayyadId,
                            otpSession!!,
                            null
                        )
                    )
                } else submitSignature(result!!.signature)
            }
            else -> Unit
        }
    }

    /**
     * This opens the wait dialog and sends a SignedReturn action. A ReturnRegistered event later
     * closes the dialog and shows success, and a failure event shows the error.
     */
    fun submitSignature(signature: Signature?) {
        showWaitDialog()
        viewModel.requestOtp(ChakadAction.SignedReturn(buildTransferRequest(), signature))
    }

    private fun setupClickListeners() {
        with(binding) {
            // onSubmitClicked is an extension on the binding, so it is called here with the
            // binding as receiver.
            submitButton.setOnClickListener {
                onSubmitClicked()
            }
        }
    }

}
