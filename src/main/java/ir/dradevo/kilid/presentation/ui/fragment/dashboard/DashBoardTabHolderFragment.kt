/*
 * Hosts the dashboard tabs in a ViewPager linked to a TabLayout, giving each tab a custom view
 * from the adapter. When vtmEnabled is set and the host is RootActivity, the profile button
 * toggles that activity's drawer, and onStart unlocks the drawer. Otherwise the button opens
 * ProfileFragment.
 */
package ir.dradevo.kilid.presentation.ui.fragment.dashboard

import android.os.Bundle
import android.view.View
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentDashboardHolderBinding
import ir.dradevo.kilid.presentation.ui.activity.RootActivity
import ir.dradevo.kilid.presentation.ui.fragment.setting.ProfileFragment
import unnamed.DashboardTabsAdapter
import unnamed.viewBinding

class DashBoardTabHolderFragment : BaseFragment(R.layout.fragment_dashboard_holder) {

    val binding by viewBinding(FragmentDashboardHolderBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dashboardTabsAdapter = DashboardTabsAdapter(childFragmentManager)
        binding.viewPager.apply {
            adapter = dashboardTabsAdapter
            offscreenPageLimit = 1
            // Opens on the last tab; with three tabs, count - 1 selects index 2.
            currentItem = dashboardTabsAdapter.count - 1
        }

        // This builds the tabs from the adapter, so the custom-view loop must run after it, or
        // getTabAt finds no tabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = dashboardTabsAdapter.getTabView(
                context,
                i, binding.tabLayout
            )
        }

        binding.profileButton.setOnClickListener { navigateToProfile() }
    }

    private fun navigateToProfile() {
        if (getBaseActivity() != null) {
            // Without vtmEnabled or a RootActivity host, the profile opens as a fragment instead
            // of through the drawer.
            if (AppConfig.getInstance().vtmEnabled && getBaseActivity() is RootActivity) (getBaseActivity() as RootActivity).toggleDrawer()
            else openFragment(ProfileFragment())
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the drawer is unlocked again whenever the dashboard returns to
        // view.
        refreshRootActivity()
    }

    private fun refreshRootActivity() {
        if (AppConfig.getInstance().vtmEnabled && getBaseActivity() is RootActivity) (getBaseActivity() as RootActivity).unlockDrawer()
    }

    companion object
}
