/*
 * Shows the cheques deposited into an account. The title, the account and the results all come
 * from the navigation arguments. onCreate copies these into fields. onViewCreated then attaches
 * the adapter, sets the title, shows the results and fills in the account header. An empty-state
 * text appears whenever the adapter has no items.
 */
package ir.dradevo.kilid.presentation.ui.fragment.cheque

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentDepositedChequeBinding
import ir.dradevo.kilid.model.kept.DepositedCheques
import unnamed.DepositedChequesAdapter
import unnamed.DepositedChequesViewModel
import unnamed.SpacingDecoration
import unnamed.makeInvisible
import unnamed.show
import unnamed.viewBinding

class DepositedChequesFragment : BaseFragment(R.layout.fragment_deposited_cheque) {

    private val binding by viewBinding(FragmentDepositedChequeBinding::bind)
    /**
     * The adapter belongs to the fragment, so each new list view gets this same adapter with the
     * items it already holds.
     */
    private val adapter = DepositedChequesAdapter()
    private val viewModel by navArgs<DepositedChequesViewModel>()
    private var title = 0
    private lateinit var account: Account
    /**
     * Both fields are set in onCreate, which runs before onViewCreated reads them.
     */
    private lateinit var result: DepositedCheques

    fun showDepositedCheques(result: DepositedCheques) {
        // Returns without doing anything when the base class reports that the view is not ready.
        if (!isViewReady()) return

        // A count of 0 does not clear the adapter, so any items already shown stay in place.
        if (result.count != 0) {
            binding.emptyText.makeInvisible()
            adapter.setItems(result)
        }

        // Checked separately from the count. Example: if the count is 0 and the adapter holds
        // nothing, the text appears. If the count is 3, the text is hidden and the items are set.
        if (adapter.itemCount == 0)
            binding.emptyText.show()
    }

    fun bindAccount() {
        // A colour of 0 leaves the icon untinted.
        if (account.parsedColor != 0)
            binding.accountIcon.setColorFilter(account.parsedColor, PorterDuff.Mode.SRC_ATOP)

        binding.accountNumber.text = account.accountNo
        binding.accountAlias.text = account.alias
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The navigation arguments are first read here, in onCreate.
        this.title = viewModel.title
        this.account = viewModel.account
        this.result = viewModel.depositedCheques
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.depositedChequeList.also {
            it.adapter = adapter
            it.layoutManager = manager

            it.addItemDecoration(
                SpacingDecoration
                    .Builder(it.resources)
                    .setMargin(R.dimen.default_margin)
                    .build()
            )
        }

        view.setTitleById(title)
        showDepositedCheques(result)

        bindAccount()
    }

    companion object
}
