/*
 * Hosts a ViewPager of account pages, with tab views that move to pages 0, 1 or 2 and highlight
 * the current page. The starting page comes from a "tab" argument, or else from whether the user
 * is active. While the fragment is started, two local broadcasts are handled: "request_activation"
 * clicks the kilid tab, and "switch_tab" jumps to the page in its "tab_id" extra. Back must be
 * pressed twice within two seconds to finish the activity. The drawer is locked while paused, and
 * notification permission is requested on Android 13 and above.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.presentation.ui.activity.RootActivity
import unnamed.AccountPagerAdapter
import unnamed.DialogModelBase
import unnamed.RationaleDialog
import unnamed.hide

class MainFragment : BaseFragment() {

    /**
     * Clicking kilid runs its click listener, which shows page 1. Before onViewCreated, kilid is
     * null and the broadcast does nothing.
     */
    private val activationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            kilid?.performClick()
        }
    }

    /**
     * These are filled by findViewById in onViewCreated and may be null, so every use goes through
     * ?.
     */
    private var viewPager: ViewPager? = null
    private var tabHolder: View? = null
    private var services: View? = null
    private var contactUs: View? = null
    private var kilid: View? = null
    private var cards: View? = null
    /**
     * Set to true by the first back press and cleared 2000 ms later.
     */
    private var exitPending = false
    private lateinit var mAdapter: AccountPagerAdapter
    /**
     * Registered as a property initializer, before the fragment is created, as
     * registerForActivityResult requires. The granted flag is ignored.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { aBoolean: Boolean? ->
    }

    /**
     * Below API 33, or when permission is already granted, nothing is asked. When the system
     * advises a rationale, the lambda given to RationaleDialog launches the request. Otherwise the
     * request launches at once.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    val message = getString(R.string.notif_permission_rationale,
                            getString(R.string.app_name))
                    val dialog = RationaleDialog(message, null,
                            { permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) })
                    DialogModelBase.show(dialog, parentFragmentManager, null, true)
                } else {
                    // Directly ask for the permission
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    private val switchTabReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or a missing extra gives -1, which fails the check. Only 0, 1 and 2
            // change the page, without animation.
            val tab = intent?.getIntExtra("tab_id", -1) ?: -1
            if (tab == 2 || tab == 0 || tab == 1) {
                viewPager?.setCurrentItem(tab, false)
            }
        }
    }

    /**
     * For example, a press at 0 s shows the toast, and a press at 1.5 s finishes the activity. A
     * press at 2.5 s instead finds the flag cleared and shows the toast again.
     */
    private fun handleBackPress() {
        if (exitPending) {
            baseActivity.finish()
        } else {
            exitPending = true
            Toast.makeText(context, R.string.press_back_again_to_exit, Toast.LENGTH_SHORT).show()
            // Handler() binds to the calling thread's Looper, and back presses are handled on the
            // main thread.
            Handler().postDelayed({ this.exitPending = false }, 2000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments persist across recreation, so a "url" argument opens the external viewer only
        // on the first creation, not when the fragment is recreated from saved state.
        arguments?.let {
            val url = it.getString("url")
            if (url != null && savedInstanceState == null) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Only for a RootActivity host with the drawer enabled. The drawer stays locked between
        // onPause and the next onResume.
        if (AppConfig.isDrawerEnabled() && baseActivity is RootActivity) {
            (baseActivity as RootActivity).lockDrawer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppConfig.isDrawerEnabled() && baseActivity is RootActivity) {
            (baseActivity as RootActivity).unlockDrawer()
        }
    }

    override fun onStart() {
        super.onStart()
        val context = context
        if (context != null) {
            val lbm = LocalBroadcastManager.getInstance(context)
            // Registered in onStart and unregistered in onStop, so tab switching and activation
            // clicks only happen while the fragment is visible.
            lbm.registerReceiver(activationReceiver, IntentFilter("request_activation"))
            lbm.registerReceiver(switchTabReceiver, IntentFilter("switch_tab"))
        }
    }

    override fun onStop() {
        super.onStop()
        val context = context
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(activationReceiver)
            LocalBroadcastManager.getInstance(context).unregisterReceiver(switchTabReceiver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewPager = view.findViewById(R.id.view_pager)
        tabHolder = view.findViewById(R.id.tab_holder)
        services = view.findViewById(R.id.services)
        contactUs = view.findViewById(R.id.contact_us)
        kilid = view.findViewById(R.id.kilid)
        cards = view.findViewById(R.id.cards)
        // The pages outlive this view (kept in childFragmentManager): a new view takes the same adapter.
        if (!::mAdapter.isInitialized) mAdapter = AccountPagerAdapter(childFragmentManager)
        viewPager?.let {
            it.adapter = mAdapter
            // Keeps up to three pages on each side of the current one alive, so switching among
            // the three positions does not recreate page views.
            it.offscreenPageLimit = 3
            it.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Page 2 highlights both contactUs and cards, and both of them click through to
                // page 2.
                override fun onPageSelected(position: Int) {
                    services?.isSelected = position == 0
                    contactUs?.isSelected = position == 2
                    kilid?.isSelected = position == 1
                    cards?.isSelected = position == 2

                }
            })
        }
        services?.setOnClickListener { viewPager?.setCurrentItem(0, false) }
        kilid?.setOnClickListener { viewPager?.setCurrentItem(1, false) }
        contactUs?.setOnClickListener { viewPager?.setCurrentItem(2, false) }
        cards?.setOnClickListener { viewPager?.setCurrentItem(2, false) }
        val args = arguments
        // ViewPager keeps tabId within the adapter's range. A value outside 0 to 2 moves the pager
        // but highlights no tab.
        if (args != null && args.containsKey("tab")) {
            val tabId = args.getInt("tab")
            viewPager?.setCurrentItem(tabId, false)
            when (tabId) {
                0 -> services?.isSelected = true
                1 -> kilid?.isSelected = true
                2 -> {
                    cards?.isSelected = true
                    contactUs?.isSelected = true
                }
            }

        } else {
            // Without a "tab" argument, an active user lands on page 1. Otherwise the index comes
            // from AppConfig.initialPage, while the highlight always goes to services.
            viewPager?.setCurrentItem(
                if (UserInfo.getIsActive()) 1 else AppConfig.initialPage
            )
            if (UserInfo.getIsActive()) {
                kilid?.isSelected = true
            } else {
                services?.isSelected = true
            }
        }

        // With a single page there is nothing to switch between, so the tab row is hidden.
        if (mAdapter.getCount() == 1) {
            tabHolder?.let { hide(it) }
        }
        addBackPressCallback(viewLifecycleOwner) { this.handleBackPress() }
        // Runs on every view creation, but only prompts while the permission is not granted.
        requestNotificationPermission()
    }

    companion object {
        /**
         * The action matches activationReceiver's IntentFilter. Sending this intent through
         * LocalBroadcastManager while the fragment is started clicks the kilid tab. Each call
         * returns a new Intent.
         */
        fun createActivationIntent(): Intent {
            return Intent("request_activation")
        }

        /** The same intent, as the activation dialog names it. */
        fun activationAction(): Intent = createActivationIntent()
    }
}
