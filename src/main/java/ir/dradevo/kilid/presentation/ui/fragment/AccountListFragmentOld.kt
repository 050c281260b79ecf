/*
 * Shows the user's accounts in a pull-to-refresh list. It first reads the stored copy from
 * AccountRepository on a background task, then loads a fresh list through AccountsLoader, then
 * fetches balances by account number and merges them into that list. Each fresh result is saved
 * back to the repository and stamped with a last-update time in the default shared preferences.
 * The flags dataRequested, loading and loadFailed let the network callbacks and the cache task
 * decide which one stops the spinner and sets the empty text. An EventBus event only sets
 * pendingReload, and the next onResume acts on it.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.Balance
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentAccountListOldBinding
import ir.dradevo.kilid.model.event.DepositColorUpdated
import ir.dradevo.kilid.presentation.ui.activity.RootActivity
import java.lang.ref.WeakReference
import androidx.appcompat.widget.PopupMenu
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.DependencyInjection
import unnamed.AccountOrderStore
import unnamed.AccountRepository
import unnamed.AccountsAdapter
import unnamed.AccountsLoader
import unnamed.AuthChecker
import unnamed.BadgeService
import unnamed.BalanceLoader
import unnamed.CommonUtils
import unnamed.CustomSortGuideDialog
import unnamed.IntegerCallback
import unnamed.ItemTouchViewHolder
import unnamed.PageType
import unnamed.SelectionHelper
import unnamed.SpacingDecoration
import unnamed.StickyHeaderDecoration
import unnamed.viewBinding

/**
 * Receives pull-to-refresh through OnRefreshListener, drag start and end through
 * ItemTouchViewHolder, and row taps from the adapter through AccountActionListener.
 */
