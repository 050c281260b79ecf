/*
 * Shows a tabbed pager of cartable pages for the account passed in the arguments. Around it are an
 * account header, a floating create button and an overflow menu that open other account screens.
 * onCreate reads the arguments before onViewCreated builds the pager, tabs and menu from that
 * account. While the fragment is started, a local broadcast receiver takes "BADGE_UPDATE_TAG"
 * intents from the companion helpers to update a tab's badge or switch pages. The floating button
 * and the "create_request" menu item both go through createPaymentRequest.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentCartableContainerOldBinding
import unnamed.CartableTabsAdapter
import ir.dradevo.kilid.R
import org.koin.java.KoinJavaComponent
import unnamed.DialogViewModel
import unnamed.FormatUtils
import unnamed.LimitationsDialog
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.viewBinding

class CartableContainerFragmentOld :
    BaseFragment(R.layout.fragment_cartable_container_old),
    PopupMenu.OnMenuItemClickListener, ViewPager.OnPageChangeListener {

    private val binding by viewBinding(FragmentCartableContainerOldBinding::bind)
    /**
     * Resolved lazily through Koin on first access, and used only to build LimitationsDialog.
     */
    private val dialogViewModel by KoinJavaComponent.inject<DialogViewModel>(DialogViewModel::class.java)
    /**
     * Set from the "account" argument in onCreate; later code dereferences it with !!, so the
     * argument has to carry an account.
     */
    private var account: Account? = null
    /**
     * Taken from the "page" argument; a missing key gives 0, since Bundle.getInt defaults to 0.
     */
    private var initialPage = 0
    private val navDirections = CartableContainerFragmentOldDirections
    /**
     * Built in setupPopupMenu and stays null if there was no context then; showPopupMenu relies on
     * it being set.
     */
    private var popupMenu: PopupMenu? = null

    override fun getGuideKey(): String = "request/cartable.html"
    /**
     * Hides the soft keyboard on every scroll-state change, such as the start of a drag, so typing
     * on one page does not stay open over another.
     */
    override fun onPageScrollStateChanged(state: Int) {
        FormatUtils.hideKeyboard(view)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Called on every scroll frame with position as the left visible page, so a swipe from 2
        // to 3 keeps the button until 3 settles, while a swipe from 3 to 2 shows it at once;
        // outside scrolling, onViewCreated sets the first state.
        if (position == 2 && account!!.isAuthorizedAction(16)) {
            binding.fab.show()
        } else {
            binding.fab.hide()
        }
    }

    override fun onPageSelected(position: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The let block ends in an assignment and yields Unit, so the throw fires only when
        // arguments is null, not when the account extra is missing.
        arguments?.let {
            initialPage = it.getInt("page")
            account = it.getSerializable("account") as Account?
        }
            ?: throw IllegalStateException("invalid ${CartableContainerFragmentOld::class.java.name} instance created")
    }

    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast can arrive while the view is gone but the receiver is still registered;
            // binding reads the view, so such intents are dropped.
            if (view == null) {
                return
            }
            // One intent may carry both a count and "change_page", and both are handled; a missing
            // page defaults to 2.
            if (intent.hasExtra("count")) {
                val count = intent.getIntExtra("count", 0)
                val page = intent.getIntExtra("page", 2)
                // The custom tab views come from onViewCreated, which is where the container and
                // count views looked up here come from.
                val tab = binding.tabLayout.getTabAt(page)?.customView
                if (tab != null) {
                    val container: View = tab.findViewById(ViewIds.container)
                    container.background =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.badge, null)
                    val countVew: TextView = tab.findViewById(ViewIds.count)
                    // Page 0 never shows a badge and a zero count hides it, e.g. count 3 for page
                    // 1 shows "3", count 5 for page 0 stays hidden.
                    if (count == 0 || page == 0) {
                        container.visibility = View.GONE
                    } else {
                        container.visibility = View.VISIBLE
                        countVew.text = count.toString()
                    }
                }
            }

            if (intent.hasExtra("change_page")) {
                val page = intent.getIntExtra("change_page", 2)
                binding.viewPager.currentItem = page
            }
        }
    }

    override fun onDestroy() {
        // Removes the receiver registered in onStart; with no context attached, nothing is
        // unregistered.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(badgeReceiver)
        }
        super.onDestroy()
    }

    /**
     * Returns true for each handled id and false for any other, so unhandled items go on to other
     * handlers.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.account_home_page_statements -> {
                // The statements screen needs action 0; without it only an alert is shown.
                if (account!!.isAuthorizedAction(0)) {
                    account?.let {
                        findNavController()
                            .navigate(
                                navDirections.toStatementFragment(it)
                            )
                    }
                } else {
                    showAlertMessage(StringResourceIds.permission_denied_for_statement)
                }
            }
            ViewIds.account_home_page_limitations -> {
                LimitationsDialog(requireContext(), dialogViewModel, account!!.accountNo).show()
            }
            ViewIds.deposited_cheque -> {
                // Passes the account along even when null, with a fixed id and a title resource.
                findNavController().navigate(
                    navDirections.toAccountSelectionFragment(
                        "CHEQUE_TRANSFERRED",
                        R.string.cheque_transferred_title,
                        account
                    )
                )
            }
            ViewIds.payment_conditions -> {
                account?.let {
                    findNavController().navigate(
                        navDirections.toDepositRulesFragment(
                            it
                        )
                    )
                }
            }
            ViewIds.cheque_action -> {
                // Navigates by action id with a hand-built bundle rather than generated
                // directions, so these keys have to match what the destination reads.
                val bundle = bundleOf(
                    "ACCOUNT_TAG" to account,
                    "ID_TAG" to "CHEQUE_REMINDER",
                    "TITLE_TAG" to StringResourceIds.cheque_book
                )
                findNavController().navigate(
                    ViewIds.action_cartableContainerFragment_to_chequeInquiryFragment,
                    bundle
                )
            }
            ViewIds.create_request -> {
                createPaymentRequest()
            }

            else -> return false

        }

        return true
    }

    override fun onStart() {
        super.onStart()
        // Registered on the local manager, so only intents sent through LocalBroadcastManager,
        // such as those from the companion helpers, reach the receiver.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(badgeReceiver, IntentFilter("BADGE_UPDATE_TAG"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // offscreenPageLimit 1 keeps one page on each side of the current one alive.
        val adapter = CartableTabsAdapter(childFragmentManager, account)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = initialPage
        binding.viewPager.addOnPageChangeListener(this)
        binding.viewPager.offscreenPageLimit = 1
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Swaps each tab's default view for the adapter's custom view; this has to follow
        // setupWithViewPager, which creates the tabs.
        var i = 0
        while (i < binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.customView = adapter.getTabView(context, i, binding.tabLayout)
            i++
        }
        // Sets the first button state from the permission alone, whatever the starting page;
        // onPageScrolled then ties it to page 2.
        if (account!!.isAuthorizedAction(16)) {
            binding.fab.visibility =View.VISIBLE
            binding.fab.isEnabled = true
        } else {
            binding.fab.visibility =View.INVISIBLE
            binding.fab.isEnabled = false
        }
        // Needs the account set in onCreate, because the menu's visibility depends on its type and
        // permissions.
        setupPopupMenu()
        binding.aliasText.text = account!!.alias
        binding.accountNumberText.text = account!!.accountNo
        binding.fab.setOnClickListener(this::onCreateRequestClick)
        binding.popupAnchor.setOnClickListener(this::onMenuClick)
    }

    private fun onCreateRequestClick(view: View) {
        createPaymentRequest()
    }

    private fun onMenuClick(view: View) {
        showPopupMenu()
    }

    /**
     * Checks permission before navigating. With AppConfig.isRetryEnabled it opens the
     * destination-info screen with only the account number; otherwise it opens the create screen
     * with an empty PaymentRequest, the account and false.
     */
    private fun createPaymentRequest() {
        if (account!!.isAuthorizedAction(16)) {
            if (account != null) {
                findNavController()
                    .navigate(
                        if (AppConfig.isRetryEnabled) {
                            navDirections.toPaymentRequestDestinationInfoFragment(
                                account!!.accountNo,
                                null
                            )
                        } else {
                            navDirections.toCreatePaymentRequestFragment(
                                PaymentRequest(),
                                account!!,
                                false
                            )
                        }
                    )
            }
        } else {
            showAlertMessage(StringResourceIds.permission_denied_for_create_payment_requests)
        }
    }
    /**
     * Statements starts hidden and is shown only when action 0 is authorized. The cheque item
     * needs a current account and cheques enabled, and deposit rules are hidden when payment
     * conditions are disabled.
     */
    private fun setupPopupMenu() {
        context?.apply {
            popupMenu = PopupMenu(this, binding.popupAnchor).apply {
                inflate(R.menu.account_home_page_menu_items)
                setOnMenuItemClickListener(this@CartableContainerFragmentOld)
                menu.findItem(ViewIds.account_home_page_statements).apply {
                    title = title
                    isVisible = false
                }
                menu.findItem(ViewIds.account_home_page_limitations).apply {
                    title = title
                }
                menu.findItem(ViewIds.deposited_cheque).apply {
                    title = title
                    isVisible = AppConfig.getInstance().isChequeEnabled
                }
                val depositRulesItem = menu.findItem(ViewIds.payment_conditions)
                val chequeItem = menu.findItem(ViewIds.cheque_action).apply {
                    isVisible = false
                }
                chequeItem.isVisible =
                    account!!.type == Account.AccountType.TYPE_CURRENT && AppConfig.getInstance()
                        .isChequeEnabled
                if (!AppConfig.getInstance().isPaymentConditionsEnabled) {
                    depositRulesItem.isVisible = false
                }

                depositRulesItem.title = depositRulesItem.title


                if (account!!.isAuthorizedAction(0)) {
                    menu.findItem(ViewIds.account_home_page_statements).isVisible = true
                }
            }
        }
    }


    /**
     * Called from the popup anchor's click listener, after onViewCreated has run setupPopupMenu.
     */
    private fun showPopupMenu() {
        popupMenu!!.show()
    }


    companion object {
        /**
         * The receiver reads this as a badge update, e.g. badgeIntent(4, 1) shows 4 on tab 1 and
         * badgeIntent(0, 1) hides it.
         */
        fun badgeIntent(count: Int, page: Int): Intent {
            return Intent("BADGE_UPDATE_TAG").apply {
                putExtra("count", count)
                putExtra("page", page)
            }
        }

        /**
         * Uses the same action as badge updates and is told apart only by the "change_page" extra;
         * e.g. changePageIntent(2) moves the pager to page 2.
         */
        fun changePageIntent(page: Int): Intent {
            return Intent("BADGE_UPDATE_TAG").apply {
                putExtra("change_page", page)
            }
        }

        /** The pages build their badge and page-change intents under these names. */
        fun buildBadgeIntent(count: Int, page: Int): Intent = badgeIntent(count, page)

        /**
         * Delegates straight to changePageIntent, so both give the same intent.
         */
        fun buildPageIntent(page: Int): Intent = changePageIntent(page)
    }
}
