/*
 * A bottom sheet that shows a guide page in a WebView. newInstance stores a relative path under
 * "url". onViewCreated then prefixes that path with the injected Flavor's baseUrl and loads it,
 * turning off zoom and long presses. A ProgressWebViewClient hides the progress view once a page
 * finishes.
 */
package ir.dradevo.kilid.common.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import ir.dradevo.kilid.common.view.base.BaseBottomSheetDialogFragment
import org.koin.android.ext.android.inject
import unnamed.Flavor
import ir.dradevo.kilid.R
import unnamed.hideLoading

class GuideDialog : BaseBottomSheetDialogFragment() {
    private val config: Flavor by inject()

    companion object {
        // The only place the "url" argument is set, so build the dialog through here for
        // onViewCreated to load anything.
        fun newInstance(guideUrl: String): GuideDialog {
            return GuideDialog().apply {
                arguments = bundleOf("url" to guideUrl)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_guide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the argument the method returns early, leaving the web view empty.
        val webViewUrl = requireArguments().getString("url") ?: return
        val bar = view.findViewById<View>(R.id.progress_bar)
        with(view.findViewById<WebView>(R.id.web_view)) {
            // Plain string joining, so any slash between baseUrl and the path has to come from one
            // of the two values.
            loadUrl("${config.baseUrl}$webViewUrl")
            settings.apply {
                setSupportZoom(false)
                builtInZoomControls = false
            }
            isLongClickable = false
            // swallow long presses
            setOnLongClickListener { true }
            webViewClient = ProgressWebViewClient(bar)
        }
    }

    /**
     * Runs on every page that finishes loading, including pages reached by links inside the
     * WebView.
     */
    class ProgressWebViewClient(val progressBar: View) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            progressBar.hideLoading()
        }
    }
}
