/*
 * Backs a ViewPager2 whose page count is the number of PageType constants. Each position is mapped
 * to a PageType through its of() value, and that one PageType picks both the fragment and the tab
 * title, so a page's content and its title always agree.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.CartableFragment

/**
 * The pages of the payment-request cartable (CartableContainerFragment's ViewPager2), one per
 * PageType in tab order: requests waiting for signatures, ready to pay, paid. Each tab gets a
 * custom view with the page title and a hidden badge (ids container/count) that the container
 * fills from the pages' counts.
 */
class CartablePageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val sourceAccount: Account
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = PageType.values().size

    override fun createFragment(position: Int): Fragment =
        CartableFragment.newInstance(sourceAccount, pageAt(position))

    /** The tab view of one page; the badge starts hidden until a count arrives. */
    fun createTabView(context: Context?, position: Int, parent: ViewGroup): View {
        // Uses the parent's context when none is given. The view is inflated without attaching, so
        // the caller must add it.
        val view = LayoutInflater.from(context ?: parent.context).inflate(R.layout.tab_cartable_badge, parent, false)
        view.findViewById<TextView>(R.id.tab_title).setText(titleOf(pageAt(position)))
        return view
    }

    companion object {
        /**
         * Finds the PageType whose of() equals the position. first throws NoSuchElementException
         * when none matches, so the of() values must cover every position from 0 to the item count
         * minus one.
         */
        fun pageAt(position: Int): PageType = PageType.values().first { it.of() == position }

        private fun titleOf(page: PageType): Int = when (page) {
            PageType.WAIT -> R.string.waiting_for_sign
            PageType.READY -> R.string.ready_to_pay
            PageType.PAID -> R.string.finished
        }
    }
}
