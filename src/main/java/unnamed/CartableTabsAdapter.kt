/*
 * Backs an old-style ViewPager with one page per entry of PAGE_TITLES. The position is passed
 * unchanged to CartableFragmentOld as its page number, and the same index picks the tab title, so
 * reordering PAGE_TITLES changes the titles without changing the pages. Only the visible fragment
 * is resumed.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.CartableFragmentOld

/**
 * The three pages of the old cartable container, by page type: 0 paid requests, 1 requests
 * ready to pay, 2 requests waiting for signatures. Each tab gets a custom view with the page
 * title and a hidden badge (ids container/count) that the container fills from the pages' counts.
 */
class CartableTabsAdapter(fm: FragmentManager, private val account: Account?) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = PAGE_TITLES.size

    override fun getItem(position: Int): Fragment = CartableFragmentOld.newInstance(position, account)

    /** The tab view of one page; the badge starts hidden until a count arrives. */
    fun getTabView(context: Context?, position: Int, parent: ViewGroup): View {
        val view = LayoutInflater.from(context ?: parent.context).inflate(R.layout.tab_cartable_badge, parent, false)
        // position must be below PAGE_TITLES.size, or the array lookup throws.
        view.findViewById<TextView>(R.id.tab_title).setText(PAGE_TITLES[position])
        return view
    }

    companion object {
        /**
         * Indexed by position; the order of the entries must match the page numbering that
         * CartableFragmentOld receives.
         */
        private val PAGE_TITLES = intArrayOf(R.string.finished, R.string.ready_to_pay, R.string.waiting_for_sign)
    }
}
