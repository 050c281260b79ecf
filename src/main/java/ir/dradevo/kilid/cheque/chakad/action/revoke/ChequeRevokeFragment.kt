/*
 * Shows one cheque's details from navigation arguments and lets the user revoke it after
 * confirming and signing. onCreate copies the arguments into fields, and onViewCreated binds them
 * to the layout and wires the revoke button. The button opens a confirmation dialog, whose yes
 * answer requests user authentication for signing. The signed result returns through
 * onUserAuthResult, which sends a revoke command to the view model. The view model's states and
 * events then close the wait dialog and show either an error or a success dialog that navigates to
 * the cartable.
 */
package ir.dradevo.kilid.cheque.chakad.action.revoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.R
import unnamed.ChequeCommand
import unnamed.ChequeEvent
import ir.dradevo.kilid.cheque.ChequeFormatter
import ir.dradevo.kilid.cheque.databinding.FragmentChequeRevokeBinding
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChakadChequeSheetHolders
import ir.dradevo.kilid.common.domain.model.ChakadRevokeBody
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.viewBinding
import unnamed.DialogMessage
import unnamed.show
import unnamed.DialogQuestion
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.ChakadRevokeChequeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChequeRevokeFragment : BaseFragment(R.layout.fragment_cheque_revoke) {

    val binding by viewBinding(FragmentChequeRevokeBinding::bind)
    val args by navArgs<ChequeRevokeArgs>()
    val viewModel by viewModel<ChakadRevokeChequeViewModel>()

    /**
     * These fields are filled from the navigation arguments in onCreate, which runs before
     * onViewCreated, so bindViews always reads populated values; holderName takes args.nid.
     */
    private var holderName = ""
    private var holders: Array<ChakadChequeSheetHolders>? = null
    private var headline = ""
    private var chequeNumber = ""
    private var issueDate = ""
    private var description = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        holderName = args.nid
        issueDate = args.issueDate
        holders = args.holders
        headline = args.headline
        chequeNumber = args.chequeNumber
        description = args.description
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(binding.root, R.string.cheque_revoke_header_title)

        // prepare view model
        viewModel.observe(viewLifecycleOwner, ::observeViewState, ::observeViewEvent)

        // bind views and listeners
        bindViews()
        setClickListeners()
    }

    fun bindViews() {
        binding.apply {
            bindHolders()

            headlineText.text = headline
            holderNameText.text = holderName
            chequeNumberText.text = ChequeFormatter.formatValue(chequeNumber)
            issueDateText.text = ChequeFormatter.formatDate(issueDate)

            descriptionText.text = description
            // An empty description hides its whole layout instead of showing a blank row.
            if (description.isEmpty()) {
                descriptionLayout.visibility = View.GONE
            }
        }
    }

    fun bindHolders() {
        binding.apply {
            // Keeps only the first child of the container and removes every later one, so calling
            // bindHolders again does not stack duplicate holder rows.
            holdersContainer.removeViews(1, holdersContainer.childCount - 1)
            holders?.let {
                it.forEachIndexed { index, holder: ChakadChequeSheetHolders ->
                    val holderView = LayoutInflater.from(holdersContainer.context).inflate(
                        R.layout.row_chakad_cheque_holder_revoke,
                        holdersContainer,
                        false,
                    )

                    holderView.findViewById<TextView>(R.id.nameValue).text = holder.name
                    holderView.findViewById<TextView>(R.id.nidValue).text = holder.nid

                    // The date row is hidden when lastActionDate is null or empty; the same
                    // null-or-empty rule hides the status row below.
                    if (holder.lastActionDate?.isNotEmpty() == true) {
                        holderView.findViewById<TextView>(R.id.dateValue).text =
                            ChequeFormatter.formatValue(holder.lastActionDate ?: "")
                    } else {
                        holderView.findViewById<ConstraintLayout>(R.id.date).visibility = View.GONE
                    }

                    if (holder.transferStatus?.isNotEmpty() == true) {
                        holderView.findViewById<TextView>(R.id.statusValue).text =
                            holder.transferStatus
                    } else {
                        holderView.findViewById<ConstraintLayout>(R.id.state).visibility = View.GONE
                    }

                    holdersContainer.addView(holderView)

                    // Adds a divider between rows but not after the last one; with three holders,
                    // indexes 0 and 1 satisfy 2 > index, so two dividers are added.
                    if (it.size - 1 > index) {
                        val divider: View = LayoutInflater.from(holdersContainer.context).inflate(
                            R.layout.row_chakad_cheque_holder_divider,
                            holdersContainer,
                            false,
                        )

                        holdersContainer.addView(divider)
                    }
                }
            }
        }
    }

    fun setClickListeners() {
        binding.revokeButton.setOnClickListener {
            showRevokeConfirmation()
        }
    }

    /**
     * Proceeds only for a non-null result whose action is SIGN. The wait dialog opens before the
     * command is sent, and the view-state and view-event observers close it. The command carries
     * the user's national id, the revoke body and the signature returned by authentication.
     */
    override fun onUserAuthResult(result: UserAuthResult?) {
        super.onUserAuthResult(result)
        val action = result?.action

        if (result != null && action != null) {
            when (action) {
                UserAuthInput.Action.SIGN -> {
                    showWaitDialog()
                    viewModel.handleIntent(
                        ChequeCommand.RevokeChequeTbs(
                            UserInfo.getNationalId()!!,
                            buildRevokeBody(),
                            result.signature,
                        ),
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Choosing yes asks for user authentication with the stored pattern, the SIGN action and an
     * empty PaymentRequest; the outcome arrives later in onUserAuthResult.
     */
    private fun showRevokeConfirmation() {
        DialogQuestion(
            titleTextRes = R.string.revoke,
            messageRes = R.string.dialog_revoke_confirm_message,
            onYesResponse = {
                requestUserAuth(
                    digitalSignaturePin = UserInfo.getPattern(),
                    action = UserAuthInput.Action.SIGN,
                    data = PaymentRequest(),
                    view = view,
                )
            },
        ).show(
            manager = parentFragmentManager,
        )
    }

    /**
     * Loading leaves the wait dialog open because onUserAuthResult already showed it. Success
     * closes it, while Error and Failure close it and show the state's message.
     */
    private fun observeViewState(state: ViewState) {
        when (state) {
            is ViewState.Loading -> {
                // nothing to do
            }

            is ViewState.Success -> hideWaitDialog()
            is ViewState.Error -> {
                hideWaitDialog()
                showErrorDialog(state.message)
            }

            is ViewState.Failure -> {
                hideWaitDialog()
                showErrorDialog(state.message)
            }

            // other states
            else -> Unit
        }
    }

    /**
     * RevokeSuccess opens the success dialog, Error closes the wait dialog and shows the error,
     * and any other event only closes the wait dialog.
     */
    fun observeViewEvent(event: ViewEvent) {
        when (event) {
            is ChequeEvent.RevokeSuccess -> {
                showRevokeSuccess()
            }

            is ViewEvent.Error -> {
                hideWaitDialog()
                showEffectError(event)
            }

            else -> hideWaitDialog()
        }
    }

    /**
     * Pressing OK navigates from this screen to the cartable.
     */
    fun showRevokeSuccess() {
        DialogMessage(
            messageRes = R.string.dialog_revoke_success_message,
            onOkResponse = {
                findNavController().navigate(R.id.action_chequeRevokeFragment_to_chakadCartableFragment)
            },
        ).show(
            manager = parentFragmentManager,
        )
    }

    /**
     * The body's sayadId comes from args.nid, the same value shown as holderName on screen.
     */
    fun buildRevokeBody(): ChakadRevokeBody = ChakadRevokeBody(
        sayadId = args.nid,
    )
}
