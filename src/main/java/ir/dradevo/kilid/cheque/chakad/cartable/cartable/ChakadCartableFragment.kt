/*
 * Shows the user's cheque cartable as a list that can be searched, filtered by status and
 * refreshed, and routes a picked cheque to an inquiry screen. onViewCreated builds the adapters,
 * registers fragment-result listeners for the filter and operations sheets, subscribes to the view
 * model and then dispatches the first load. Loaded records are cached in cartableItems, and status
 * filters are always worked out from that cache, while search is handed to the adapter's own
 * filter. selectedCheque holds the cheque the user last tapped, so the operations sheet's later
 * result can be tied back to it.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.cartable

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.dradevo.kilid.cheque.chakad.cartable.filter.CartableFilterBottomSheet
import ir.dradevo.kilid.cheque.chakad.cartable.model.Blocked
import ir.dradevo.kilid.cheque.chakad.cartable.model.Bounced
import ir.dradevo.kilid.cheque.chakad.cartable.model.CartableChequeStatus
import ir.dradevo.kilid.cheque.chakad.cartable.model.EnCashed
import ir.dradevo.kilid.cheque.chakad.cartable.model.InquiryType
import ir.dradevo.kilid.cheque.chakad.cartable.model.Issued
import ir.dradevo.kilid.cheque.chakad.cartable.model.PartiallyBounced
import ir.dradevo.kilid.cheque.chakad.cartable.model.PendingForGuarantor
import ir.dradevo.kilid.cheque.chakad.cartable.model.PendingToConfirm
import ir.dradevo.kilid.cheque.chakad.cartable.model.Registered
import ir.dradevo.kilid.cheque.chakad.cartable.model.Voided
import ir.dradevo.kilid.cheque.chakad.cartable.operation.ChequeOperationsBottomSheet
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.CartableSearchBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import unnamed.CartableAdapter
import unnamed.CartableFilterAdapter
import unnamed.ChequeCommand
import unnamed.ChequeEvent
import unnamed.ChequeRecord
import unnamed.FragmentCartableChakadBinding
import unnamed.TextNormalizer
import unnamed.UiState
import unnamed.ViewEvent
import unnamed.viewBinding

class ChakadCartableFragment :
    BaseFragment(R.layout.fragment_cartable_chakad),
    CartableSearchBar.SearchInterface,
    SwipeRefreshLayout.OnRefreshListener {
    private val binding by viewBinding(FragmentCartableChakadBinding::bind)
    private val viewModel: ChakadCartableViewModel by viewModel()
    private lateinit var cartableAdapter: CartableAdapter
    private lateinit var chequeOperationsBottomSheet: ChequeOperationsBottomSheet
    private lateinit var cartableFilterBottomSheet: CartableFilterBottomSheet
    private lateinit var cartableFilterAdapter: CartableFilterAdapter
    /**
     * Set by the adapter callbacks before a sheet opens or a navigation starts, and read by
     * navigateToInquiry, which does nothing while it is null.
     */
    private var selectedCheque: ChequeRecord? = null
    /**
     * Current filter state passed to the filter sheet; applyFilter replaces it with the sheet's
     * returned list, and the clear button rebuilds it.
     */
    private var cartableStatuses: ArrayList<CartableChequeStatus> = arrayListOf(
        Registered(),
        EnCashed(),
        Voided(),
        Bounced(),
        PartiallyBounced(),
        PendingForGuarantor(),
        PendingToConfirm(),
        Blocked(),
        Issued(),
    )
    /**
     * Full list from the last successful load; filters and error recovery restore the adapter from
     * it, and the mock commands empty it before reloading.
     */
    private var cartableItems: List<ChequeRecord> = listOf()
    private val directions = ChakadCartableFragmentDirections.Companion

    companion object {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val coordinatorLayout = binding.root
        setupToolbar(coordinatorLayout, R.string.chakad_cartable_title)
        setupViews()
        setupSearchBar()
        setupClickListeners()
        registerOperationsResultListener()
        registerFilterResultListener()
        // Observation starts after the adapters exist, because both handlers write to the lateinit
        // cartableAdapter, and before loadData, so the first result is not missed.
        viewModel.observe(
            viewLifecycleOwner,
            ::observeViewState,
            ::observeCartableEvents,
        )
        loadData()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupViews() {
        setupCartableAdapter()
        setupFilterAdapter()
    }

    private fun setupCartableAdapter() =
        with(binding.cartableRecyclerView) {
            // Both item callbacks record the cheque first, because the operations result and
            // navigateToInquiry both read selectedCheque; the third callback toggles the
            // empty-state layout.
            cartableAdapter =
                CartableAdapter(
                    requireContext(),
                    { cheque ->
                        selectedCheque = cheque
                        showOperationsSheet(cheque)
                    },
                    { cheque ->
                        selectedCheque = cheque
                        navigateToInquiry(InquiryType.Inquire)
                    },
                    { isEmpty -> setEmptyLayoutVisible(isEmpty) },
                )
            setHasFixedSize(true)
            adapter = cartableAdapter
        }

    private fun setupFilterAdapter() =
        with(binding.filterRecyclerView) {
            // A reversed horizontal layout that stacks from the end, so chips are laid out
            // starting from the far edge.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true).apply {
                setStackFromEnd(true)
            }
            cartableFilterAdapter =
                CartableFilterAdapter(
                    requireContext(),
                    cartableStatuses,
                    true,
                    { },
                )
            setHasFixedSize(true)
            adapter = cartableFilterAdapter
            // Before any filter is applied, the chip row shows a single "All" entry.
            val itemSelectAll =
                CartableChequeStatus().apply {
                    title = R.string.all
                }
            cartableFilterAdapter.setItems(
                listOf(itemSelectAll),
            )
            cartableFilterAdapter.notifyDataSetChanged()
        }

    private fun setupSearchBar() =
        with(binding.searchBar) {
            setSearchInterface(this@ChakadCartableFragment)
            findViewById<EditText>(R.id.search_src_text)?.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                setHint(R.string.search_cartable_chakad)
            }
        }

    private fun setupClickListeners() {
        binding.filterButton.setOnClickListener {
            showFilterBottomSheet(cartableStatuses)
        }
        // Resets to the unfiltered view: the status list is rebuilt, the chips go back to "All",
        // the adapter gets the cached full list again, and the clear button is disabled.
        binding.clearFilterButton.setOnClickListener {
            val itemSelectAll =
                CartableChequeStatus().apply {
                    cartableStatuses =
                        arrayListOf<CartableChequeStatus>(
                            Registered(),
                            EnCashed(),
                            Voided(),
                            Bounced(),
                            PartiallyBounced(),
                            PendingForGuarantor(),
                            PendingToConfirm(),
                            Blocked(),
                            Issued(),
                        )
                    title = R.string.all
                }
            cartableFilterAdapter.setItems(
                listOf(itemSelectAll),
            )
            cartableAdapter.setItems(cartableItems)
            cartableFilterAdapter.notifyDataSetChanged()
            cartableAdapter.notifyDataSetChanged()
            setClearEnabled(false)
        }
    }

    private fun registerFilterResultListener() {
        parentFragmentManager.setFragmentResultListener(
            "CHEQUE_FILTER_CLICK_RESULT",
            viewLifecycleOwner,
        ) { _: String, data: Bundle ->
            val filterList =
                data.getParcelableArrayList<CartableChequeStatus>("CHEQUE_FILTER_MSG_ID_KEY")
            // A missing list is treated as empty, which applyFilter turns into the unfiltered
            // "All" state.
            applyFilter(filterList ?: arrayListOf())
        }
    }

    private fun registerOperationsResultListener() {
        parentFragmentManager.setFragmentResultListener(
            "CHEQUE_OPERATIONS_CLICK_RESULT",
            viewLifecycleOwner,
        ) { _: String, data: Bundle ->
            val inquiry =
                data.getSerializable("CHEQUE_OPERATIONS_MSG_ID_KEY") as InquiryType
            navigateToInquiry(inquiry)
        }
    }

    private fun navigateToInquiry(inquiryType: InquiryType?) {
        // Without a tapped cheque there is nothing to inquire about, so the call is dropped.
        val cheque = selectedCheque ?: return
        // NotImplemented only shows a refer-to-bank message. A null type still navigates, but it
        // is passed on as NotImplemented.
        if (inquiryType == InquiryType.NotImplemented) {
            showMessage(R.string.cheque_cash_refer_to_bank_message)
            return
        }
        // Builds the inquiry arguments from the cheque; the series and serial are joined with a
        // dash, so series 12 and serial 345 give "12-345". getActiveSsn must not be null here, or
        // the !! throws.
        findNavController().navigate(
            directions.create(
                cheque.sayadId,
                UserInfo.getActiveSsn()!!,
                cheque.amount,
                cheque.dueDate,
                inquiryType ?: InquiryType.NotImplemented,
                "${cheque.seriesNumber}-${cheque.serialNumber}",
                cheque.cashType,
            ),
        )
    }

    override fun onRefresh() {
        // No wait dialog on a pull refresh, since the swipe spinner already shows progress; the
        // handlers reset isRefreshing when the result arrives.
        loadData(false)
    }

    override fun onSearchClosed() {
    }

    override fun onSearchSubmit(query: String) {
        // When the literal "release" matches neither the BETA nor the DEBUG flavor value, the
        // query is filtered directly; otherwise it goes through handleMockQuery, which also
        // accepts mock commands.
        if (
            "release" != AppConfig.Flavor.BETA.value &&
            "release" != AppConfig.Flavor.DEBUG.value
        ) {
            filterCartable(sanitizeQuery(query))
        } else {
            handleMockQuery(query)
        }
    }

    override fun onSearchTextChanged(msg: CharSequence?) {
        // Filters on every keystroke; a null text becomes the string "null" through toString.
        filterCartable(msg.toString())
    }

    private fun sanitizeQuery(query: String): String {
        // Normalizes the text, then strips every slash and comma, so a normalized "12/34,5"
        // becomes "12345"; a null from the normalizer makes !! throw.
        val normalized = TextNormalizer.normalize(query)!!
        return Regex("[/,]").replace(normalized, "")
    }

    /**
     * Enabled state and icon change together, so a disabled button also looks disabled.
     */
    private fun setClearEnabled(boolean: Boolean) {
        val imageView = binding.clearFilterButton
        imageView.isEnabled = boolean

        if (boolean) {
            imageView.setImageResource(R.drawable.ic_cross_square)
        } else {
            imageView.setImageResource(R.drawable.ic_cross_square_disable)
        }
    }

    private fun handleMockQuery(query: String) {
        // The three command words switch the view model's mock mode, then clear the search and the
        // cache and reload, so the list reflects the new mode; mock mode is set before loadData so
        // the reload uses it. Any other text is searched normally.
        when (query) {
            "mockSuccess" -> {
                viewModel.setMockEnabled(true)
                viewModel.setMockResult(ChakadCartableViewModel.MockResult.Success)
                filterCartable("")
                cartableItems = arrayListOf()
                binding.searchBar.clearSearch()
                loadData()
            }

            "mockError" -> {
                viewModel.setMockEnabled(true)
                viewModel.setMockResult(ChakadCartableViewModel.MockResult.Error)
                filterCartable("")
                cartableItems = arrayListOf()
                binding.searchBar.clearSearch()
                loadData()
            }

            "noMock" -> {
                filterCartable("")
                cartableItems = arrayListOf()
                viewModel.setMockEnabled(false)
                binding.searchBar.clearSearch()
                loadData()
            }

            else -> {
                filterCartable(sanitizeQuery(query))
            }
        }
    }

    /**
     * The wait dialog is dismissed by the state and event handlers once the view model answers.
     */
    private fun loadData(shouldShowWait: Boolean = true) {
        if (shouldShowWait) showWaitDialog()
        viewModel.dispatch(ChequeCommand.LoadCartable)
    }

    /**
     * Sanitizes again itself, so every search path, including the raw text-change one, removes
     * slashes and commas.
     */
    private fun filterCartable(query: String) = cartableAdapter.filter(sanitizeQuery(query))

    private fun showOperationsSheet(cheque: ChequeRecord) {
        chequeOperationsBottomSheet =
            ChequeOperationsBottomSheet.newInstance(
                cheque.statusInfo.status,
            )

        // The choice made in the sheet comes back through the CHEQUE_OPERATIONS_CLICK_RESULT
        // listener; both sheets use the same tag.
        chequeOperationsBottomSheet.show(parentFragmentManager, "bottomSheetDialogTag")
    }

    private fun showFilterBottomSheet(cartableStatuses: ArrayList<CartableChequeStatus>) {
        cartableFilterBottomSheet =
            CartableFilterBottomSheet.newInstance(
                cartableStatuses,
            )

        cartableFilterBottomSheet.show(parentFragmentManager, "bottomSheetDialogTag")
    }

    /**
     * Keeps a cached cheque when its status code equals the code of any selected status; the break
     * stops one cheque being added twice. For example, with cached codes A, B, A and only A
     * selected, two cheques remain.
     */
    private fun applyFilter(cartableStatuses: ArrayList<CartableChequeStatus>) {
        this.cartableStatuses = cartableStatuses
        val statuses = cartableStatuses.filter { it.isSelected }.toMutableList()
        val itemSelectAll =
            CartableChequeStatus().apply {
                title = R.string.all
            }
        val items = ArrayList<ChequeRecord>()
        cartableItems.forEach { item ->
            if (statuses.isEmpty()) return@forEach
            for (filter in statuses) {
                if (filter.code == item.statusInfo.code) {
                    items.add(item)
                    break
                }
            }
        }
        cartableAdapter.setItems(items)
        if (items.isEmpty()) {
            cartableAdapter.setItems(listOf())
        }
        setClearEnabled(true)
        // An empty selection undoes the filter: the full cache is shown again, clear is disabled,
        // and the chip row falls back to "All"; otherwise the chips show the selected statuses.
        val filterItems =
            statuses.ifEmpty {
                cartableAdapter.setItems(cartableItems)
                setClearEnabled(false)
                listOf(itemSelectAll)
            }
        cartableFilterAdapter.setItems(filterItems)
        cartableFilterAdapter.notifyDataSetChanged()
        cartableAdapter.notifyDataSetChanged()
    }

    private fun setEmptyLayoutVisible(visible: Boolean) {
        binding.emptyCartableLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Success only closes the wait dialog. Both failure kinds also show the message and stop the
     * refresh spinner.
     */
    private fun observeViewState(state: UiState) =
        when (state) {
            is UiState.Success<*> -> hideWaitDialog2()

            is UiState.Failure -> {
                hideWaitDialog2()
                showErrorMessage(state.message)
                binding.swipeRefreshLayout.isRefreshing = false
            }

            is UiState.Error -> {
                hideWaitDialog2()
                showErrorMessage(state.message)
                binding.swipeRefreshLayout.isRefreshing = false
            }

            else -> {}
        }

    /**
     * A loaded event replaces the cache and shows it in full, so any earlier status filter is no
     * longer shown and clear is disabled.
     */
    fun observeCartableEvents(event: ViewEvent) =
        when (event) {
            is ChequeEvent.CartableLoaded -> {
                hideWaitDialog2()
                this.cartableItems = event.items
                cartableAdapter.setItems(event.items)
                cartableAdapter.notifyDataSetChanged()
                setClearEnabled(false)
                binding.swipeRefreshLayout.isRefreshing = false
            }

            is ViewEvent.Failure -> {
                hideWaitDialog2()
                showErrorEvent(event)
                cartableAdapter.setItems(cartableItems)
                cartableAdapter.notifyDataSetChanged()
                binding.swipeRefreshLayout.isRefreshing = false
            }
            else -> {
                // Do Nothing
            }
        }
}
