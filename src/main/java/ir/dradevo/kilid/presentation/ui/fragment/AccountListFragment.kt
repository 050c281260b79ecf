/*
 * Shows the user's accounts in a list and routes each account action to a navigation destination
 * or an alert. onViewCreated binds the views, builds the adapter, sort decoration and drag helper,
 * then calls loadAccounts. loadAccounts fetches the accounts; on success loadBalances requests
 * their balances, and applyBalances merges the amounts into accountList, pushes the list to the
 * adapter, saves it and records the update time. The isLoading flag is shared by onRefresh,
 * onResume and the callbacks so that a second load does not start while one is running. Closing an
 * account goes through the view model, which replies with a ViewEvent that drives navigation.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.AccountPresentation
import ir.dradevo.kilid.common.domain.model.Balance
import ir.dradevo.kilid.common.domain.model.CloseDepositValidationModel
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.presentation.OpenAccountItemSelectorBottomSheetDialog
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.model.AccountMenu
import ir.dradevo.kilid.model.ClosingAccountOnBackPressedDestination
import ir.dradevo.kilid.presentation.ui.activity.RootActivity
import ir.dradevo.kilid.presentation.ui.bottomsheet.AccountListMoreMenuBottomSheetDialog
import ir.dradevo.kilid.presentation.ui.customview.EmptyRecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent.inject
import unnamed.AccountListAdapter
import unnamed.AccountListAdapter.MenuType
import unnamed.AccountListCallbacks
import unnamed.AccountRepository
import unnamed.AccountSortPreference
import unnamed.AccountsRemoteRepository
import unnamed.BadgeService
import unnamed.BalancesRepository
import unnamed.Flavor
import ir.dradevo.kilid.R
import unnamed.CustomSortGuideDialog
import unnamed.StickyHeaderDecoration
import unnamed.ItemTouchCallback
import androidx.appcompat.widget.PopupMenu
import unnamed.PaymentRequestStatus
import unnamed.ResponseCallback
import unnamed.SmsSettings
import unnamed.SpacingItemDecoration
import unnamed.ThemeUtils
import unnamed.UtilsPayment
import unnamed.ViewEvent
import unnamed.ViewState

/**
 * Serves as its own pull-to-refresh listener, adapter action listener and list callbacks, which is
 * why the adapter below receives this for two arguments.
 */
