/*
 * Acts as the cheque-system menu screen: each of five destinations has a button and a text label,
 * and both views call the same navigate method. Confirm, return and transfer all use one
 * directions builder and pass a different PichakAction. Create and register each use their own
 * parameterless builder. The title is set from a string resource.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.common.domain.model.PichakAction
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.ChequeBinding
import ir.dradevo.kilid.R
import unnamed.StringResourceIds
import unnamed.viewBinding

class PichakFragment : BaseFragment(R.layout.fragment_pichak_new) {

    val binding by viewBinding(ChequeBinding::bind)
    /**
     * Holds the directions companion itself, so every navigate method builds its action from this
     * one object.
     */
    private val defaultAction = PichakFragmentDirections.Companion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleText(view, getString(StringResourceIds.pichak_system))


        // Each button and its label are wired in pairs, so a change to one destination needs only
        // its navigate method.
        binding.chequeBookBtn.setOnClickListener {
            navigateCreateCheque()
        }

        binding.chequeBookTv.setOnClickListener {
            navigateCreateCheque()
        }

        binding.viewConfirmButton.setOnClickListener {
            navigateConfirmCheque()
        }

        binding.confirmTv.setOnClickListener {
            navigateConfirmCheque()
        }

        binding.viewRegisterButton.setOnClickListener {
            navigateChequeRequest()
        }

        binding.submitTv.setOnClickListener {
            navigateChequeRequest()
        }

        binding.viewTransferButton.setOnClickListener {
            navigateTransferCheque()
        }

        binding.transferTv.setOnClickListener {
            navigateTransferCheque()
        }
        binding.viewReturnButton.setOnClickListener {
            navigateReturnCheque()
        }

        binding.viewReturnTv.setOnClickListener {
            navigateReturnCheque()
        }
    }

    /**
     * Passes PichakAction.CONFIRM_CHEQUE to the same builder that the return and transfer flows
     * use.
     */
    fun navigateConfirmCheque() {
        findNavController().navigate(
            defaultAction.actionsInquiryFor(
                PichakAction.CONFIRM_CHEQUE
            )
        )
    }

    fun navigateCreateCheque() {
        findNavController().navigate(defaultAction.inquiryAction())
    }

    fun navigateReturnCheque() {
        findNavController().navigate(
            defaultAction.actionsInquiryFor(
                PichakAction.RETURN_CHEQUE
            )
        )
    }

    fun navigateChequeRequest() {
        findNavController().navigate(defaultAction.registerInquiryAction())
    }

    fun navigateTransferCheque() {
        findNavController().navigate(
            defaultAction.actionsInquiryFor(
                PichakAction.TRANSFER_CHEQUE
            )
        )
    }

    /**
     * Key for this screen's guide page, handed to the base fragment.
     */
    override fun getGuideKey(): String {
        return "pichak/index.html"
    }
}
