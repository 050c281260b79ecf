/*
 * Shows a bottom sheet that asks the user to confirm a payment and reports the answer back as a
 * fragment result. Once the view exists, it looks for the Confirmation whose confirmType equals
 * the confirmType argument. It searches the configs cached on the application, or loads them
 * through ConfigRepository, then fills in the title and text and wires the confirm button. The
 * binding exists only between onCreateView and onDestroy, so the asynchronous callback checks it
 * for null before touching views.
 */
package ir.dradevo.kilid.presentation.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.app.AbstractApplication
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ConfirmType
import ir.dradevo.kilid.common.domain.model.Confirmation
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import ir.dradevo.kilid.model.Configs
import org.koin.android.ext.android.inject
import unnamed.ConfigRepository
import unnamed.DialogPayConfirmBinding
import unnamed.PayConfirmBottomSheetArgs
import unnamed.RestCallback

class PayConfirmBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Despite its name, this holds the navigation arguments, which are read lazily from the
     * fragment's arguments bundle the first time they are used.
     */
    private val viewModel: PayConfirmBottomSheetArgs by navArgs()

    private val configRepository: ConfigRepository by inject()

    private var binding: DialogPayConfirmBinding? = null

    private fun onConfirmClicked(view: View) {
        // The result is sent only on confirm. If the sheet is closed another way, no result is
        // set, so listeners must not expect a false result.
        setFragmentResult(
            "fragmentResult",
            bundleOf(
                "confirmationResult" to true,
                "action" to viewModel.action,
                "paymentRequest" to viewModel.paymentRequest
            )
        )
        dismiss()
    }

    private fun bindConfirmation(confirmation: Confirmation) {
        // An empty confirmation text leaves the button disabled. If no config entry matches, this
        // method never runs and no click listener is set.
        binding!!.confirmButton.isEnabled = confirmation.text.isNotEmpty()
        binding!!.titleText.text = confirmation.title
        binding!!.descriptionText.text = confirmation.text
        binding!!.confirmButton.setOnClickListener { onConfirmClicked(it) }
    }

    /**
     * The fetch path also runs when configs are cached but have no confirmations list, because the
     * inner let then gives null and the elvis branch is taken.
     */
    private fun loadConfigs() {
        (requireActivity().application as AbstractApplication).configs?.let { configs ->
            configs.confirmations?.let { list ->
                for (confirmation in list) {
                    // Entries are compared by identity. If several entries match, each one is
                    // bound in turn and the last one wins.
                    if (confirmation.confirmType === viewModel.confirmType) {
                        bindConfirmation(confirmation)
                    }
                }
            }
        } ?: run {
            // No cached confirmations, so fetch the configs
            configRepository.load(object : RestCallback<Configs> {
                // This callback never stores the loaded configs on the application, so the next
                // sheet opened without a cache loads them again.
                override fun onSuccess(configs: Configs?) {
                    configs?.let {
                        it.confirmations?.let { list ->
                            for (confirmation in list) {
                                // The response can arrive after onDestroy has cleared the binding,
                                // and this check stops bindConfirmation from calling binding!! on
                                // null.
                                if (binding != null && confirmation.confirmType === viewModel.confirmType) {
                                    bindConfirmation(confirmation)
                                }
                            }
                        }
                        // These UserInfo updates happen even when the sheet is already gone,
                        // because they sit outside the binding check.
                        UserInfo.setConfigReasons(it.reasons)
                        UserInfo.setRemoteActivationAddress(it.remoteActivationAddress)
                        UserInfo.setCustomerRegistrationAddress(it.customerRegistrationAddress)
                    }
                }

                override fun onError(responseError: ResponseError?) {
                    if (binding != null) showErrorText(responseError?.message)
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogPayConfirmBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has set the binding, so the cached path can bind right away
        // without a null check.
        loadConfigs()
    }

    companion object {
        fun newInstance(
            type: ConfirmType?, request: PaymentRequest?, action: UserAuthInput.Action?
        ): PayConfirmBottomSheet {
            val fragment = PayConfirmBottomSheet()
            // These keys match the ones read through navArgs and sent back in the fragment result;
            // a null value is stored as null.
            fragment.arguments = bundleOf(
                "paymentRequest" to request,
                "action" to action,
                "confirmType" to type
            )
            return fragment
        }
    }
}
