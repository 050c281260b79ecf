package ir.dradevo.kilid.presentation.ui.fragment.vitrin.sejam

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentSejamWebBinding
import java.net.URISyntaxException
import java.net.URLEncoder
import androidx.core.content.ContextCompat
import ir.dradevo.kilid.R
import unnamed.SejamViewModel
import unnamed.StringResourceIds
import unnamed.StringResources
import unnamed.ViewIds
import unnamed.setOnClickAction
import unnamed.viewBinding

class SejamWebFragment : BaseFragment(R.layout.fragment_sejam_web) {

    /**
     * The same four permissions are requested as a group and scanned for rationale;
     * checkPermissionsAndLoad tests each of them separately.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
    )

    private val binding by viewBinding(FragmentSejamWebBinding::bind)
    private val viewModel by navArgs<SejamViewModel>()
    private lateinit var sejamUrl: String
    private lateinit var sejamRequestBody: String

    private lateinit var webView: WebView

    /**
     * Set once the page sends the exit link, and never cleared afterwards.
     */
    private var exitRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied from the navigation arguments once per fragment instance, before the view and the
        // web clients use them.
        sejamUrl = viewModel.sejamUrl
        sejamRequestBody = viewModel.sejamRequestBody
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webView = requireView().findViewById(ViewIds.web_view)

        // JavaScript and DOM storage are on for the page to run, file URL access is off, and media
        // may start without a tap so that camera or audio capture can begin.
        webView.settings.apply {
            domStorageEnabled = true
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            javaScriptEnabled = true
            displayZoomControls = false
            builtInZoomControls = false
            mediaPlaybackRequiresUserGesture = false
        }

        // Both clients must be attached before checkPermissionsAndLoad, because that call may post
        // the URL straight away.
        webView.webChromeClient = PermissionChromeClient()
        webView.webViewClient = UrlLoadingClient()

        binding.requestPermissions.setOnClickAction(::showPermissionInSettings)

        checkPermissionsAndLoad()

        // Before exit, back steps through the page history while there is any; after exit, or with
        // no history, it pops this fragment.
        addBackPressCallback(viewLifecycleOwner) {
            if (!exitRequested && webView.canGoBack()) {
                webView.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Returning from the app settings screen re-runs the full check, so permissions
            // granted there load the page at once.
            APP_SETTINGS_REQUEST_CODE -> checkPermissionsAndLoad()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun checkPermissionsAndLoad() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            loadSejamPage()
        } else {
            // The rationale dialog only leads back to requestSejamPermissions, so both branches
            // end in the system permission request.
            if (shouldShowPermissionRationale()) {
                showPermissionRationaleDialog()
            } else {
                requestSejamPermissions()
            }
        }
    }

    private fun loadSejamPage() {
        binding.permissionsMessage.visibility = View.GONE
        binding.requestPermissions.visibility = View.GONE
        webView.visibility = View.VISIBLE
        // For example, a body of {"a":1} is sent as data=%7B%22a%22%3A1%7D, which is URL-encoded
        // UTF-8 turned into bytes for the POST.
        webView.postUrl(sejamUrl, "data=${URLEncoder.encode(sejamRequestBody, "UTF-8")}".encodeToByteArray())
    }

    /**
     * True if any one of the four permissions should have its rationale shown.
     */
    private fun shouldShowPermissionRationale(): Boolean {
        permissions.forEach {
            if (shouldShowRequestPermissionRationale(it)) {
                return true
            }
        }
        return false
    }

    private fun requestSejamPermissions() {
        // The literal 415 equals SEJAM_PERMISSIONS_REQUEST_CODE, which is the code that
        // onRequestPermissionsResult matches.
        requestPermissions(permissions, 415)
    }

    /**
     * An empty grantResults array counts as all granted, because only an explicit
     * PERMISSION_DENIED returns false.
     */
    private fun allPermissionsGranted(grantResults: IntArray): Boolean {
        grantResults.forEach {
            if (it == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    private fun showPermissionInSettings() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", requireContext().packageName, null)
            // Started with APP_SETTINGS_REQUEST_CODE so that onActivityResult can check again when
            // the user comes back.
            startActivityForResult(this, APP_SETTINGS_REQUEST_CODE)
        }
    }

    /**
     * The dialog has only a confirm button, which asks for permissions again.
     */
    private fun showPermissionRationaleDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(StringResourceIds.sejam_permissions_message)
            .setPositiveButton(StringResources.confirm) { dialog, _ ->
                requestSejamPermissions()
                dialog.dismiss()
            }
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            SEJAM_PERMISSIONS_REQUEST_CODE -> {
                // If denied and no rationale is due, the web view is hidden and the message and
                // settings button are shown instead.
                if (allPermissionsGranted(grantResults)) {
                    loadSejamPage()
                } else {
                    if (shouldShowPermissionRationale()) {
                        showPermissionRationaleDialog()
                    } else {
                        binding.permissionsMessage.visibility = View.VISIBLE
                        binding.webView.visibility = View.GONE
                        binding.requestPermissions.visibility = View.VISIBLE
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onDestroy() {
        webView.loadUrl("")
        webView.destroy()
        super.onDestroy()
    }

    private inner class UrlLoadingClient : WebViewClient() {
        /**
         * Every branch returns false, so the WebView still handles each URL itself; the keylead
         * branch only adds side effects.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            return url?.let {
                try {
                    val uri = Uri.parse(url)
                    when {
                        // The page reports the end of the flow via keylead://exit?message=...&success=...
                        uri.scheme == "keylead" -> {
                            when (uri.authority) {
                                "exit" -> {
                                    // A missing message skips the toast, but the exit still
                                    // happens.
                                    val message = uri.getQueryParameter("message")
                                    val success = uri.getBooleanQueryParameter("success", false)
                                    if (message != null) {
                                        if (!success) {
                                            showErrorMessage(message)
                                        } else {
                                            showSuccessMessage(message)
                                        }
                                    }
                                    // This is set before navigateBack, so any back press that
                                    // follows pops the fragment.
                                    exitRequested = true
                                    navigateBack()
                                }
                            }
                            false
                        }
                        else -> false
                    }
                } catch (ex: URISyntaxException) {
                    // loadUrl runs and then false is returned.
                    view.loadUrl(it).run { false }
                }
            } ?: run {
                false
            }
        }
    }

    private inner class PermissionChromeClient : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request != null) {
                // The decision is posted to the UI thread through the activity; if the fragment
                // has no activity, the request is neither granted nor denied.
                activity?.runOnUiThread {
                    if (isSejamOrigin(request.origin)) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
            }
        }

        private fun isSejamOrigin(origin: Uri?): Boolean {
            val expected = Uri.parse(sejamUrl)
            return origin != null && expected.host != null &&
                origin.scheme.equals(expected.scheme, ignoreCase = true) &&
                origin.host.equals(expected.host, ignoreCase = true)
        }
    }

    private companion object {
        /**
         * The two codes differ, so permission results and settings results are told apart.
         */
        private const val SEJAM_PERMISSIONS_REQUEST_CODE = 415
        private const val APP_SETTINGS_REQUEST_CODE = 4150
    }


}
