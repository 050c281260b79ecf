/*
 * Hosts the tutorial pager, whose adapter builds pages from items loaded out of resources, with an
 * indicator that follows the pager. The finish button's label switches between cancel and finish
 * as the user reaches the last page. Tapping the button on any page navigates to the main screen
 * and then has the hosting RootActivity refresh its views. The companion factory packs two origin
 * flags into the arguments, and onCreate reads them back.
 */
package ir.dradevo.kilid.presentation.ui.fragment.intro

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentTutorialBinding
import ir.dradevo.kilid.presentation.ui.activity.RootActivity
import ir.dradevo.kilid.R
import unnamed.FormatUtils
import unnamed.StringResourceIds
import unnamed.TutorialPagerAdapter
import unnamed.viewBinding

class TutorialFragment : BaseFragment(R.layout.fragment_tutorial),
    View.OnClickListener, ViewPager.OnPageChangeListener {

    private val binding by viewBinding(FragmentTutorialBinding::bind)
    /**
     * Lazy, so resources and childFragmentManager are first touched once the view is set up, and
     * the same adapter supplies the page count in onPageSelected.
     */
    private val pagerAdapter by lazy {
        TutorialPagerAdapter(childFragmentManager, FormatUtils.loadTutorialItems(resources))
    }

    private var isFromProfile = false
    private var isFromRoot = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags stay false when the arguments or either key is absent.
        arguments?.let { bundle ->
            isFromProfile = bundle.getBoolean(FROM_PROFILE_FRAGMENT, false)
            isFromRoot = bundle.getBoolean(FROM_ROOT_FRAGMENT, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            viewPager.adapter = pagerAdapter
            indicator.setViewPager(viewPager)
            finishButton.setOnClickListener(this@TutorialFragment)
            viewPager.addOnPageChangeListener(this@TutorialFragment)
        }


    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // With four pages, only position 3 (count - 1) gets the finish label, and positions 0 to 2
        // get cancel. The label changes only on selection, so the layout's own text holds until
        // the first swipe.
        val label = if (position == pagerAdapter.count - 1)
            StringResourceIds.finish else StringResourceIds.cancel
        binding.finishButton.setText(label)
    }

    override fun onClick(view: View) {
        // Navigation runs before the refresh, and the cast requires the host activity to be
        // RootActivity.
        findNavController()
            .navigate(R.id.action_tutorialFragment_to_mainFragment)
        (activity as RootActivity).refreshViews()
    }

    companion object {
        private const val FROM_PROFILE_FRAGMENT = "IS_FROM_PROFILE"
        private const val FROM_ROOT_FRAGMENT = "IS_FROM_ROOT"

        fun newInstance(fromProfileFragment: Boolean, fromRootFragment: Boolean) =
            TutorialFragment().apply {
                arguments = bundleOf(
                    FROM_PROFILE_FRAGMENT to fromProfileFragment,
                    FROM_ROOT_FRAGMENT to fromRootFragment
                )
            }
    }

}
