/*
 * Drives the onboarding pager and scrubs one Lottie animation in step with swiping. The animation
 * first plays up to an opening stop. After that, each scroll callback sets its progress within the
 * segment of the page being left. The skip text is set from the current page one second after
 * setup and again on each page selection, so it appears only on the third page. Tapping it
 * navigates onward, with the destination chosen by the app config's maintenance flag.
 */
package ir.dradevo.kilid.presentation.ui.fragment.intro

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.RenderMode
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentOnboardingBinding
import ir.dradevo.kilid.R
import unnamed.OnBoardingPagerAdapter
import unnamed.maxProgress
import unnamed.viewBinding

class OnBoardingFragment :
    BaseFragment(R.layout.fragment_onboarding), ViewPager.OnPageChangeListener, View.OnClickListener {

    private val binding by viewBinding(FragmentOnboardingBinding::bind)

    /**
     * The first onPageScrolled call consumes this flag, so that callback cannot overwrite the
     * animation's starting progress.
     */
    private var skipFirstTimeAnimationAndTextUpdate = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            onBoardingVP!!.adapter = OnBoardingPagerAdapter(context)

            indicator!!.setViewPager(onBoardingVP)
            onBoardingVP!!.addOnPageChangeListener(this@OnBoardingFragment)
            delayedUpdate()
            skipText!!.setOnClickListener(this@OnBoardingFragment)
            onBoardingAnimation.apply {
                this.setRenderMode(RenderMode.HARDWARE)
                this.progress = 0.0F
                // Stops the opening play where page 0's scrubbing segment begins.
                this.maxProgress = 0.28611112F
                this.playAnimation()
            }

            // Reset on each view creation so that a recreated view also ignores its first scroll
            // callback.
            skipFirstTimeAnimationAndTextUpdate = true
        }
    }

    /**
     * Sets the skip text once, one second after setup, so it matches the page shown before any
     * swipe. The interval is longer than the duration, so only onFinish does work, and the view
     * check skips the update if the view is gone.
     */
    private fun delayedUpdate() {
        object : CountDownTimer(1000L, 1001L) {
            override fun onFinish() {
                view?.let {
                    updateSkipText()
                }
            }

            override fun onTick(tick: Long) {

            }
        }.start()
    }

    private fun updateSkipText() {
        setSkipTextVisibility(binding.onBoardingVP!!.currentItem)
    }


    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        // Ignore the first scroll callback after setup
        if (skipFirstTimeAnimationAndTextUpdate) {
            skipFirstTimeAnimationAndTextUpdate = false
            return
        }

        // Map the scroll offset onto the animation segment of the current page
        val animationView = binding.onBoardingAnimation
        // Each segment runs from its page's start value to the next page's start, so the
        // multiplier is the segment length. For example, position 0 at offset 0.5 gives 0.28611112
        // + 0.10277778 = 0.3888889. Other positions leave the animation unchanged.
        when (position) {
            0 -> {
                animationView.maxProgress = 0.49166667f
                animationView.progress = positionOffset * 0.20555556f + 0.28611112f
            }

            1 -> {
                animationView.maxProgress = 1.0f
                animationView.progress = positionOffset * 0.5083333f + 0.49166667f

            }
        }

    }

    override fun onPageSelected(position: Int) {
        setSkipTextVisibility(position)
    }

    private fun setSkipTextVisibility(position: Int) {
        binding.skipText!!.visibility = when (position) {
            2 -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * In maintenance mode the flow goes to the phone screen; otherwise it goes to national-code
     * registration.
     */
    override fun onClick(v: View) {
        if (AppConfig.instance.isMaintenanceEnabled) {
            findNavController()
                .navigate(R.id.action_onBoardingFragment_to_getPhoneFragment)
            return
        }
        findNavController()
            .navigate(R.id.action_onBoardingFragment_to_registerNationalCodeFragment)
    }
}