class AccountListFragmentOld : BaseFragment(R.layout.fragment_account_list_old),
    SwipeRefreshLayout.OnRefreshListener,
    ItemTouchViewHolder,
    AccountsAdapter.AccountActionListener {

    private val binding: FragmentAccountListOldBinding by viewBinding(FragmentAccountListOldBinding::bind)
    private val accountRepository = DependencyInjection.inject(AccountRepository::class.java)
    private val accountsLoader = DependencyInjection.inject(AccountsLoader::class.java)
    private val authChecker = DependencyInjection.inject(AuthChecker::class.java)
    private val counter = DependencyInjection.inject(BadgeService::class.java)
    private val balanceLoader = DependencyInjection.inject(BalanceLoader::class.java)
    private val eventBus = DependencyInjection.inject(EventBus::class.java)
    private var preferences: SharedPreferences? = null
    /**
     * True while LoadAccountsTask is reading the repository on its background thread; onError
     * leaves the empty text alone while it is set.
     */
    private var loading = false
    /**
     * Set by a failed account or balance load and never reset here; LoadAccountsTask reads it to
     * decide whether it must stop the spinner itself.
     */
    private var loadFailed = false
    /**
     * Holds the last list returned by the network; applyBalances writes balances into these same
     * objects in place, so it needs this to be assigned.
     */
    private var accounts: ArrayList<Account>? = null
    private var adapter: AccountsAdapter? = null
    private var itemDecoration: StickyHeaderDecoration? = null
    private var touchHelper: ItemTouchHelper? = null
    /**
     * Set by onDataChanged and consumed (always reset) in the next onResume.
     */
    private var pendingReload = false
    private var registeredOnBus = false
    /**
     * True from the start of loadAccounts until either callback runs; onRefresh and onResume use
     * it so a second network load never overlaps one in flight.
     */
    private var dataRequested = false
    private var selectionHelper: SelectionHelper? = null
    /**
     * The list the adapter was last given from balances or the cache; onViewCreated hands it back
     * to a newly built adapter.
     */
    private var accountList: List<Account>? = ArrayList<Account>()


    override fun getGuideKey(): String
            = "request/deposit.html"

    /**
     * Swipe refresh is off during a drag so the vertical motion of a dragged row is not taken as a
     * pull gesture.
     */
    override fun onItemSelected() {
        binding.swipeRefresh.isEnabled = false
    }

    override fun onItemClear() {
        binding.swipeRefresh.isEnabled = true
    }

    override fun onRefresh() {
        if (dataRequested) {
            return
        }
        loadAccounts()
    }

    /**
     * Unregisters here rather than in onStop, so events still arrive while the fragment is stopped
     * but attached.
     */
    override fun onDetach() {
        super.onDetach()

        if (registeredOnBus) {
            eventBus.value.unregister(this)
            registeredOnBus = false
        }
    }

    /**
     * Reloads at most once per resume, and only when an event arrived and no load is already
     * running; the flag is cleared even when the reload is skipped.
     */
    override fun onResume() {
        super.onResume()
        if (pendingReload && isAdded && context != null && !dataRequested) {
            loadAccounts()
        }
        pendingReload = false
    }

    /**
     * The flag keeps repeated onStart calls from registering twice, which EventBus rejects with an
     * exception.
     */
    override fun onStart() {
        super.onStart()
        if (!registeredOnBus) {
            eventBus.value.register(this)
        }
        registeredOnBus = true
    }


    /**
     * Builds the list, then starts the cache read (fetchAccounts) before the network load
     * (loadAccounts), so stored data can fill the list while the network request runs.
     */
    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        preferences = PreferenceManager.getDefaultSharedPreferences(context)

        // Clears any earlier balance state before new balances are requested.
        balanceLoader.value.reset(null)

        if (!authChecker.value.isAuthenticated) {
            val smsIntent = CommonUtils.createSmsIntent(requireContext()).apply {
                putExtra("send_sms", true)
                putExtra("type", 10)
            }
            // Started from the activity, so the result goes to the activity's onActivityResult,
            // not to this fragment.
            activity?.startActivityForResult(smsIntent, 10)
        }

        binding.swipeRefresh.setOnRefreshListener(this)

        adapter = AccountsAdapter(this, this)

        val layoutManager = LinearLayoutManager(context)

        binding.recycler.layoutManager = layoutManager

        // Created once but added to the list only while the sort type is 1; onSortMenuItemClick
        // adds and removes it.
        itemDecoration = StickyHeaderDecoration(adapter!!)
        val separator = SpacingDecoration.Builder(resources)
            .margin(R.dimen.default_margin)
            .build()

        binding.recycler.addItemDecoration(separator)
        binding.recycler.setAdapter(adapter)
        // The empty view shows the loading text until a load result replaces it.
        binding.recycler.setEmptyView(binding.emptyView, R.string.loading_msg)

        selectionHelper = SelectionHelper(adapter!!)
        selectionHelper!!.setSelectable(false)
        selectionHelper!!.setEnabledForDrag(true)

        // Always created, but attached only for custom order; later drag is switched on or off
        // through SelectionHelper rather than by detaching.
        touchHelper = ItemTouchHelper(selectionHelper!!)

        if (accountList != null) {
            adapter!!.setAccounts(accountList as ArrayList<Account>)
        }

        // 3: custom order
        if (adapter!!.sortType == 3) {
            touchHelper!!.attachToRecyclerView(binding.recycler)
        }

        // 1: order by type
        if (adapter!!.sortType == 1) {
            binding.recycler.addItemDecoration(itemDecoration!!)
        }

        if (AppConfig.getInstance().isLocationEnabled) {
            root.findViewById<View>(R.id.sign_dashboard).visibility = View.VISIBLE
        }

        fetchAccounts()

        setCrashlyticsUser()

        loadAccounts()


        with(binding) {
            includeHeader.sortButton.setOnClickListener {
                showSortMenu(it)
            }
            includeHeader.navigateButton.setOnClickListener {
                navigateToDefault()
            }
            includeHeader.refreshButton.setOnClickListener {
                onRefreshRequested()
            }
        }


    }

    fun navigateToDefault() {
        findNavController().navigate(MainFragmentDirections.factory.toDashBoardTabHolder())
    }

    @Subscribe
    fun onDataChanged(depositColorUpdated: DepositColorUpdated) {
        pendingReload = true
    }


    /**
     * Maps the chosen item to a sort code, persists it and re-sorts the adapter. For example,
     * going from type (1) to balance (4) removes the header decoration, disables drag, saves 4 and
     * calls setSortType(4). Choosing the current order returns true without changing anything,
     * though choosing custom attaches the touch helper before that check.
     */
    private fun onSortMenuItemClick(item: MenuItem): Boolean {

        val oldOrder = adapter!!.sortType
        val newOrder: Int

        // Sort orders: 0 CIF, 1 type, 2 count, 3 custom, 4 balance
        val id = item.itemId
        if (id == R.id.menu_item_cif) {
            newOrder = 0
        } else if (id == R.id.menu_item_type) {
            newOrder = 1
        } else if (id == R.id.menu_item_count) {
            newOrder = 2
        } else if (id == R.id.menu_item_custom) {
            newOrder = 3

            touchHelper!!.attachToRecyclerView(binding.recycler)

        } else if (id == R.id.menu_item_balance) {
            newOrder = 4
        } else {
            return false
        }

        if (newOrder == oldOrder) {
            return true
        }

        if (newOrder == 1) {
            // Removing first keeps the header decoration from being added twice to the same list.
            binding.recycler.removeItemDecoration(itemDecoration!!)
            selectionHelper!!.setEnabledForDrag(false)
            binding.recycler.addItemDecoration(itemDecoration!!)
        } else if (newOrder == 3) {
            binding.recycler.removeItemDecoration(itemDecoration!!)
            selectionHelper!!.setEnabledForDrag(true)

            if (UserInfo.shouldShowDragHint()) {
                val hintDialog = CustomSortGuideDialog(requireContext())
                hintDialog.show()
            }

        } else {
            binding.recycler.removeItemDecoration(itemDecoration!!)
            selectionHelper!!.setEnabledForDrag(false)
        }

        AccountOrderStore.saveOrder(newOrder)

        adapter!!.setSortType(newOrder)

        return true
    }

    private fun setCrashlyticsUser() {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

        // Requires a non-null user id; the !! throws if UserInfo.getUserId() returns null.
        firebaseCrashlytics.setUserId(UserInfo.getUserId()!!)
    }

    /**
     * Marks a load as in flight and requests the account list. When the call did not come from a
     * pull, swipe is disabled so no pull can start during the load; when it did, swipe stays
     * enabled so the running spinner is kept. Both callbacks return early once the fragment is no
     * longer active, because they may arrive after its view is gone.
     */
    private fun loadAccounts() {
        dataRequested = true

        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isEnabled = false
        }

        showProgress()
        setLoadingMessage()

        accountsLoader.value.load(object : IntegerCallback<ArrayList<Account>> {
            override fun onSuccess(result: ArrayList<Account>) {
                if (!isFragmentActive) {
                    return
                }

                binding.swipeRefresh.isEnabled = true
                dataRequested = false

                clearLoadingState()

                binding.swipeRefresh.isRefreshing = false

                // The badge service computes a value from the fresh list and applies it with the
                // current context.
                val sort = counter.value.computeSort(result)

                counter.value.apply(context, sort)

                saveLastUpdateTime()

                if (result.isEmpty()) {
                    binding.recycler.setEmptyText(R.string.empty_account_msg)
                    clearLoadingState()
                } else {

                    // The list is shown before balances arrive; balances are merged later by
                    // applyBalances.
                    adapter!!.setAccounts(result)

                    // The repository save runs on a plain thread so the callback does not block on
                    // storage.
                    val runnable = Thread {
                        val accountRepository = accountRepository.value
                        accountRepository.save(result)
                    }
                    runnable.start()


                    loadBalances(result)
                }
                // Assigned for an empty result too, so an empty list replaces the previous one.
                accounts = result
            }

            override fun onError(error: ResponseError) {
                if (!isFragmentActive) {
                    return
                }

                binding.swipeRefresh.isEnabled = true

                dataRequested = false
                clearLoadingState()
                loadFailed = true

                // Without the cache task running, the empty text changes from loading to the
                // empty-list message.
                if (!loading) {
                    binding.recycler.setEmptyText(R.string.empty_account_msg)
                }

                showErrorMessage(error.message)
                clearLoadingState()

                binding.swipeRefresh.isRefreshing = false
            }
        })
    }

    /**
     * Sets the text the empty view shows while the list has no rows.
     */
    private fun setLoadingMessage() {
        binding.recycler.setEmptyText(R.string.loading_msg)
    }

    /**
     * Leaves the header unchanged until a time has been saved at least once.
     */
    private fun showLastUpdateTime() {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        if (pref.contains(LAST_UPDATE_TIME)) {
            binding.includeHeader.lastUpdate.text =
                pref.getString(LAST_UPDATE_TIME, "")
        }
    }

    /**
     * Stops the spinner only while a view exists, but always writes the time; preferences must
     * already be set by onViewCreated or the !! throws.
     */
    private fun saveLastUpdateTime() {
        if (view != null) {

            clearLoadingState()

            binding.swipeRefresh.isRefreshing = false
        }
        val editor = preferences!!.edit()
        editor.putString(LAST_UPDATE_TIME, CommonUtils.currentTime(context))
        editor.apply()

        showLastUpdateTime()
    }

    /**
     * Loan accounts open the loan inquiry by account number with no permission check; all other
     * types need action 8, and the denial message shows only while a context exists.
     */
    override fun onAccountClick(account: Account) {
        if (Account.AccountType.TYPE_LOAN !== account.type) {

            // 8: permission to view payment requests
            if (account.isAuthorizedAction(8)) {
                val directions = MainFragmentDirections.factory.toPaymentRequestContainer(account,PageType.WAIT.code)
                findNavController().navigate(directions)
            } else if (context != null) {
                showErrorMessageRes(R.string.permission_denied_for_view_payment_requests)
            }
        } else {
            val accountNo = account.accountNo
            val directions = MainFragmentDirections.factory.toLoanInquiry(accountNo)
            findNavController().navigate(directions)
        }
    }

    override fun onPaymentRequestClick(account: Account) {
        // 16: permission to create payment requests
        if (account.isAuthorizedAction(16)) {
            val paymentRequest = PaymentRequest()
            val directions = MainFragmentDirections.factory.toCreatePaymentRequest(paymentRequest,account,false)
            findNavController().navigate(directions)
        } else {
            showErrorMessageRes(R.string.permission_denied_for_create_payment_requests)
        }
    }

    /**
     * Opens the statement screen for the account when action 0 is allowed, otherwise shows a
     * denial message.
     */
    override fun onGuideRequested(account: Account) {
        // 0: permission to view the statement
        if (account.isAuthorizedAction(0)) {
            val directions = MainFragmentDirections.factory.toStatement(account)
            findNavController().navigate(directions)
        } else {
            showErrorMessageRes(R.string.permission_denied_for_statement)
        }
    }

    fun fetchAccounts() {
        LoadAccountsTask(this).execute()
    }

    /**
     * Reloads nothing; it only toggles the RootActivity drawer, and only in the signed-in state.
     */
    fun onRefreshRequested() {
        requestRootRefresh()
    }

    fun requestRootRefresh() {
        val activity = baseActivity
        if (activity != null && AppConfig.getInstance().isSignedInState) {
            if (activity is RootActivity) {
                activity.toggleDrawer()
            }
        }
    }

    /**
     * Builds an array of account numbers in list order (three accounts give a three-slot array)
     * and requests their balances. An error sets loadFailed even if the fragment is gone, so a
     * later LoadAccountsTask still sees the failure.
     */
    fun loadBalances(accounts: List<Account>) {

        val accountNos = arrayOfNulls<String>(accounts.size)
        for (i in accountNos.indices) {
            accountNos[i] = accounts[i].accountNo
        }

        balanceLoader.value.loadBalances(accountNos, object : IntegerCallback<ArrayList<Balance>> {
            override fun onSuccess(result: ArrayList<Balance>) {
                if (isFragmentActive) {
                    applyBalances(result)
                }
            }

            override fun onError(error: ResponseError) {
                loadFailed = true

                if (!isFragmentActive) {
                    return
                }

                clearLoadingState()
                showErrorMessage(error.message)

                if (isFragmentActive) {
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
            }
        })
    }

    /**
     * Each Balance is split by position into an account number and a balance, then copied into
     * every account with that number. Balances with no matching account are ignored, and accounts
     * with no balance keep their old value.
     */
    private fun applyBalances(result: ArrayList<Balance>) {


        if (view == null) {
            return
        }

        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }

        for ((accountNo1, balance) in result) {
            for (account1 in accounts!!) {
                if (account1.accountNo == accountNo1) {
                    account1.balance = balance
                }
            }
        }


        // From here the merged list replaces the adapter's data, is saved on a background task and
        // gets a new update time.
        accountList = accounts
        adapter!!.setAccounts(accountList as ArrayList<Account>)
        adapter!!.notifyDataSetChanged()
        val saver = SaveAccountsTask(accountRepository.value, accountList!!)
        saver.execute()
        saveLastUpdateTime()
    }

    /**
     * Checks the item for the current sort type; a value outside 0 to 4 leaves no item checked.
     */
    fun showSortMenu(view: View) {
        if (context == null) {
            return
        }

        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.inflate(R.menu.menu_sort)

        when (adapter!!.sortType) {
            1 -> popupMenu.menu.findItem(R.id.menu_item_type).isChecked =
                true
            3 -> popupMenu.menu.findItem(R.id.menu_item_custom).isChecked =
                true
            2 -> popupMenu.menu.findItem(R.id.menu_item_count).isChecked =
                true
            4 -> popupMenu.menu.findItem(R.id.menu_item_balance).isChecked =
                true

            0 -> popupMenu.menu.findItem(R.id.menu_item_cif).isChecked =
                true
        }

        popupMenu.setOnMenuItemClickListener { onSortMenuItemClick(it) }
        popupMenu.show()
    }

    /**
     * Reads the stored accounts off the main thread. It holds the fragment through a
     * WeakReference, so a pending task does not keep a finished fragment in memory. The background
     * step uses !! on the reference, so it relies on the fragment still existing when the task
     * starts.
     */
    class LoadAccountsTask(fragment: AccountListFragmentOld) :
        AsyncTask<Void?, Void?, Any?>() {

        private val fragmentRef = WeakReference(fragment)

        override fun doInBackground(vararg params: Void?): Any? {
            fragmentRef.get()!!.loading = true
            return fragmentRef.get()!!.accountRepository.value.fetchAll()
        }

        /**
         * An ArrayList result is the stored list. If the network load has already failed, this
         * task stops the spinner and keeps the stored list as accountList. With a view, the
         * adapter always gets the stored list and the header shows the saved time. A result of any
         * other type only clears the flags and spinner.
         */
        override fun onPostExecute(result: Any?) {
            if (result is ArrayList<*>) {
                val fragment = fragmentRef.get()
                if (fragment == null || fragment.context == null) {
                    return
                }
                fragment.loading = false

                if (fragment.loadFailed) {
                    if (fragment.view != null) {

                        fragment.clearLoadingState()
                        fragment.binding.swipeRefresh.isRefreshing = false

                        fragment.accountList = result as List<Account>
                    }
                }

                if (fragment.view != null) {
                    fragment.adapter!!.setAccounts(result as ArrayList<Account>)
                    fragment.showLastUpdateTime()
                }
            } else {
                val fragment = fragmentRef.get()
                if (fragment == null || fragment.context == null) {
                    return
                }
                if (fragment.loadFailed) {
                    if (fragment.view != null) {

                        fragment.clearLoadingState()
                        fragment.binding.swipeRefresh.isRefreshing = false
                    }
                }

                fragment.loading = false
            }
        }
    }

    /**
     * Holds the repository and list directly, not the fragment, so the save finishes even if the
     * fragment is destroyed first.
     */
    class SaveAccountsTask(
        private val accountRepository: AccountRepository,
        private val accounts: List<Account>
    ) : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            accountRepository.save(accounts)
            return null
        }
    }

    companion object {
        /**
         * Key in the default shared preferences for the time string written by saveLastUpdateTime.
         */
        private const val LAST_UPDATE_TIME = "LAST_UPDATE_TIME"
    }
}
