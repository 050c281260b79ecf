/*
 * Presents the actions for one account, received through navigation arguments, and shows the
 * account's remaining daily transfer limits. On view creation it subscribes renderUI to the view
 * model and dispatches a Load event with the account number, and the resulting states drive the
 * two limit labels. Taps on the statement, transferred cheques, transfer details and cheque book
 * rows each navigate to another destination that carries the account. Which rows are visible
 * depends on AppConfig flags, the account type and isAuthorizedAction(0).
 */
package ir.dradevo.kilid.presentation.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import unnamed.ViewState
import ir.dradevo.kilid.model.DailyTransferLimit
import org.koin.androidx.viewmodel.ext.android.viewModel
import ir.dradevo.kilid.R
import unnamed.CartableMenuBottomSheetArgs
import unnamed.CartableMenuBottomSheetBinding
import unnamed.CartableMenuEvent
import unnamed.CartableMenuViewModel
import unnamed.buildString
import androidx.core.os.bundleOf
import unnamed.hide
import unnamed.show
import unnamed.toDollar

class CartableMenuBottomSheet : BaseBottomSheetDialogFragment() {
    private var _binding: CartableMenuBottomSheetBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws.
     */
    val binding get() = _binding!!
    val navArgs by navArgs<CartableMenuBottomSheetArgs>()
    val viewModel by viewModel<CartableMenuViewModel>()
    private val destinations = CartableBottomSheetDirections.Companion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = CartableMenuBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding before super stops the fragment from holding the destroyed view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, ::renderUI, null)
        // The load is keyed only by the account number, and its results come back through
        // renderUI.
        viewModel.dispatch(CartableMenuEvent.Load(navArgs.account.accountNo))
        binding.tvStatement.setOnClickListener(::openStatement)
        binding.chequeTransferredItem.setOnClickListener(::openChequeTransferred)
        binding.transferDetailsItem.setOnClickListener(::openTransferDetails)
        binding.chequeBookContainer.setOnClickListener(::openChequeInquiry)

        val config = AppConfig
        // With cheques disabled, both the deposited-cheques row and the cheque-book row are
        // hidden. With cheques enabled, a non-current account still loses the cheque-book row, so
        // only a TYPE_CURRENT account shows both rows.
        if (!config.isChequeEnabled) {
            binding.depositedChequesContainer.hide()
            binding.chequeBookContainer.hide()
        } else if (navArgs.account.type != Account.AccountType.TYPE_CURRENT) {
            binding.chequeBookContainer.hide()
        }

        if (!config.isPaymentConditionEnabled()) {
            binding.paymentConditionContainer.hide()
        }

        // The statement row is hidden when the account does not authorise action 0.
        if (!navArgs.account.isAuthorizedAction(0)) {
            binding.tvStatement.hide()

        }
    }

    private fun openStatement(view: View) {
        findNavController().navigate(
            destinations.toStatement(navArgs.account)
        )
    }

    private fun openChequeTransferred(view: View) {
        findNavController().navigate(
            destinations.toAccountSelection(
                "CHEQUE_TRANSFERRED",
                R.string.cheque_transferred_title,
                navArgs.account
            )
        )
    }

    private fun openTransferDetails(view: View) {
        findNavController().navigate(
            destinations.toDepositRules(navArgs.account)
        )
    }

    private fun openChequeInquiry(view: View) {
        // A raw action id and a hand-built bundle are used here, so the receiving destination must
        // read these exact keys: the account under "ACCOUNT_TAG", "CHEQUE_REMINDER" under
        // "ID_TAG", and the title resource id under "TITLE_TAG".
        val bundle = bundleOf(
            "ACCOUNT_TAG" to navArgs.account,
            "ID_TAG" to "CHEQUE_REMINDER",
            "TITLE_TAG" to R.string.cheque_book
        )
        findNavController().navigate(
            R.id.action_cartableBottomSheet_to_chequeInquiryFragment,
            bundle
        )
    }

    fun renderUI(state: ViewState) {
        // Loading puts a placeholder in the internal label and hides the external one. Success
        // fills both labels, Empty hides both, and any other state leaves the labels as they are.
        when (state) {
            is ViewState.Loading -> showDailyAmountLoading()
            is ViewState.Success -> showDailyTransferLimit(state.value as DailyTransferLimit)
            is ViewState.Empty -> {
                binding.tvExternalDailyAmount.hide()
                binding.tvInternalDailyAmount.hide()
            }

            else -> {}
        }
    }

    fun showDailyTransferLimit(dailyTransferLimit: DailyTransferLimit) {
        binding.tvExternalDailyAmount.show()
        binding.tvInternalDailyAmount.show()
        binding.tvExternalDailyAmount.text =
            "${
                buildString(
                    dailyTransferLimit.externalLimit.title,
                    getString(R.string.external_daily_transfer_title)
                )
            } : ${dailyTransferLimit.externalLimit.remaining.toDollar()}"
        binding.tvInternalDailyAmount.text =
            "${
                buildString(
                    dailyTransferLimit.internalLimit.title,
                    getString(R.string.internal_daily_transfer_title)
                )
            } : ${dailyTransferLimit.internalLimit.remaining.toDollar()}"
    }

    private fun showDailyAmountLoading() {
        // Only the internal label receives the loading text; its visibility is not changed here.
        binding.tvInternalDailyAmount.setText(
            R.string.daily_amount_loading
        )
        binding.tvExternalDailyAmount.hide()
    }
}
