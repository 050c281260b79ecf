/*
 * Shows a swipeable onboarding tutorial and then navigates to the next screen. The tutorial items
 * from TutorialProvider feed a pager adapter whose pages the ViewPager shows, with the indicator
 * following it. The fragment listens to page changes so it can swap its buttons on the final page.
 * Tapping either the done or the understand button navigates away through the same action.
 */
package ir.dradevo.kilid.cheque.chakad.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.cheque.databinding.FragmentChakadOnboardingBinding
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.gone
import unnamed.hide
import unnamed.show
import unnamed.viewBinding

class ChakadOnBoardingFragment : BaseFragment(R.layout.fragment_chakad_onboarding),
        ViewPager.OnPageChangeListener {

    private val binding: FragmentChakadOnboardingBinding by viewBinding(FragmentChakadOnboardingBinding::bind)
    /**
     * Built lazily on first use in onViewCreated, since it needs childFragmentManager and
     * resources, which belong to the attached fragment. onPageSelected reads its count to find the
     * last page.
     */
    private val adapter by lazy {
        ChakadOnBoardingPagerAdapter(
            childFragmentManager,
            TutorialProvider.getTutorialItems(resources)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(view, R.string.cheque_service)

        binding.viewPager.adapter = adapter
        // The pager needs its adapter before the indicator is bound to it, so these two lines must
        // stay in this order.
        binding.indicator.setViewPager(binding.viewPager)

        binding.done.setOnClickListener { onDoneClicked(it) }
        binding.understand.setOnClickListener { onUnderstandClicked(it) }
        binding.next.setOnClickListener { onNextClicked(binding, it) }

        binding.viewPager.addOnPageChangeListener(this)
    }


    override fun onPageScrollStateChanged(state: Int) = Unit

    /**
     * The buttons change only when a page is selected. For example, with 3 items count - 1 is 2,
     * so selecting position 2 hides done and next and shows understand. Positions 0 and 1 show
     * done and next and remove understand.
     */
    override fun onPageSelected(position: Int) {
        if (position == adapter.count - 1) {
            binding.done.hide()
            binding.understand.show()
            binding.next.hide()
        } else {
            binding.done.show()
            binding.understand.gone()
            binding.next.show()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        Unit

    private fun onDoneClicked(view: View) {
        navigateToChekadFragment()
    }

    private fun onUnderstandClicked(view: View) {
       navigateToChekadFragment()
    }

    /**
     * Advances one page with a smooth scroll. Any button change then comes from onPageSelected.
     */
    private fun onNextClicked(binding: FragmentChakadOnboardingBinding, view: View) {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
    }
    private fun navigateToChekadFragment() {
        (findNavController()).navigate(R.id.action_chakadOnBoardingFragment_to_chekadFragment)
    }
}
