/*
 * Shows the details of one cheque book and the list of its cheques, using the account, book and
 * title passed in by ChequeInquiryFragment. onViewCreated sets the title, builds the cheque list
 * with this fragment as its listener, and then fills the header and the list of info entries.
 * Choosing a cheque opens the next screen through generated directions, carrying the title, the
 * account and the chosen index.
 */
package ir.dradevo.kilid.presentation.ui.fragment.cheque

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.KeyValue
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentChequeListBinding
import ir.dradevo.kilid.model.ChequeBook
import unnamed.ChequeNumbersAdapter
import unnamed.InfoListAdapter
import unnamed.SpacingDecoration
import unnamed.viewBinding

class ChequeListFragment : BaseFragment(R.layout.fragment_cheque_list), ChequeNumbersAdapter.Listener {

    private val binding by viewBinding(FragmentChequeListBinding::bind)
    private var title = 0
    private var chequeBook: ChequeBook? = null
    private var account: Account? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys match the bundle built by ChequeInquiryFragment. If an argument is missing, the
        // fields stay null and the title stays 0.
        account = arguments?.getSerializable("ACCOUNT_TAG") as Account?
        chequeBook = arguments?.getSerializable("CHEQUE") as ChequeBook?
        title = arguments?.getInt("TITLE_TAG") ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setTitleById(title)
        setupChequeBookList()
        bindChequeBookDetails()
    }

    private fun setupInfoList(infoList: ArrayList<KeyValue>?) {
        // A new adapter is made on every call. The list is submitted before the adapter is
        // attached to the view.
        val adapter = InfoListAdapter()

        binding.chequeBookDetails.infoList!!.setHasFixedSize(true)
        binding.chequeBookDetails.infoList!!.layoutManager = LinearLayoutManager(requireContext())
        // A spacing decoration is added on each call, and this method runs once for each view
        // created.
        binding.chequeBookDetails.infoList!!.addItemDecoration(
            SpacingDecoration.Builder(requireContext().resources)
                .setMargin(R.dimen.default_margin).build()
        )
        adapter.submitList(infoList)
        binding.chequeBookDetails.infoList!!.adapter = adapter
    }

    fun setupChequeBookList() {
        // Receives the whole book and this fragment, so a tap on a cheque comes back to
        // onChequeSelected.
        val adapter = ChequeNumbersAdapter(chequeBook, this@ChequeListFragment)
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.chequeNumberList!!.layoutManager = manager
        binding.chequeNumberList!!.addItemDecoration(
            SpacingDecoration.Builder(resources).setMargin(R.dimen.default_margin).build()
        )
        binding.chequeNumberList!!.setHasFixedSize(true)
        binding.chequeNumberList!!.adapter = adapter
    }

    override fun onChequeSelected(chequeIndex: Int) {
        // The index goes on unchanged, together with the title and the account this screen
        // received.
        val action = ChequeListFragmentDirections.factory(title, account, chequeIndex)
        findNavController().navigate(action)
    }

    fun bindChequeBookDetails() {
        // Needs both account and chequeBook to be non-null, so the arguments must include them.
        binding.chequeBookDetails.accountNumber!!.text = account!!.accountNo
        binding.chequeBookDetails.accountAlias!!.text = account!!.alias
        setupInfoList(chequeBook!!.info)

        // The count and the first cheque number are placed into string templates from resources.
        binding.chequeBookDetails.chequeCount!!.text = getString(R.string.cheque_book_count_holder, chequeBook!!.count)
        binding.chequeBookDetails.firstChequeNumber!!.text = getString(R.string.cheque_book_number_holder, chequeBook!!.firstChequeNo)

        // If the colour is 0, the icon keeps its own tint.
        if (account!!.parsedColor != 0)
            binding.chequeBookDetails.accountIcon!!.setColorFilter(account!!.parsedColor, PorterDuff.Mode.SRC_ATOP)
    }

    companion object
}
