/*
 * Opens a chat service inside a WebView by posting a token and a customer value from the
 * fragment's arguments to the URL those arguments give. The arguments are read in onCreate, and
 * the view is configured and loaded in onViewCreated. The attached client ties page start and
 * finish to the wait dialog, shows a server error for a failed load and rejects untrusted
 * certificates.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.model.SystemResponse
import org.json.JSONObject
import ir.dradevo.kilid.R
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

class ChatBotFragment : BaseFragment() {

    lateinit var webView: WebView
    lateinit var systemResponse: SystemResponse

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the key and the type must match what the opener stored; missing arguments or
        // another type throw here.
        systemResponse = requireArguments().getSerializable("CHAT_BOT_KEY") as SystemResponse
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pichak_web, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitleById(view, R.string.chat_button_text)

        webView = requireView().findViewById(R.id.web_view)
        // JavaScript, DOM storage and media without a user gesture are enabled, and zoom controls
        // are turned off.
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.setDisplayZoomControls(false)
        webView.settings.builtInZoomControls = false
        webView.settings.mediaPlaybackRequiresUserGesture = false

        // send post data and other parameters
        val postData = JSONObject()
                .put("token", URLEncoder.encode(systemResponse.token, "UTF-8"))
                .put("customer", URLEncoder.encode(systemResponse.postRequest?.customer, "UTF-8"))

        // The body is the JSON text of the two URL-encoded values, and a null URL becomes an empty
        // string.
        webView.postUrl(systemResponse.url ?: "", postData.toString().toByteArray())

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                hideWaitDialog2()
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showWaitDialog()
            }

            // This handler also runs for failed sub-resources, so one failed image or script can
            // raise the same server-not-found message as a failed page.
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                showErrorById(R.string.retrofit_server_not_found)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false makes the WebView itself follow links and redirects rather than
                // passing them to another app.
                return false
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                val cert = error.certificate
                if (error.hasError(SslError.SSL_UNTRUSTED)) {
                    // an untrusted certificate is rejected, whichever host it was issued to
                    try {
                        if (cert.issuedTo.cName == URL(error.url).host) {
                            handler.cancel()
                        } else {
                            handler.cancel()
                        }
                    } catch (e: MalformedURLException) {
                        e.printStackTrace()
                        handler.cancel()
                    }
                } else {
                    // Other SSL errors go to the default WebViewClient handling, which cancels the
                    // load.
                    super.onReceivedSslError(view, handler, error)
                }
            }
        }
    }
}
