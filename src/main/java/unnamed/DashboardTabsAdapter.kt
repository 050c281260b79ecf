/*
 * Gives the sign dashboard's pager one fragment per title and builds each fragment from the page
 * index itself, so the order of TITLES decides which group each position shows. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed and the others stay
 * started. getTabView builds the custom tab label from the same list.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ir.dradevo.kilid.presentation.ui.fragment.dashboard.DashboardFragment

/**
 * The sign dashboard's three tabs, each a DashboardFragment of one status group: finished
 * (done, rejected), in progress, and waiting for the user (pending, created).
 */
class DashboardTabsAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = TITLES.size

    override fun getItem(position: Int): Fragment = DashboardFragment.newInstance(position)

    override fun getPageTitle(position: Int): CharSequence = TITLES[position]

    /** The custom view of tab [position]: its title. */
    fun getTabView(context: Context?, position: Int, parent: ViewGroup?): View {
        // Inflated against parent to get layout params, but not attached to it.
        val view = LayoutInflater.from(context).inflate(R.layout.tab_dashboard, parent, false)
        view.findViewById<TextView>(R.id.dashboard_tab_title).text = TITLES[position]
        return view
    }

    private companion object {
        val TITLES = listOf("انجام شده", "در حال انجام", "در انتظار امضا")
    }
}
