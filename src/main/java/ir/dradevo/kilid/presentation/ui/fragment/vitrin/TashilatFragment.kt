/*
 * Lists the repository's loan-type accounts in a vertical list. A tap opens the loan screen for
 * that account if it passes both action checks, and shows a denial toast otherwise. onCreateView
 * inflates the binding, then onViewCreated wires the lazily built adapter and fills it. The
 * account list lives on the fragment, so it outlives each view, while the binding is dropped in
 * onDestroyView.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.view.base.BaseFragment

import org.koin.android.ext.android.inject

import unnamed.AccountRepository
import unnamed.StringResourceIds
import unnamed.TashilatAdapter
import unnamed.TashilatListBinding
import unnamed.visible

class TashilatFragment : BaseFragment() {

    private var _binding: TashilatListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: TashilatListBinding
        get() = _binding!!
    private val repository: AccountRepository by inject()
    private val loanAccounts = arrayListOf<Account>()
    private val navigator =
        TashilatFragmentDirections.Companion

    /**
     * Built on first use in setupRecyclerView over the same loanAccounts list, and it passes each
     * row tap to navigateIfAuthorized.
     */
    val adapter by lazy {
        TashilatAdapter(loanAccounts) {
            navigateIfAuthorized(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TashilatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setTitleById(StringResourceIds.type_loan)
        setupRecyclerView()
        loadLoanAccounts()
    }

    private fun setupRecyclerView() {
        binding.tashilatList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@TashilatFragment.adapter
            setHasFixedSize(true)
        }
    }

    fun loadLoanAccounts() {
        // Fetches only while the list is empty, so a recreated view reuses the kept accounts
        // instead of adding them a second time.
        if (loanAccounts.isEmpty()) {
            val accounts = repository.getAccounts()
            if (accounts != null) {
                accounts.forEach {
                    if (it.type == Account.AccountType.TYPE_LOAN) {
                        loanAccounts.add(it)
                    }
                }
            } else {
                binding.tashilatNotFound.visible()
            }
        }

        // Also reached when the repository returned accounts but none was a loan, which shows the
        // empty message.
        if (loanAccounts.isNotEmpty()) {
            adapter.updateItems(loanAccounts)
        } else {
            binding.tashilatNotFound.visible()
        }
    }

    fun navigateIfAuthorized(account: Account) {
        // Both action checks must pass before navigating, and the destination gets only the
        // account number.
        if (
            account.isAuthorizedAction(0) &&
            account.isAuthorizedAction(8)
        ) {
            findNavController().navigate(navigator.toLoan(account.accountNo))
        } else {
            showToastById(
                StringResourceIds.permission_denied_for_tashilat,
            )
        }
    }

    override fun onDestroyView() {
        // Cleared before the view goes so the fragment keeps no reference to a destroyed view.
        _binding = null
        super.onDestroyView()
    }
}
