/*
 * Shows the home screen's slider and service tiles, built from a Configs object that either is
 * cached on the application or is fetched through PaymentRestClient. loadConfigs chooses between
 * the cached copy and a network call. The fragment is its own Retrofit callback, so onResponse and
 * onFailure stop the swipe-refresh spinner and pass the body to bindHomeData. bindHomeData
 * rebuilds the slider pager and the rows of paired HomeItemViews, and each row gets this fragment
 * as its click listener. onHomeItemClick then sends a tapped item to an external URL or, by its
 * target, to a navigation action, the phone dialer, the chat bot request or a toast.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import ir.dradevo.kilid.app.AbstractApplication
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.cheque.chakad.servicemenu.ServiceModel
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.model.Configs
import ir.dradevo.kilid.model.HomeItem
import ir.dradevo.kilid.model.HomeTargets
import ir.dradevo.kilid.model.SystemResponse
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import unnamed.BaseRestCallback
import ir.dradevo.kilid.presentation.ui.activity.RootActivity
import ir.dradevo.kilid.presentation.ui.customview.HomeItemView
import ir.dradevo.kilid.presentation.ui.fragment.MainFragmentDirections
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.FragmentHomeBinding
import unnamed.HomeItemClickListener
import ir.dradevo.kilid.R
import unnamed.PaymentRestClient
import unnamed.SliderAdapter
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.makeInvisible
import unnamed.makeVisible
import unnamed.viewBinding

class HomeFragment : BaseFragment(), Callback<Configs>, HomeItemClickListener {

    /**
     * Bound to the inflated fragment_home view through FragmentHomeBinding::bind, so it is only
     * usable after onCreateView has returned that view.
     */
    private val binding by viewBinding(FragmentHomeBinding::bind)
    /**
     * Resolved from Koin on first use and used for both the getConfigs and getChatBot requests.
     */
    private val apiService: PaymentRestClient by inject()

    /**
     * Holds the generated MainFragmentDirections object, whose factory methods build the
     * navigation actions used in onHomeItemClick.
     */
    private val itemListener = MainFragmentDirections

    override fun getGuideKey(): String =
        "request/vitrin.html"

    /**
     * Only inflates fragment_home; the binding is attached to this view later.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_home, container, false)

    override fun onResponse(call: Call<Configs>, response: Response<Configs>) {
        // The reply can arrive after the view is gone or after the call was cancelled, and
        // returning early keeps binding from being touched in either state.
        if (!isViewReady() || call.isCanceled) return
        binding.swipeRefresh.isRefreshing = false
        // Retrofit gives a null body for a non-success status, so the spinner stops but the
        // current content stays as it was.
        response.body()?.let { bindHomeData(it) }
    }

    override fun onFailure(call: Call<Configs>, t: Throwable) {
        // Returns silently when the fragment is detached or has no view, because both binding and
        // the error message need them.
        if (!isAdded || view == null || context == null) return
        binding.swipeRefresh.isRefreshing = false
        showErrorMessage(StringResourceIds.connection_error)
    }

    /**
     * Does nothing when homeData is null; slider and homeItems are each optional and are skipped
     * independently.
     */
    private fun bindHomeData(configs: Configs) {
        configs.homeData?.let { data ->

            data.slider?.let { sliders ->
                binding.slider.apply {
                    // Keeps two pages on each side of the current page attached, so swiping to a
                    // neighbour does not wait for it to be created.
                    offscreenPageLimit = 2
                    orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    // A new adapter is made on every bind, so a refresh replaces the old slides.
                    adapter = SliderAdapter(sliders, this@HomeFragment)
                    // Puts 24 pixels of margin between adjacent pages.
                    setPageTransformer(MarginPageTransformer(24))
                }.also { viewPager ->
                    binding.dotsIndicator.setViewPager2(viewPager)
                }
                // One slide or none gets no dots: a size of 1 hides the indicator and a size of 3
                // shows it.
                if (sliders.size <= 1) {
                    binding.dotsIndicator.makeInvisible()
                } else {
                    binding.dotsIndicator.makeVisible()
                }
            }

            binding.items.run {
                // Cleared first so that a refresh does not append a second set of rows.
                removeAllViews()
                data.homeItems?.let { items ->
                    // Each HomeItemView shows two items side by side
                    var i = 0
                    // Steps by two, so 5 items give the rows (0,1), (2,3) and (4,null).
                    while (i < items.size) {
                        addView(
                            HomeItemView(
                                requireContext(),
                                items[i],
                                try {
                                    // With an odd count the last i + 1 is out of range, and the
                                    // caught exception turns it into a null right-hand item.
                                    items[i + 1]
                                } catch (e: IndexOutOfBoundsException) {
                                    null
                                },
                                this@HomeFragment
                            )
                        )
                        i += 2
                    }
                }
            }
        }
    }

    /**
     * The first load uses the cached configs when they exist; the pull-to-refresh gesture always
     * goes to the network.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitleById(view, StringResourceIds.vitrin_services)
        loadConfigs(false)
        binding.swipeRefresh.setOnRefreshListener { refreshConfigs() }
        binding.menu.setOnClickListener(this::onMenuClick)
    }

    private fun refreshConfigs() {
        loadConfigs(true)
    }

    private fun onMenuClick(view: View) {
        // Toggles the drawer only when the menu is enabled and the host is RootActivity; otherwise
        // the click does nothing.
        if (AppConfig.isMenuEnabled && baseActivity is RootActivity)
            (baseActivity as RootActivity).toggleDrawer()
    }

    private fun loadConfigs(forceRefresh: Boolean) {
        // Reads the Configs held on the application object, where null means none is stored.
        val configs = (baseActivity.application as AbstractApplication).configs
        if (configs != null && !forceRefresh) {
            bindHomeData(configs)
        } else {
            // A forced refresh skips the cached copy, and the result lands in onResponse or
            // onFailure. The fetched Configs is bound but not stored back on the application here.
            apiService.getConfigs().enqueue(this)
        }
    }

    override fun onHomeItemClick(homeItem: HomeItem) {
        val url = homeItem.url
        // A url takes precedence, so an item that has both a url and a target opens the url.
        if (url != null) openUrl(url)
        else if (homeItem.target != null) {
            val target = homeItem.target
            // Each listed target maps to one action; any other value falls into the empty else
            // branch and the tap does nothing.
            when (target) {
                HomeTargets.TARGET_DASHBOARD -> findNavController().navigate(itemListener.toDashBoardTabHolder())
                HomeTargets.TARGET_SHEBA -> findNavController().navigate(itemListener.toIbanInquiry())
                HomeTargets.CALL_CENTER -> dialCallCenter()
                // The cheque screen is reached through a raw action id, and the service type is
                // passed under SERVICE_CHEQUE_KEY.
                HomeTargets.CHEQUE -> findNavController().navigate(
                    ViewIds.action_mainFragment_to_chequeService,
                    bundleOf("SERVICE_CHEQUE_KEY" to ServiceModel.ServiceType.Cheque)
                )
                // isUpdateCheckEnabled chooses between the toTashilat and the toTashilatOld
                // destinations.
                HomeTargets.TASHILAT -> if (AppConfig.isUpdateCheckEnabled) findNavController().navigate(
                    itemListener.toTashilat()
                ) else findNavController().navigate(itemListener.toTashilatOld())
                HomeTargets.COMING_SOON -> Toast.makeText(
                    context,
                    StringResourceIds.coming_soon_message,
                    Toast.LENGTH_SHORT
                ).show()
                HomeTargets.CHAT_BOT -> openChatBot()
                HomeTargets.UNKNOWN -> Toast.makeText(
                    context,
                    StringResourceIds.update_to_use_feature_message,
                    Toast.LENGTH_SHORT
                ).show()
                else -> {}
            }
        }
    }

    /** The chat bot: the bank gives the chat page's address and this customer's token (SystemResponse). */
    private fun openChatBot() {
        // Asks for the chat page of the current UserInfo.nationalId. The reply is asynchronous, so
        // the view is checked again before navigating.
        apiService.getChatBot(UserInfo.nationalId).enqueue(object : BaseRestCallback<SystemResponse>() {
            override fun onResponse(response: Response<*>) {
                // A missing body ends the callback without any feedback to the user.
                val chat = response.body() as SystemResponse? ?: return
                if (isViewReady()) findNavController().navigate(ViewIds.action_mainFragment_to_chatBotFragment, bundleOf("CHAT_BOT_KEY" to chat))
            }

            override fun onError(error: ResponseError) {
                showErrorMessage(error.message)
            }
        })
    }

    private fun dialCallCenter() {
        val intent = Intent(Intent.ACTION_VIEW)
        // Builds a tel: URI from AppConfig.supportPhone; ACTION_VIEW on it opens the dialer with
        // the number filled in but does not place the call.
        intent.data = Uri.parse("tel:${AppConfig.supportPhone}")
        startActivity(intent)
    }

    /**
     * Hands any URI string to whichever app handles ACTION_VIEW, so it is not limited to web
     * addresses.
     */
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
