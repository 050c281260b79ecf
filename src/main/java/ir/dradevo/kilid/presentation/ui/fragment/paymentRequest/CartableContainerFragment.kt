/*
 * Shows one account's cartable pages in a pager with tabs, starting at the page and account read
 * from the fragment arguments in onCreate. setupPager sets up the adapter, tab titles and the
 * buttons, which navigate with that account. The view model's CartableSize states update the tab
 * badges, and its Scroll effect moves the pager and reports the new page back. currentPage follows
 * the selected page, so a rebuilt view reopens the last page shown.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.ViewEvent
import unnamed.ViewState
import ir.dradevo.kilid.databinding.FragmentCartableContainerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CartableContainerEffect
import unnamed.CartableContainerViewEvent
import unnamed.CartableContainerViewModel
import unnamed.CartableContainerViewState
import unnamed.CartablePageAdapter
import unnamed.PageType
import unnamed.viewBinding

class CartableContainerFragment : BaseFragment(R.layout.fragment_cartable_container) {

    companion object {}

    override fun getGuideKey(): String =
        "request/cartable.html"

    private lateinit var sourceAccount: Account
    private lateinit var viewPager: ViewPager2
    val binding: FragmentCartableContainerBinding by viewBinding(FragmentCartableContainerBinding::bind)
    val viewModel by viewModel<CartableContainerViewModel>()
    /**
     * Starts at the WAIT position, but onCreate replaces it with the "page" argument, and page
     * changes keep it current after that.
     */
    private var currentPage = PageType.WAIT.of()

    private val navigator = CartableContainerFragmentDirections

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required: requireArguments throws if none were passed, and the cast throws
        // if "account" is missing or is not an Account.
        requireArguments().run {
            currentPage = getInt("page")
            sourceAccount = getSerializable("account") as Account
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observing, because the Scroll handler uses viewPager and only setupPager
        // assigns it.
        setupPager()
        viewModel.observe(
            viewLifecycleOwner,
            ::observerViewState,
            ::observeViewEvent
        )
    }

    private fun setupPager() {
        val adapter =
            CartablePageAdapter(childFragmentManager, lifecycle, sourceAccount)
        binding.cartablePager.run {
            this.adapter = adapter
            val tabLayout = binding.header.tabLayout
            // Each tab gets a custom view from the adapter and then a title chosen by position. A
            // position that matches none of the three PageType values keeps its custom view but
            // gets no title.
            TabLayoutMediator(tabLayout, this) { tab, position ->
                tab.customView = adapter.createTabView(tabLayout.context, position, tabLayout)
                when {
                    position == PageType.WAIT.of() -> tab.setText(R.string.waiting_for_sign)
                    position == PageType.READY.of() -> tab.setText(R.string.ready_to_pay)
                    position == PageType.PAID.of() -> tab.setText(R.string.finished)
                }
            }.attach()
            // Saves the selection so that a rebuilt view calls setCurrentItem with the last page
            // shown.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                }
            })
            // Passing false jumps to the starting page without a scroll animation.
            setCurrentItem(currentPage, false)
            offscreenPageLimit = 1
            viewPager = this
        }
        binding.header.newRequestButton.setOnClickListener {
            val directions = navigator.actionToPaymentRequest(sourceAccount)
            findNavController().navigate(directions)
        }
        binding.header.menuButton.setOnClickListener {
            findNavController().navigate(PaymentRequestDirections.actionToCartableBottomSheet(sourceAccount))
        }
        // Turns off swiping. Tab taps through the mediator and setCurrentItem calls can still
        // change the page.
        viewPager.isUserInputEnabled = false
    }

    /**
     * Finds the badge inside the tab's custom view by the page's position, and does nothing if
     * there is no such tab or custom view. For example, WAIT with 0 items hides the badge, while
     * PAID with 0 items still shows "0".
     */
    fun updateTabBadge(status: PageType, cartableSize: Int) {
        binding.header.tabLayout.getTabAt(status.of())?.customView?.run {
            val contentView = findViewById<View>(R.id.container)
            val countView = findViewById<TextView>(R.id.count)
            if (cartableSize == 0 && status != PageType.PAID) {
                contentView.visibility = View.GONE
            } else {
                contentView.visibility = View.VISIBLE
                countView.text = cartableSize.toString()
                ViewCompat.setBackgroundTintList(
                    contentView,
                    ColorStateList.valueOf(resources.getColor(R.color.badge_color))
                )
            }
        }
    }

    private fun observeViewEvent(event: ViewEvent) {
        when (event) {
            is CartableContainerEffect.Scroll -> {
                // Scrolls with animation first and then tells the view model the destination
                // position.
                viewPager.setCurrentItem(event.dest.of(), true)
                viewModel.handleEvent(CartableContainerViewEvent.View(event.dest.of()))
            }

            else -> {

            }
        }
    }

    private fun observerViewState(state: ViewState) {
        when (state) {
            is CartableContainerViewState.CartableSize -> {
                // Each CartableSize state refreshes the badge of one tab. Other states are
                // ignored.
                updateTabBadge(
                    state.page,
                    state.data
                )
            }

            else -> {

            }
        }
    }
}
