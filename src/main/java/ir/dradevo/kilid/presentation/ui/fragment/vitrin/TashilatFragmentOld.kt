/*
 * Fills a vertical list with the loan accounts among the injected repository's accounts, using
 * TashilatOldAdapter. A tapped account goes to the loan destination only when it passes two action
 * checks. onCreateView runs first, then onViewCreated sets the title, attaches the adapter and
 * loads the data. The collected accounts stay on the fragment across view recreation, and
 * onDestroyView releases the binding.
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
import unnamed.TashilatOldAdapter
import unnamed.TashilatListBinding
import unnamed.visible

class TashilatFragmentOld : BaseFragment() {

    private var _binding: TashilatListBinding? = null
    val binding: TashilatListBinding
        get() = _binding!!
    private val repository: AccountRepository by inject()
    /**
     * Kept on the fragment rather than the view, so it survives onDestroyView and is reused when
     * the view is rebuilt.
     */
    private val loanAccounts = arrayListOf<Account>()
    private val navigator = TashilatFragmentOldDirections.Companion
    /**
     * Lazy, so it is created on first access in setupRecyclerView, and its lambda routes row taps
     * to navigateIfAuthorized.
     */
    val adapter by lazy {
        TashilatOldAdapter(loanAccounts) {
            navigateIfAuthorized(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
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
            adapter = this@TashilatFragmentOld.adapter
            // Tells the list that its own size does not change with adapter content, so item
            // changes need no relayout of the list itself.
            setHasFixedSize(true)
        }
    }

    private fun loadLoanAccounts() {
        if (loanAccounts.isEmpty()) {
            val accounts = repository.getAccounts()
            // A null result shows the empty message. A non-null one keeps only TYPE_LOAN entries,
            // so three accounts of which one is a loan leave one row.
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

        if (loanAccounts.isNotEmpty()) {
            adapter.updateItems(loanAccounts)
        } else {
            binding.tashilatNotFound.visible()
        }
    }

    /**
     * Denied unless both isAuthorizedAction checks return true, and then the destination receives
     * the account number.
     */
    private fun navigateIfAuthorized(account: Account) {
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

    /**
     * Releases the binding first, and any later read of binding throws.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
