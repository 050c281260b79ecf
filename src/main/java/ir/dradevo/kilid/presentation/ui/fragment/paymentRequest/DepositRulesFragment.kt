/*
 * Shows the rules for one account, loaded through RequestManager into a RulesAdapter list.
 * onViewCreated builds the empty list and marks the load as pending. onStart fetches while the
 * load is pending, and onStop cancels every request on the manager. Either callback clears the
 * pending mark and swaps the loading text for a result or an error message.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentDepositRulesBinding

import java.util.ArrayList

import ir.dradevo.kilid.model.Condition
import unnamed.DepositRulesViewModel
import ir.dradevo.kilid.R
import unnamed.RestCallback
import unnamed.IntegerCallback
import unnamed.RequestManager
import unnamed.RulesAdapter
import org.koin.java.KoinJavaComponent
import unnamed.viewBinding

class DepositRulesFragment : BaseFragment(R.layout.fragment_deposit_rules) {

    private val binding by viewBinding(FragmentDepositRulesBinding::bind)
    private var adapter: RulesAdapter? = null

    private var account: Account? = null

    private val viewModel by navArgs<DepositRulesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        account = viewModel.account
    }

    private val ruleService: RequestManager by KoinJavaComponent.inject(RequestManager::class.java)
    /**
     * If neither callback has run by the time of the stop, rulesPending is still true and the next
     * onStart fetches again.
     */
    override fun onStop() {
        super.onStop()
        ruleService.cancelAll()
    }

    /**
     * Set when the view is built and cleared by either callback; onStart fetches only while it is
     * true.
     */
    private var rulesPending = false

    override fun onStart() {
        super.onStart()
        if (rulesPending) {
            fetchRules()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitleFormatted(binding.root, R.string.deposit_rule_title, account?.accountNo)

        // The adapter starts over an empty list; a successful fetch replaces it through
        // updateItems.
        rules = ArrayList()
        val layoutManager = LinearLayoutManager(context)
        adapter = RulesAdapter(rules)
        binding.ruleList.layoutManager = layoutManager
        binding.ruleList.adapter = adapter
        binding.ruleList.setEmptyView(binding.emptyPage.emptyView, R.string.loading_msg)
        binding.ruleList.setHasFixedSize(true)
        goBack2()
        // Set after the view exists, so the onStart that follows onViewCreated starts the first
        // fetch.
        rulesPending = true
    }

    private fun fetchRules() {
        ruleService.fetchData(account?.accountNo, object : IntegerCallback<ArrayList<Condition>> {
            override fun onSuccess(result: ArrayList<Condition>) {
                rulesPending = false
                rules = result
                adapter!!.updateItems(rules)
                requestRefresh()
                // An empty result leaves the list empty and replaces the loading text with a
                // no-rules message.
                if (result.isEmpty()) {
                    binding.ruleList.emptyText = getString(R.string.empty_result_deposit_rule)
                }
            }

            // Errors clear the pending flag as well, so later starts do not retry.
            override fun onError(error: ResponseError) {
                rulesPending = false
                this@DepositRulesFragment.onServiceError(error)
                binding.ruleList.emptyText = getString(R.string.no_information)
                requestRefresh()
            }
        }
        )
    }

    private var rules: ArrayList<Condition>? = null

    companion object
}
