/*
 * Shows the web page whose address is passed in the arguments under "url" in a WebView. JavaScript
 * and DOM storage are enabled, zoom controls are hidden, and media may play without a user
 * gesture. The attached WebViewClient shows a wait dialog when a page starts loading and hides it
 * when the page finishes. It shows a server-not-found alert when a load error is reported.
 */
package ir.dradevo.kilid.presentation.ui.fragment.drawer

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.R
import unnamed.StringResourceIds
import unnamed.ViewIds

class PichakWebFragment : BaseFragment() {

    // region Variables
    private lateinit var webView: WebView
    private val url by lazy {
        // The arguments must hold a "url" string; if it is missing, the cast to a non-null String
        // throws on first access.
        requireArguments().getString("url") as String
    }
    // endregion

    // region BaseFragment Implementations
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_pichak_web, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitleById(view, StringResourceIds.pichak_system)
        webView = requireView().findViewById(ViewIds.web_view)

        webView.settings.run {
            domStorageEnabled = true
            javaScriptEnabled = true
            displayZoomControls = false
            builtInZoomControls = false
            // Lets page media start playing without a tap.
            mediaPlaybackRequiresUserGesture = false
        }
        webView.loadUrl(url)
        webView.webViewClient = object : WebViewClient() {
            // Paired with onPageStarted, so the wait dialog stays up for the whole length of each
            // page load.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideWaitDialog()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showWaitDialog()
            }

            // This overload is called for failed sub-resources as well as the main page, so a
            // single failed resource also raises the alert.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                showAlertMessage(StringResourceIds.retrofit_server_not_found)
            }
        }
    }
    // endregion

    companion object
}
