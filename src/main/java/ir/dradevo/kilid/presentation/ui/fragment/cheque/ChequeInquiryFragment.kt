/*
 * Shows the cheque books of one account and, when opened with the "CHEQUE_REMINDER" id tag, opens
 * the cheque list for the book the user picks. Arguments read in onCreate fill the header, and
 * onViewCreated ends by starting the fetch through the injected interactor. The fragment gets both
 * the fetch result and the fetch error, and it also receives book selections from the adapter. Two
 * flags link onStop and onStart: stopping cancels the interactor and notes whether a fetch was
 * still running, so that starting again repeats that fetch.
 */
package ir.dradevo.kilid.presentation.ui.fragment.cheque

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentChequeInquiryBinding
import ir.dradevo.kilid.model.ChequeBook
import ir.dradevo.kilid.model.ChequebooksResults
import unnamed.ChequeBookAdapter
import unnamed.ChequeInteractor
import org.koin.java.KoinJavaComponent
import unnamed.RestCallback
import unnamed.SpacingDecoration
import unnamed.viewBinding

class ChequeInquiryFragment : BaseFragment(R.layout.fragment_cheque_inquiry), RestCallback<ChequebooksResults>, ChequeBookAdapter.Listener {

    private val binding by viewBinding(FragmentChequeInquiryBinding::bind)
    /**
     * Resolved through Koin the first time it is used, which is the first call to loadChequeBooks.
     */
    private val chequeInteractor: ChequeInteractor by KoinJavaComponent.inject(ChequeInteractor::class.java)
    @StringRes private var title = 0
    private var account: Account? = null
    private var idTag: String? = null
    private var adapter: ChequeBookAdapter? = null
    /**
     * True from the moment loadChequeBooks is called until onSuccess or onServiceError arrives.
     */
    private var fetchPending = false
    /**
     * Set only in onStop and reset by each new fetch, so it tells onStart whether a stopped fetch
     * needs to run again.
     */
    private var fetchCancelled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ChequeListFragment reads these same keys, because onChequeBookSelected passes them on.
        account = arguments?.getSerializable("ACCOUNT_TAG") as Account?
        title = arguments?.getInt("TITLE_TAG") ?: 0
        idTag = arguments?.getString("ID_TAG")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setTitleById(title)

        binding.accountNumber.text = account!!.accountNo

        binding.accountAlias.text = account!!.alias

        if (account == null || account?.parsedColor != 0)
            binding.accountIcon.setColorFilter(account?.parsedColor!!, PorterDuff.Mode.SRC_ATOP)

        binding.chequeBookList.visibility = View.VISIBLE
        binding.chequeBookList.setHasFixedSize(true)
        val manager = LinearLayoutManager(context)
        adapter = ChequeBookAdapter(this@ChequeInquiryFragment)
        binding.chequeBookList.layoutManager = manager
        binding.chequeBookList.adapter = adapter
        binding.chequeBookList.addItemDecoration(SpacingDecoration.Builder(resources)
            .setMargin(R.dimen.large_default_margin)
            .build()
        )
        // The adapter is attached before this call, so a result can fill the list.
        loadChequeBooks()
    }

    fun loadChequeBooks() {
        showLoading()
        // Both flags are set before the request goes out, so a stop that happens during the
        // request is recorded correctly.
        fetchPending = true
        fetchCancelled = false
        // The account number picks which cheque books are fetched, and this fragment receives the
        // reply.
        chequeInteractor.fetchChequebooks(account!!.accountNo, this)
    }

    override fun onStart() {
        super.onStart()
        // A fetch cancelled in onStop is started again when the fragment is visible once more.
        if (fetchCancelled) {
            loadChequeBooks()
        }
    }

    override fun onStop() {
        super.onStop()
        // Example: if the fragment stops during a fetch, pending is true, so cancelled becomes
        // true and onStart fetches again. If it stops after the result has arrived, pending is
        // false and no new fetch runs. The interactor is cancelled in both cases.
        fetchCancelled = fetchPending
        chequeInteractor.cancel()
    }

    override fun onChequeBookSelected(chequebook: ChequeBook) {
        val bundle = bundleOf(
            "ACCOUNT_TAG" to account,
            "CHEQUE" to chequebook,
            "TITLE_TAG" to title
        )
        // For any other id tag, choosing a book does nothing.
        if (idTag == "CHEQUE_REMINDER") {
            findNavController().navigate(
                R.id.action_chequeInquiryFragment_to_chequeListFragment, bundle
            )
        }
    }

    override fun onServiceError(e: ResponseError?) {
        // Clearing the flag means a later stop will not start the failed fetch again.
        fetchPending = false
        requestRefresh()
        // Names BaseFragment as the supertype whose error handling runs after the local state is
        // reset.
        super<BaseFragment>.onServiceError(e)
    }

    override fun onSuccess(result: ChequebooksResults?) {
        showChequebooks(result)
    }

    fun showChequebooks(result: ChequebooksResults?) {
        fetchPending = false
        requestRefresh()
        if (result != null) {
            // A null result leaves the current items in the adapter unchanged.
            adapter?.setItems(result.chequeBooks)
        }
    }

    companion object
}
