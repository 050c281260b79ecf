/*
 * Shows one sejam deposit passed in through navigation arguments and lets the user pick an option
 * for it in SejamDepositSelectionDialogFragment. The user then submits that option's value to the
 * server. onViewCreated stores the deposit, binds its description and the selector, registers the
 * dialog-result listener and wires the submit button. The chosen option is kept in selectedDeposit
 * until submit sends it through requestSejam. A successful response carrying post data navigates
 * to the web screen with its URL and body; any other successful response shows a retry message.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.sejam

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentSejamBinding
import ir.dradevo.kilid.model.kept.SejamDeposit
import ir.dradevo.kilid.model.kept.SejamDepositKeyValue
import ir.dradevo.kilid.model.kept.SejamResponse
import org.koin.android.ext.android.inject
import unnamed.ApiRepository
import unnamed.RestCallback
import unnamed.SejamFragmentArgs
import unnamed.request
import unnamed.viewBinding

class SejamFragment : BaseFragment(R.layout.fragment_sejam) {

    /**
     * Service that sends the sejam request.
     */
    private val paymentViewModel: ApiRepository by inject()

    /**
     * Navigation arguments carrying the sejam deposit.
     */
    val sejamViewModel by navArgs<SejamFragmentArgs>()

    /**
     * Accessible sejam deposit.
     */
    lateinit var sejamDeposit: SejamDeposit

    /**
     * Deposit that user has selected and will submit to server.
     */
    private var selectedDeposit: SejamDepositKeyValue? = null

    /**
     * View binding variable.
     */
    val binding by viewBinding(FragmentSejamBinding::bind)

    /**
     * Navigation directions leaving this screen.
     */
    private val directions = SejamFragmentDirections.Companion

    /**
     * Submits the selected deposit, or shows an error when none is selected.
     */
    fun submit() {
        // Submitting needs a prior choice from the dialog. Without one, only an error message is
        // shown and no request is sent.
        if (selectedDeposit != null) {
            // This wait dialog is hidden in onSuccess once the response arrives.
            showWaitDialog()
            requestSejam(selectedDeposit?.value!!)
        } else
            showErrorById(R.string.sejam_select_deposit_error)
    }

    /**
     * Shows the deposit description and opens the deposit picker on click.
     */
    fun bindDeposit(deposit: SejamDeposit) {
        binding.apply {
            // A null description falls back to a formatted text built from the deposit's cost and
            // currency.
            descriptionText.text = deposit.description ?: getString(
                R.string.sejam_description,
                deposit.cost,
                deposit.currency
            )
            depositSelector.setOnClickListener {
                // The dialog is shown on parentFragmentManager, the same manager whose results the
                // listener in onViewCreated receives, so the chosen option comes back to this
                // screen.
                SejamDepositSelectionDialogFragment.newInstance(deposit.keyValueList, R.string.payment_type)
                    .show(parentFragmentManager, null)
            }
        }
    }

    /**
     * Requests sejam for the given deposit value and opens the returned page.
     */
    fun requestSejam(value: String) {
        paymentViewModel.request(
            object : RestCallback<SejamResponse> {
                override fun onSuccess(response: SejamResponse?) {
                    hideWaitDialog2()
                    // A null response or missing sejamPostData counts as a failed attempt and
                    // shows the retry message.
                    if (response?.sejamPostData != null) {
                        // The body is turned into a String so it can travel as a navigation
                        // argument along with the URL.
                        response.sejamPostData.let { data ->
                            findNavController().navigate(
                                directions.toSejamWeb(data.url, data.body.toString())
                            )
                        }
                    } else
                        showErrorById(R.string.retry_message)
                }

                // Service errors go to unauthorizedHandler.
                override fun onServiceError(error: ResponseError) = unauthorizedHandler(error)

            }, value
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sejamViewModel.deposit.apply {
            // The lateinit field must be set here, before bindDeposit or any other access reads
            // it.
            sejamDeposit = this
        }
        bindDeposit(sejamDeposit)
        view.setTitleById(R.string.sejam_title)

        // The listener's key must equal the request key the dialog posts under, or selections
        // never arrive.
        setFragmentResultListener("SejamDepositSelectionDialogFragmentRequest") { _, bundle ->
            selectedDeposit = SejamDepositSelectionDialogFragment.parseResult(bundle)
            // The selector button shows the chosen option's fullText, and its text color becomes
            // black once a choice is made.
            binding.depositSelector.text = selectedDeposit?.fullText
            binding.depositSelector.setTextColor(Color.BLACK)
        }

        binding.submitButton.setOnClickListener {
            submit()
        }
    }

    companion object

}
