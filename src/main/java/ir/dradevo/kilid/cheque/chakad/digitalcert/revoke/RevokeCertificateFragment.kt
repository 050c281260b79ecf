/*
 * Lets the user pick a reason for revoking a digital certificate and then submits the revocation.
 * onCreate reads a Revoke parcelable from the arguments, and its reason map fills the list passed
 * to a selection screen. The chosen text comes back through the "MESSAGE" fragment result, which
 * also looks up its numeric key. The confirm dialog's yes-action sends the national ID and reason
 * to the view model, whose events and states hide loading and show errors or a success dialog.
 * onCreate must run before onViewCreated, since loading the reasons reads revoke.
 */
package ir.dradevo.kilid.cheque.chakad.digitalcert.revoke

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.cheque.databinding.FragmentRevokeCertBinding
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ChakadRevokeCertBody
import ir.dradevo.kilid.common.domain.model.Revoke
import ir.dradevo.kilid.common.domain.model.RevokeReason
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.ViewEvent
import unnamed.ViewState
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ConfirmDialog
import unnamed.MessageDialog
import unnamed.RevokeCertAction
import unnamed.RevokeCertEvent
import unnamed.ChakadRevokeViewModel
import unnamed.show
import unnamed.viewBinding

class RevokeCertificateFragment : BaseFragment(R.layout.fragment_revoke_cert) {

    private val binding by viewBinding(FragmentRevokeCertBinding::bind)

    /**
     * Stays null when the arguments lack this entry, in which case no reasons can be listed.
     */
    private var revoke: Revoke? = null
    /**
     * Set only by the fragment result listener, so it is non-null only after a selection has
     * returned.
     */
    private var reason: String? = null
    /**
     * Stays null when the selected text has no matching key or the key is not numeric.
     */
    private var reasonIndex: Int? = null
    private val viewModel: ChakadRevokeViewModel by viewModel()
    /**
     * Starts as an empty list and is replaced by the map's values in loadRevokeReasons; if no map
     * exists, the selection screen receives the empty list.
     */
    private var reasonMessages: List<String>
    init {
        reasonMessages = ArrayList()

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.revoke = it.getParcelable("RevokeCertReasons")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(view, R.string.cancel_cert)
        // Relies on revoke having been read in onCreate.
        loadRevokeReasons()
        viewModel.observeViewEvents(viewLifecycleOwner, ::observeViewState, ::observeRevokeCertEvents)

        with(binding) {
            etReason.setOnClickListener { onReasonClicked(it) }
            btnConfirm.setOnClickListener { onConfirmClicked(this, it) }
        }

        registerReasonListener()
    }

    private fun onReasonClicked(view: View) {
        // Passes the current reasonMessages as the "message" entry, so the list reflects whatever
        // loadRevokeReasons produced.
        findNavController().navigate(
            R.id.action_revokeCertFragment_to_accountSelection,
            bundleOf(
                "title" to getString(R.string.choose_reason_description_revoke),
                "listType" to "MESSAGE",
                "deposits" to null,
                "sheetCount" to null,
                "message" to reasonMessages

            )
        )
    }
    private fun onConfirmClicked(thisWith: FragmentRevokeCertBinding, view: View) {
        // Blocks submission until a reason has come back from the selection screen.
        if (reason != null) {
            showConfirmDialog()
        } else {
            showError(getString(R.string.no_selection_template, getString(R.string.choose_reason_description_revoke_certificate)))
        }
    }

    private fun showConfirmDialog() {
        // The yes-action shows loading before dispatching, and it requires a stored national ID
        // because of the !! assertion. Loading is hidden later by the success or error event
        // handlers.
        ConfirmDialog(
            messageRes = R.string.are_you_sure_for_this,
            noButtonTextRes = R.string.cancel_cert,
            onYesResponse = {
                showLoading()
                val revokeNationalId = UserInfo.getNationalId()!!
                val reasonMapping = RevokeReason(id = reasonIndex, description = reason)
                val chakadRevokeCertBody = ChakadRevokeCertBody(reasonMapping)

                viewModel.handleIntent(
                    RevokeCertAction.OnRevokeCertRequestedEvent(
                        revokeNationalId,
                        chakadRevokeCertBody
                    )
                )
            }
        ).show(parentFragmentManager)
    }

    private fun registerReasonListener() {
        setFragmentResultListener("MESSAGE") { requestKey, result ->
            val resultReason = result.getString(requestKey, "")
            binding.etReason.setText(resultReason)
            this.reason = resultReason


            val reasonList = this.revoke
            val reasonMapping = reasonList?.reasonMappings
            // The index is only updated when the reasons carry a mapping
            reasonMapping?.let {
                // Reverse lookup from text to key: for a map {"3" to "Lost key"}, choosing "Lost
                // key" gives key "3" and reasonIndex 3. A key such as "a" gives null. Without a
                // map, reasonIndex keeps its previous value.
                val reasonKey = it.findReasonKey(resultReason)
                reasonIndex = reasonKey?.toIntOrNull()
            }
        }
    }

    /**
     * Scans the entries in iteration order and returns the first key whose value matches, so
     * duplicate values always resolve to the earliest key.
     */
    fun Map<String, String>.findReasonKey(value: String): String? {
        for ((key, mappedValue) in this) {
            if (mappedValue == value) {
                return key
            }
        }
        return null // Return null if value is not found in the map
    }



    fun loadRevokeReasons() {
        val reasonList = this.revoke
        val reasonMapping = reasonList?.reasonMappings
        reasonMapping?.let {
            reasonMessages = it.values.toList()
        } ?: kotlin.run {
            showError(getString(R.string.failed_in_getting_reasons_revoke_cert))
        }
    }

    /**
     * Both handled events hide loading. A success event with a null response is treated as a
     * missing order ID.
     */
    fun observeRevokeCertEvents(event: ViewEvent) {
        when (event) {
            is RevokeCertEvent.OnRevokeCertRequestSuccess -> {
                hideLoading()
                event.response?.let { showRevokeSuccess(it.revokeOrderId) } ?: kotlin.run {
                    showError(getString(R.string.failed_in_getting_order_id_revoke_cert))
                }
            }
            is ViewEvent.SnackbarErrorEvent -> {
                hideLoading()
                showErrorEvent(event)
            }
            else -> Unit
        }
    }

    /**
     * Loading is ignored here because showConfirmDialog shows the loader itself.
     */
    private fun observeViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Error -> {
                hideLoading()
                showError(viewState.errorMessage)
            }
            is ViewState.Failure -> {
                hideLoading()
                showError(viewState.message)
            }
            is ViewState.Initial -> {
                hideLoading()
            }
            is ViewState.Loading -> Unit
            else -> Unit
        }
    }


    /**
     * A null orderId is still formatted into the message. Navigation happens only when the
     * dialog's response callback fires.
     */
    fun showRevokeSuccess(orderId: String?) {
        MessageDialog(
            message = getString(R.string.revoke_cert_success_message, orderId),
            onResponse = {
                findNavController().navigate(R.id.action_revokeCertFragment_to_chekadFragment)
            }
        ).show(parentFragmentManager)
    }

    companion object
}
