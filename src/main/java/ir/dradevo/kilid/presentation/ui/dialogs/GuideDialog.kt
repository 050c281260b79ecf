/*
 * Shows a guide page in a bottom-sheet WebView, loading the path given to newInstance after
 * AppConfig.baseUrl(). A progress view stays visible until GuideWebViewClient reports that the
 * page has finished. Zoom and long press are turned off, and touches are dropped while another
 * window covers the view. The client also handles SSL errors: a host-name mismatch alone may
 * proceed when the certificate's common name equals the page host, and every other error goes to
 * the default handling.
 */
package ir.dradevo.kilid.presentation.ui.dialogs

import androidx.core.os.bundleOf
import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.dradevo.kilid.app.AppConfig
import java.net.MalformedURLException
import java.net.URL
import ir.dradevo.kilid.R
import unnamed.ViewIds
import unnamed.makeInvisible

class GuideDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_guide, container, false)

    override fun onStart() {
        // Set in onStart, once the view exists, so touches are filtered while another window
        // obscures it.
        view?.filterTouchesWhenObscured = true
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a "url" argument nothing is loaded and no client is attached, so the progress
        // view never hides.
        val url = requireArguments().getString("url") ?: return
        val progressBar = view.findViewById<View>(ViewIds.progress_bar)
        view.findViewById<WebView>(ViewIds.web_view).apply {
            // No separator is added, so the base and the path must join as they stand.
            loadUrl("${AppConfig.baseUrl()}$url")
            with(settings) {
                setSupportZoom(false)
                builtInZoomControls = false
            }
            isLongClickable = false
            // Returning true consumes the long press, so no context menu or text selection starts.
            setOnLongClickListener { consumeLongClick(it) }
            webViewClient = GuideWebViewClient(progressBar = progressBar)
        }
    }

    class GuideWebViewClient(
        private val progressBar: View
    ) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs for every finished page, including ones reached by links, but only the first
            // call has a visible effect.
            progressBar.makeInvisible()
        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            val certificate = error.certificate

            // The name check is reached only when SSL_IDMISMATCH is set and none of the listed
            // validity errors is. For example, an error carrying both IDMISMATCH and EXPIRED falls
            // through to the default handling.
            if (error.hasError(SslError.SSL_IDMISMATCH) && listOf(
                    SslError.SSL_NOTYETVALID,
                    SslError.SSL_EXPIRED,
                    SslError.SSL_UNTRUSTED,
                    SslError.SSL_DATE_INVALID,
                    SslError.SSL_INVALID
                ).none { error.hasError(it) }
            ) {
                val certificateHostName = certificate.issuedTo.cName

                // A host-name mismatch is accepted only when the certificate's common name equals the page host
                try {
                    val url = URL(error.url)
                    if (certificateHostName == url.host) {
                        handler.proceed()
                    } else {
                        handler.cancel()
                    }
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                    // An unparsable error URL cannot be matched against the certificate, so the
                    // load is cancelled.
                    handler.cancel()
                }
            } else {
                // The default WebViewClient handling cancels the load.
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    companion object Factory {

        private fun consumeLongClick(@Suppress("UNUSED_PARAMETER") ignored: View): Boolean = true

        /** The guide page [guideUrl] is a path under the API address (AppConfig.baseUrl), e.g. "request/setting.html". */
        fun newInstance(guideUrl: String): GuideDialog = GuideDialog().apply {
            arguments = bundleOf("url" to guideUrl)
        }
    }
}