class AccountListFragment : BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    AccountListAdapter.AccountActionListener,
    AccountListCallbacks {
    companion object

    /**
     * Koin resolves these lazily, on first access, so the first use decides when each dependency
     * is looked up.
     */
    private val accountRepository: AccountRepository by inject(AccountRepository::class.java)
    private val accountsUseCase: AccountsRemoteRepository by inject(AccountsRemoteRepository::class.java)
    private val sessionRepository: SmsSettings by inject(SmsSettings::class.java)
    private val accountSortHelper: BadgeService by inject(BadgeService::class.java)
    private val balanceRepository: BalancesRepository by inject(BalancesRepository::class.java)

    /**
     * Set by bindViews; every method that dereferences these with !! relies on bindViews having
     * run for the current view.
     */
    private var recyclerView: EmptyRecyclerView? = null
    private var emptyPageContainer: View? = null
    private var swipeLayout: SwipeRefreshLayout? = null
    private var lastUpdateText: TextView? = null
    private var shimmerLayout: ShimmerFrameLayout? = null
    private var emptyPageImage: ImageView? = null
    private var emptyPageErrorText: TextView? = null

    /**
     * accountList holds the latest fetched list and gets the balances written into it; accounts is
     * only assigned from accountList after that merge.
     */
    private var accounts: List<Account>? = ArrayList()
    private var accountList: ArrayList<Account>? = null
    private val viewModel: AccountListViewModel by viewModel()
    private var adapter: AccountListAdapter? = null

    /**
     * Read only by the error paths, where false means the empty placeholder and empty-account
     * message are shown.
     */
    private var hasLoadedAccounts: Boolean = false
    private var hasError: Boolean = false
    private var isLoading: Boolean = false
    /**
     * Checked and then cleared on every onResume, so a requested refresh runs at most once per
     * resume.
     */
    private var pendingRefresh: Boolean = false
    private var decoration: StickyHeaderDecoration? = null
    private var sharedPreferences: SharedPreferences? = null
    private var itemTouchCallback: ItemTouchCallback? = null
    private var touchHelper: ItemTouchHelper? = null
    /**
     * Initialised only by createCardToCardMentionDialog, which bindViews calls under the same
     * flavor check that guards showCardToCardMention, so the dialog exists whenever it is shown.
     */
    private lateinit var alertDialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_account_list, container, false)

    /**
     * The shimmer starts before super.onResume; a pending load also requires the fragment to be
     * attached, have a context and have no load running, and the flag is reset even when the load
     * is skipped.
     */
    override fun onResume() {
        shimmerLayout!!.showShimmer(true)
        super.onResume()
        if (pendingRefresh) {
            if (isAdded && context != null && !isLoading) loadAccounts()
        }
        pendingRefresh = false
    }

    override fun onPause() {
        // ShimmerFrameLayout member kept under its shrunk name
        shimmerLayout!!.stopShimmer()
        super.onPause()
    }

    /**
     * bindViews must come first, because every later step dereferences the view fields it sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        viewModel.observe(viewLifecycleOwner, ::observeViewState, ::observeViewEvents)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Clears the balance repository's state with a null argument before loadAccounts requests
        // new balances.
        balanceRepository.reset(null)
        // When the SMS setting is not enabled, the payment intent is started through the activity
        // with request code 10, so the result goes to the activity rather than to this fragment.
        if (!sessionRepository.isEnabled()) {
            val intent = UtilsPayment.createIntent(requireContext())
            intent.putExtra("send_sms", true)
            intent.putExtra("type", 10)
            activity?.startActivityForResult(intent, 10)
        }

        swipeLayout!!.setOnRefreshListener(this)
        // The font is read from assets on every view creation and handed to the adapter for its
        // rows.
        val typeface =
            Typeface.createFromAsset(requireContext().assets, "fonts/IRANSansMobile(FaNum)_Medium.ttf")
        adapter = AccountListAdapter(
            this,
            this,
            ThemeUtils.resolveColor(this),
            resources.displayMetrics.density,
            typeface
        )
        val layoutManager = LinearLayoutManager(context)
        recyclerView!!.layoutManager = layoutManager
        // Built here but only added to the list when the sort mode is 1; onSortClick adds or
        // removes it later.
        decoration = StickyHeaderDecoration(adapter)
        recyclerView!!.addItemDecoration(
            SpacingItemDecoration.Builder(resources)
                .setSpacing(R.dimen.default_margin)
                .build()
        )
        recyclerView!!.adapter = adapter
        recyclerView!!.setEmptyView(emptyPageContainer, R.string.loading_msg)

        // Swiping is off and dragging is on, but the helper is attached only in mode 3, so
        // reordering by drag is possible only in custom sort.
        val callback = ItemTouchCallback(adapter!!)
        itemTouchCallback = callback
        callback.setSwipeEnabled(false)
        itemTouchCallback!!.setDragEnabled(true)
        touchHelper = ItemTouchHelper(itemTouchCallback!!)
        if (adapter!!.sortMode == 3)
            touchHelper!!.attachToRecyclerView(recyclerView)
        if (adapter!!.sortMode == 1) //group by
            recyclerView!!.addItemDecoration(decoration!!)
        // The dashboard button becomes visible only when caching is enabled; its click listener
        // below is set in every case.
        if (AppConfig.getInstance().isCacheEnabled)
            view.findViewById<View>(R.id.sign_dashboard).visibility = View.VISIBLE
        // Requires UserInfo.nationalId to be set before the first load.
        setCrashlyticsUser()
        loadAccounts()

        view.findViewById<View>(R.id.sign_dashboard)
            .setOnClickListener { onSignDashboardClick() }
        view.findViewById<View>(R.id.sort).setOnClickListener {
            onSortClick(it)
        }
        view.findViewById<View>(R.id.setting).setOnClickListener {
            onSettingClick()
        }
    }

    /**
     * Does nothing unless secure storage is enabled and the host activity is a RootActivity.
     */
    fun onSettingClick() {
        if (AppConfig.getInstance().isSecureStorageEnabled) {
            if (activity() is RootActivity) {
                val rootActivity = activity() as RootActivity
                rootActivity.showSettings()
            }
        }
    }

    public override fun getGuideKey(): String {
        return "request/deposit.html"
    }

    /**
     * Setting the flag stops showCardToCardMention from opening the dialog again.
     */
    private fun onCardToCardMentionConfirmed() {
        UserInfo.cardToCardMention = true
        alertDialog.cancel()
        alertDialog.dismiss()
    }

    private fun onSignDashboardClick() {
        findNavController().navigate(R.id.action_mainFragment_to_dashBoardTabHolderFragment)
    }

    /**
     * The popup's checked item mirrors the adapter's current mode: 0 cif, 1 type, 2 count, 3
     * custom, 4 balance.
     */
    private fun onSortClick(view: View?) {
        if (context == null) return
        val popup = PopupMenu(requireContext(), view!!)
        popup.inflate(R.menu.menu_sort)
        when (adapter!!.sortMode) {
            0 -> popup.menu.findItem(R.id.menu_item_cif).isChecked = true
            1 -> popup.menu.findItem(R.id.menu_item_type).isChecked = true
            2 -> popup.menu.findItem(R.id.menu_item_count).isChecked = true
            3 -> popup.menu.findItem(R.id.menu_item_custom).isChecked = true
            4 -> popup.menu.findItem(R.id.menu_item_balance).isChecked = true
        }
        // Choosing custom attaches the drag helper and removes the headers while the id is being
        // mapped, so this happens before the unchanged-mode check; any other reselection of the
        // current mode returns true and changes nothing.
        popup.setOnMenuItemClickListener { menuItem ->
            val currentMode = adapter!!.sortMode
            val newMode = when (menuItem.itemId) {
                R.id.menu_item_cif -> 0
                R.id.menu_item_type -> 1
                R.id.menu_item_count -> 2
                R.id.menu_item_custom -> {
                    touchHelper!!.attachToRecyclerView(recyclerView)
                    recyclerView!!.removeItemDecoration(decoration!!)
                    3
                }
                R.id.menu_item_balance -> 4
                else -> return@setOnMenuItemClickListener false
            }
            if (newMode == currentMode) return@setOnMenuItemClickListener true
            when (newMode) {
                // Removing before adding keeps a single copy of the sticky-header decoration;
                // adding it twice would register it twice. For example, switching from 0 to 1 adds
                // headers and turns dragging off.
                1 -> {
                    recyclerView!!.removeItemDecoration(decoration!!)
                    itemTouchCallback!!.setDragEnabled(false)
                    recyclerView!!.addItemDecoration(decoration!!)
                }
                // Moving into custom sort turns dragging on and opens the guide dialog only while
                // UserInfo asks for it.
                3 -> {
                    recyclerView!!.removeItemDecoration(decoration!!)
                    itemTouchCallback!!.setDragEnabled(true)
                    if (UserInfo.shouldShowCustomSortGuide) {
                        CustomSortGuideDialog(requireContext()).show()
                    }
                }
                else -> {
                    recyclerView!!.removeItemDecoration(decoration!!)
                    itemTouchCallback!!.setDragEnabled(false)
                }
            }
            // The new mode is stored before the adapter re-sorts, so the next session starts in
            // the same mode.
            AccountSortPreference.setSortMode(newMode)
            adapter!!.setSortMode(newMode)
            true
        }
        popup.show()
    }

    /**
     * Lets the adapter switch pull-to-refresh off and on through AccountListCallbacks.
     */
    override fun onDisableRefresh() {
        swipeLayout!!.isEnabled = false
    }

    override fun onEnableRefresh() {
        swipeLayout!!.isEnabled = true
    }

    /**
     * A pull while a load is running is ignored; otherwise the load starts and the shimmer is
     * shown.
     */
    override fun onRefresh() {
        if (!isLoading) {
            loadAccounts()
            showShimmer()
        }
    }

    /**
     * Each account action checks its permission codes through isAuthorizedAction and shows an
     * alert when the check fails; the statement screen needs code 0.
     */
    override fun onStatement(account: Account) {
        if (account.isAuthorizedAction(0)) {
            val mainFragmentDirections = MainFragmentDirections.toStatement(account)
            findNavController().navigate(mainFragmentDirections)
        } else {
            showAlertMessage(R.string.permission_denied_for_statement)
        }
    }

    /**
     * Opens a bottom sheet of extra actions; the chosen AccountMenu is read back from the result
     * bundle and dispatched by id to the same handlers the adapter uses, and unknown ids are
     * ignored.
     */
    override fun onMore(accountMenuMore: List<AccountMenu>, account: Account) {
        AccountListMoreMenuBottomSheetDialog.newInstance(
            accountMenuMore,
            "MORE_BUTTON_KEY",
            getString(R.string.more_actions),
            GravityCompat.START,
        ) {
            when ((OpenAccountItemSelectorBottomSheetDialog.getItemFromBundle(it!!) as AccountMenu).id) {
                MenuType.PAYMENT_BILL -> onPaymentBill(account)
                MenuType.CARTABLE -> onCartable(account)
                MenuType.TASHILAT -> onTashilat(account)
                MenuType.STATEMENT -> onStatement(account)
                MenuType.PAYMENT_ORDER -> onPaymentOrder(account)
                MenuType.CLOSE_ACCOUNT -> onCloseAccount(account)
                else -> {}
            }
        }.show(parentFragmentManager, null)
    }

    override fun onPaymentBill(account: Account) {
        if (account.isAuthorizedAction(16)) {
            val mainFragmentDirections =
                MainFragmentDirections.toPayBill(account)
            findNavController().navigate(mainFragmentDirections)
        } else {
            showAlertMessage(R.string.permission_denied_for_bill_payment_requests)
        }
    }

    /**
     * Loan inquiry needs both code 0 and code 8.
     */
    override fun onTashilat(account: Account) {
        if (account.isAuthorizedAction(0) && account.isAuthorizedAction(8)) {
            val mainFragmentDirections =
                MainFragmentDirections.toLoanInquiry(account.accountNo)
            findNavController().navigate(mainFragmentDirections)
        } else {
            showAlertMessage(R.string.permission_denied_for_tashilat)
        }
    }

    /**
     * Loan accounts go straight to loan inquiry with no permission check; other accounts need code
     * 8, and the flag picks which cartable screen opens, both filtered to the WAIT status code.
     */
    override fun onCartable(account: Account) {
        if (Account.AccountType.TYPE_LOAN == account.type) {
            val mainFragmentDirections =
                MainFragmentDirections.toLoanInquiry(account.accountNo)
            findNavController().navigate(mainFragmentDirections)
        } else if (account.isAuthorizedAction(8)) {
            val pr = if (AppConfig.isTokenRefreshEnabled)
                MainFragmentDirections.toPaymentRequestContainer(
                    account,
                    PaymentRequestStatus.WAIT.code
                )
            else MainFragmentDirections.toCartableContainerOld(account, PaymentRequestStatus.WAIT.code)
            findNavController().navigate(pr)
        } else {
            // The denial alert is shown only while a context is available.
            context?.let {
                showAlertMessage(R.string.permission_denied_for_view_payment_requests)
            }
        }
    }

    /**
     * The validation result comes back as ViewEvent.Success and is handled in observeViewEvents.
     */
    override fun onCloseAccount(account: Account) {
        viewModel.onAction(AccountListAction.CloseAccount(account))
    }

    /**
     * With code 16 granted, the retry flag chooses between the destination-info screen and
     * creating a request from an empty PaymentRequest.
     */
    override fun onPaymentOrder(account: Account) {
        if (account.isAuthorizedAction(16)) {
            if (AppConfig.isRetryEnabled) {
                val mainFragmentDirections =
                    MainFragmentDirections.toPaymentRequestDestinationInfo(
                        account.accountNo,
                        null
                    )
                findNavController().navigate(mainFragmentDirections)
            } else {
                val mainFragmentDirections =
                    MainFragmentDirections.toCreatePaymentRequest(
                        PaymentRequest(),
                        account,
                        false
                    )
                findNavController().navigate(mainFragmentDirections)
            }
        } else {
            showAlertMessage(R.string.permission_denied_for_create_payment_requests)
        }
    }

    /**
     * The inverse of showEmptyPlaceholder: the shimmer is shown, and the empty image and error
     * text are hidden.
     */
    fun showShimmer() {
        shimmerLayout!!.showShimmer(true)
        shimmerLayout!!.visibility = View.VISIBLE
        emptyPageImage!!.visibility = View.GONE
        emptyPageErrorText!!.visibility = View.GONE
    }

    private fun showEmptyPlaceholder() {
        shimmerLayout!!.stopShimmer()
        shimmerLayout!!.visibility = View.GONE
        emptyPageImage!!.visibility = View.VISIBLE
        emptyPageErrorText!!.visibility = View.VISIBLE
    }

    /**
     * Success must carry a Pair of close validation and account presentation, which become the
     * closing-account arguments with the account list as back destination; Update replaces the
     * adapter's items directly.
     */
    fun observeViewEvents(event: ViewEvent) {
        when (event) {
            is ViewEvent.Success -> {
                val pair = event.data as Pair<CloseDepositValidationModel, AccountPresentation>
                val mainFragmentDirection = MainFragmentDirections.toClosingAccount(
                    pair.first.headers.toTypedArray(),
                    pair.first.reasons.toTypedArray(),
                    pair.first.balance,
                    pair.second,
                    ClosingAccountOnBackPressedDestination.AccountList
                )
                findNavController().navigate(mainFragmentDirection)
            }
            is ViewEvent.Update -> {
                adapter?.setAccounts(event.data)
            }
            is ViewEvent.Error -> {
                showErrorEvent(event)
            }
            else -> {}
        }
    }

    /**
     * Only Loaded and Loading change the progress dialog; every other state is ignored.
     */
    private fun observeViewState(state: ViewState) {
        when (state) {
            is ViewState.Loaded -> hideProgressDialog()
            is ViewState.Loading -> showProgressDialog()
            else -> {}
        }
    }

    fun setCrashlyticsUser() {
        FirebaseCrashlytics.getInstance().setUserId(UserInfo.nationalId!!)
    }

    /**
     * The dialog is created here, under the same check that showLastUpdate uses, so alertDialog is
     * initialised before it can be shown.
     */
    fun bindViews(view: View) {
        if ("shahr" == Flavor.Flavor.AYANDE.value)
            createCardToCardMentionDialog()
        recyclerView = view.findViewById(R.id.account_list)
        emptyPageContainer = view.findViewById(R.id.empty_page_container)
        swipeLayout = view.findViewById(R.id.swipe_layout)
        lastUpdateText = view.findViewById(R.id.account_last_update)
        shimmerLayout = view.findViewById(R.id.shimmerLayout)
        emptyPageImage = view.findViewById(R.id.emptyPageImage)
        emptyPageErrorText = view.findViewById(R.id.emptyPageErrTv)
    }

    fun createCardToCardMentionDialog() {
        val dialogView: View =
            layoutInflater.inflate(R.layout.dialog_mention_card_to_card, null)
        val btnUnderstood: MaterialButton = dialogView.findViewById(R.id.btnUnderstood)
        val title: TextView = dialogView.findViewById(R.id.txtTitle)
        val firstBullet: TextView = dialogView.findViewById(R.id.txtMessage)
        val secondBullet: TextView = dialogView.findViewById(R.id.txtMessage2)

        title.setText(R.string.card_to_card_mention_dialog_title)
        firstBullet.setText(R.string.card_to_card_mention_bullet_1)
        secondBullet.setText(R.string.card_to_card_mention_bullet_2)

        // The transparent window background lets the inflated layout draw its own shape, and
        // setCancelable(false) means only the button closes the dialog.
        alertDialog = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                android.R.style.Theme
            )
        ).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setView(dialogView)
        alertDialog.setCancelable(false)

        btnUnderstood.setOnClickListener {
            onCardToCardMentionConfirmed()
        }
    }

    /**
     * The dialog opens only for an active user who has not yet confirmed it with the button.
     */
    fun showCardToCardMention() {
        if (UserInfo.isActive) {
            if (!UserInfo.cardToCardMention) {
                alertDialog.show()
            }
        }
    }

    /**
     * Reads the time string that finishRefresh stored under LAST_UPDATE_TIME and shows it; the
     * text is left unchanged when the key is absent.
     */
    fun showLastUpdate() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        if (preferences.contains("LAST_UPDATE_TIME")) {
            lastUpdateText!!.text = preferences.getString("LAST_UPDATE_TIME", "")
        }
        if ("shahr" == Flavor.Flavor.AYANDE.value)
            showCardToCardMention()
    }

    /**
     * The swipe layout is disabled during the load unless the user's own pull started it, which
     * leaves that spinner running.
     */
    private fun loadAccounts() {
        isLoading = true
        if (!swipeLayout!!.isRefreshing) {
            swipeLayout!!.isEnabled = false
        }
        showLoadingIndicator()
        recyclerView!!.setEmptyText(R.string.loading_msg)
        accountsUseCase.getAccounts(object : ResponseCallback<ArrayList<Account>> {
            override fun onSuccess(list: ArrayList<Account>) {
                // Callbacks that arrive after the view is gone return early, so no released view
                // is touched.
                if (!isViewAlive()) return
                swipeLayout!!.isEnabled = true
                isLoading = false
                hideLoadingIndicator()
                swipeLayout!!.isRefreshing = false
                // The account count goes to the badge helper on each successful fetch.
                val sum = accountSortHelper.accountsCount(list)
                accountSortHelper.bind(context, sum)
                finishRefresh()

                // An empty list shows the placeholder and skips balances; a non-empty list is
                // saved on a plain thread and then its balances are requested.
                if (list.isEmpty()) {
                    showEmptyPlaceholder()
                    recyclerView!!.setEmptyText(R.string.empty_account_msg)
                    hideLoadingIndicator()
                } else {
                    Thread { accountRepository.saveAccounts(list) }.start()
                    loadBalances(list)
                }
                // applyBalances merges the balances into this reference.
                accountList = list
            }

            override fun onError(e: ResponseError) {
                if (!isViewAlive()) return
                swipeLayout!!.isEnabled = true
                swipeLayout!!.isRefreshing = false
                isLoading = false
                hideLoadingIndicator()
                hasError = true
                // Keeps the placeholder and empty message on failure when no accounts are marked
                // as loaded, then shows the error text in every case.
                if (!hasLoadedAccounts) {
                    showEmptyPlaceholder()
                    recyclerView!!.setEmptyText(R.string.empty_account_msg)
                }
                showErrorText(e.message)
            }
        })
    }

    fun loadBalances(accounts: List<Account>) {
        // Requests balances for the account numbers in list order, so three accounts give a
        // three-element array.
        balanceRepository.load(Array(accounts.size) { accounts[it].accountNo }, object : ResponseCallback<ArrayList<Balance>> {
            override fun onSuccess(balances: ArrayList<Balance>) {
                if (!isViewAlive()) return
                applyBalances(balances)
            }

            // A failed balance request resets the loading UI the same way a failed account request
            // does.
            override fun onError(e: ResponseError) {
                if (!isViewAlive()) return
                swipeLayout!!.isEnabled = true
                swipeLayout!!.isRefreshing = false
                isLoading = false
                hideLoadingIndicator()
                hasError = true
                if (!hasLoadedAccounts) {
                    showEmptyPlaceholder()
                    recyclerView!!.setEmptyText(R.string.empty_account_msg)
                }
                showErrorText(e.message)
            }
        })
    }

    /**
     * Returns early once the view is gone.
     */
    private fun applyBalances(balances: ArrayList<Balance>) {
        if (view == null) return
        if (swipeLayout!!.isRefreshing) swipeLayout!!.isRefreshing = false
        // Each balance is matched against every account by number, and every account with that
        // number receives the amount; accounts with no matching balance keep their old value. For
        // example, balances [(A, 100)] over accounts A and B set A to 100 and leave B unchanged.
        balances.forEach { balance ->
            val (accountNo, amount) = balance
            accountList!!.forEach { account ->
                if (account.accountNo == accountNo) {
                    account.balance = amount
                }
            }
        }
        accounts = accountList
        // The merged list is shown, saved on a background task and then stamped with a fresh
        // update time, so a successful load runs finishRefresh twice: after the accounts and after
        // the balances.
        adapter!!.setAccounts(accounts as ArrayList<Account>?)
        SaveAccountsTask(accountRepository, accounts).execute()
        finishRefresh()
    }

    /**
     * A nested class that is not an inner class, so the task holds only the repository and the
     * list and no reference to the fragment.
     */
    private class SaveAccountsTask(
        private val accountRepository: AccountRepository,
        private val accounts: List<Account>?
    ) : AsyncTask<Void?, Void?, Void?>() {

        override fun doInBackground(
            vararg voids: Void?
        ): Void? {
            accountRepository.saveAccounts(accounts)
            return null
        }
    }

    /**
     * The loading indicator is hidden only while a view exists, but the time is always written to
     * the same default preferences that showLastUpdate reads, and then displayed.
     */
    private fun finishRefresh() {
        if (view != null) {
            hideLoadingIndicator()
            swipeLayout!!.isRefreshing = false
        }
        sharedPreferences!!.edit()
            .putString("LAST_UPDATE_TIME", UtilsPayment.formatCurrentTime(context))
            .apply()
        showLastUpdate()
    }

}
