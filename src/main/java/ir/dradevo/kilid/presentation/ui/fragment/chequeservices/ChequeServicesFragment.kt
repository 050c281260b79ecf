/*
 * Shows a vertical list of cheque services. When one is tapped, it checks that the user has a
 * suitable account and then deep-links to an account selection screen. onViewCreated fills the
 * adapter with three fixed service items and reads the repository's accounts into two lists: every
 * non-loan account, and only current accounts. The adapter's click callback passes the chosen
 * service type to onServiceSelected, which picks the list to check; if that list is empty, an
 * error snackbar is shown instead of navigating. The service and account lists belong to the
 * fragment, not the view, so they survive view recreation.
 */
package ir.dradevo.kilid.presentation.ui.fragment.chequeservices

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.AccountPresentation
import ir.dradevo.kilid.common.view.base.BaseFragment
import org.koin.android.ext.android.inject
import unnamed.AccountRepository
import unnamed.ChequeServiceType
import unnamed.ChequeServiceItem
import unnamed.ChequeServicesAdapter
import unnamed.ChequeServicesBinding
import ir.dradevo.kilid.R
import unnamed.SnackbarUtils
import unnamed.StringResourceIds

class ChequeServicesFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! dereferences elsewhere throw if
     * they run while no view exists.
     */
    private var binding: ChequeServicesBinding? = null
    private val accountRepository: AccountRepository by inject()
    private val services = ArrayList<ChequeServiceItem>()
    private val accounts = mutableListOf<AccountPresentation>()
    private val currentAccounts = mutableListOf<AccountPresentation>()
    private val serviceConstants = ChequeServicesFragmentDirections

    /**
     * Created lazily and held by the fragment, so the same adapter, with its items, is reattached
     * when the view is recreated; its callback hands over a ChequeServiceType rather than the item
     * itself.
     */
    private val adapter: ChequeServicesAdapter by lazy {
        ChequeServicesAdapter(arrayListOf()) { service ->
            onServiceSelected(service)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChequeServicesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitleById(view, StringResourceIds.cheque_services_title)
        setupRecyclerView()
        populateServices()
        loadAccounts()
    }

    private fun setupRecyclerView() {
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ChequeServicesFragment.adapter
            // Tells RecyclerView that adapter content changes do not alter the list's own size, so
            // it can skip a full relayout when items change.
            setHasFixedSize(true)
        }
    }

    private fun populateServices() {
        // The guard stops a recreated view from appending the same three items a second time.
        if (services.isEmpty()) {
            services.add(
                ChequeServiceItem(
                    title = getString(R.string.cheque_status_title),
                    iconRes = R.drawable.ic_cheque_status,
                    type = ChequeServiceType.CHEQUE_STATUS
                )
            )

            services.add(
                ChequeServiceItem(
                    title = getString(R.string.cheque_reminder_title),
                    iconRes = R.drawable.ic_cheque_reminder,
                    type = ChequeServiceType.CHEQUE_REMINDER
                )
            )

            services.add(
                ChequeServiceItem(
                    title = getString(R.string.cheque_transferred_title),
                    iconRes = R.drawable.ic_cheque_transferred,
                    type = ChequeServiceType.CHEQUE_TRANSFERRED
                )
            )

            adapter.setItems(services)
        }
    }

    private fun loadAccounts() {
        // Runs only while the list is empty, so repeated view creation does not duplicate entries;
        // if the repository yields no non-loan account, the query runs again on the next view
        // creation.
        if (accounts.isEmpty()) {
            accountRepository.findAccounts().forEach { account ->
                if (account.type != Account.AccountType.TYPE_LOAN) {
                    val presentation = account.mapToPresentationModel(
                        AccountPresentation.TypeShow.ACCOUNT_ALIAS_NAME
                    )
                    accounts.add(presentation)
                }
                if (account.type == Account.AccountType.TYPE_CURRENT) {
                    val presentation = account.mapToPresentationModel(
                        AccountPresentation.TypeShow.ACCOUNT_ALIAS_NAME
                    )
                    currentAccounts.add(presentation)
                }
            }
        }
    }

    private fun onServiceSelected(service: ChequeServiceType) {
        when (service) {
            // This type is not among the items added in populateServices, so it is reached only if
            // the adapter reports it; it shows a coming-soon snackbar and never navigates.
            ChequeServiceType.CHEQUE_INQUIRY -> {
                SnackbarUtils.showSnackbar(
                    this.requireView(),
                    R.color.white,
                    R.color.error_message,
                    -1,
                    getString(StringResourceIds.coming_soon_message)
                )
            }

            // Status and reminder require a current account, while the transferred service below
            // accepts any non-loan account.
            ChequeServiceType.CHEQUE_STATUS -> {
                if (validateCurrentAccountsPresent()) {
                    navigateToAccountSelection(
                        ChequeServiceType.CHEQUE_STATUS,
                        R.string.cheque_status_title
                    )
                }
            }

            ChequeServiceType.CHEQUE_REMINDER -> {
                if (validateCurrentAccountsPresent()) {
                    navigateToAccountSelection(
                        ChequeServiceType.CHEQUE_REMINDER,
                        R.string.cheque_reminder_title
                    )
                }
            }

            ChequeServiceType.CHEQUE_TRANSFERRED -> {
                if (validateAccountsPresent()) {
                    navigateToAccountSelection(
                        ChequeServiceType.CHEQUE_TRANSFERRED,
                        R.string.cheque_transferred_title
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Returns true when currentAccounts has an entry; otherwise it shows a fixed error snackbar
     * and returns false, so the caller skips navigation.
     */
    private fun validateCurrentAccountsPresent(): Boolean {
        if (currentAccounts.isEmpty()) {
            SnackbarUtils.showSnackbar(
                this.requireView(),
                R.color.white,
                R.color.error_message,
                -1,
                "\u062d\u0633\u0627\u0628 \u062c\u0627\u0631\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"
            )
            return false
        }
        return true
    }

    /**
     * Same check as above, but against the broader list of all non-loan accounts, with its own
     * fixed message.
     */
    private fun validateAccountsPresent(): Boolean {
        if (accounts.isEmpty()) {
            SnackbarUtils.showSnackbar(
                this.requireView(),
                R.color.white,
                R.color.error_message,
                -1,
                "\u062d\u0633\u0627\u0628\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"
            )
            return false
        }
        return true
    }

    /**
     * For CHEQUE_STATUS the built URI ends with ?id={CHEQUE_STATUS}/title={n}, where n is the
     * decimal value of the title string resource id and the braces are part of the text.
     */
    private fun navigateToAccountSelection(type: ChequeServiceType, titleRes: Int) {
        // Opens the account selection screen through a deep link carrying the service type and title resource
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(
                Uri.parse("kilid://nav.example/accountSelectionFragment?id={" + type.name + "}/title={" + titleRes + "}")
            ).build()
        )
    }
}
