/*
 * Shows a receipt fetched from the server in a WebView and lets the user share its link. onCreate
 * copies the nav arguments into fields, then onViewCreated calls loadReceipt, which sets the title
 * and asks the injected repository for the receipt with this fragment as the RestCallback.
 * onSuccess hands the result to showReceipt, which builds receiptUrl, configures and loads the
 * WebView and reveals the share button, while onServiceError only hides the loading layout before
 * delegating. The share button goes through shareOrReload, which sends receiptUrl through a
 * chooser or, while it is still empty, requests the receipt again.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.TransferTypeCode
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentReceiptBinding
import ir.dradevo.kilid.model.Receipt
import java.net.MalformedURLException
import java.net.URL
import org.koin.android.ext.android.inject
import ir.dradevo.kilid.R
import unnamed.PaymentRequestRepository
import unnamed.ReceiptFragmentArgs
import unnamed.RestCallback
import unnamed.viewBinding

/**
 * The fragment receives the outcome of getReceipt itself, through onSuccess and onServiceError.
 */
class ReceiptFragment :
    BaseFragment(R.layout.fragment_receipt), RestCallback<Receipt> {

    /***********************
     * Companion Object
     **********************/
    companion object {

        /**
         * Fragment class name.
         */
        @JvmField
        val TAG = ReceiptFragment::class.java.name

    }

    /***********************
     * Injections and Delegations
     **********************/
    private val viewModel: PaymentRequestRepository  by inject()
    /**
     * Created by viewBinding from ReceiptBindingFactory; the server callbacks check view before
     * touching it.
     */
    val binding: FragmentReceiptBinding by viewBinding(
        ReceiptBindingFactory
    )
    /**
     * navArgs reads ReceiptFragmentArgs from the fragment's arguments bundle on first access.
     */
    val args: ReceiptFragmentArgs by navArgs()

    /***********************
     * Instance Variables
     **********************/

    /**
     * `depositNumber` hold a reference to the deposit number passed to
     * this screen via Nav Argument.
     */
    private var depositNumber: String? = null

    /**
     * `requestId` hold a reference to the `paymentRequestId` passed to this
     * screen via Nav argument.
     */
    private var requestId: String? = null

    /**
     * `transferTypeCode` hold a reference to the transfer type code passed to
     * this screen via Nav argument.
     */
    private var transferTypeCode: TransferTypeCode? = null

    /**
     * `receiptUrl` hold a reference to the receipt full url, which is loaded
     * into the web-view and shared.
     */
    private var receiptUrl: String? = null

    /***********************
     * Methods
     **********************/

    /**
     * Set the screen title and request the receipt from the server.
     */
    private fun loadReceipt() {
        // BILL receipts get a fixed title; any other code, or a null code reaching the elvis
        // branch, gets receipt_title formatted with requestId.
        transferTypeCode?.let {
            when (it) {
                TransferTypeCode.BILL -> binding.titleText.setText(R.string.bill_receipt_title)
                else -> binding.titleText.setText(getString(R.string.receipt_title, requestId))
            }
        } ?: binding.titleText.setText(getString(R.string.receipt_title, requestId))

        // The !! throws NullPointerException when the deposit number or request id argument was
        // null, so both are preconditions of every load.
        viewModel.getReceipt(
            depositNumber!!, requestId!!, this
        )
    }

    /**
     * Delegate to the host activity's back press.
     */
    override fun goBack() {
        hostActivity().onBackPressed()
    }

    /**
     * Try to share current receipt into another app, this method first check if
     * receipt url has been defined, otherwise it try to reload the receipt again
     * from server via `loadReceipt` method.
     */
    fun shareReceipt() {
        // Going through shareOrReload means pressing share before a receipt has arrived starts a
        // new load instead of sharing.
        shareOrReload()
    }

    /**
     * Display the receipt within a web view, loaded from its url.
     *
     * @param result the receipt received from the server.
     */
    fun showReceipt(result: Receipt) {
        // call check
        if (view == null) return

        // hide loading
        binding.loadingLayout.visibility = View.GONE

        // generate & collect url
        receiptUrl = (AppConfig.getInstance().baseUrl + "/receipts/"+ result.uuid)

        // web view showing the receipt
        val webView = binding.webView
        val settings = webView.settings
        // JavaScript and DOM storage are turned on for the receipt page, overview mode with a wide
        // viewport fits the page's width to the screen, and zoom controls stay off.
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // Lets the receipt page set cookies from other domains inside this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        settings.domStorageEnabled = true
        settings.displayZoomControls = false
        settings.builtInZoomControls = false
        settings.mediaPlaybackRequiresUserGesture = false

        // load the receipt url
        webView.loadUrl(receiptUrl!!)

        // subscribe to loading lifecycle -> start, finish
        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Together with onPageStarted this brackets each page load with the wait dialog
                // calls.
                hideWaitDialog2()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showWaitDialog()
            }

            /**
             * Handle all web client request errors in this method,
             * we simply notify client about the networking issue.
             *
             * @param view the web-view object.
             * @param request web resource request.
             * @param e web resource service error object.
             */
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                e : WebResourceError?
            ) {
                super.onReceivedError(view, request, e)
                // This overload fires for any failing resource, not only the main page, so one
                // broken subresource also shows the server-not-found message.
                showMessage(R.string.retrofit_server_not_found)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false // let the web view load the url itself
            }

            /**
             * Cancel loading on an untrusted certificate, whatever host it was issued
             * to; other SSL errors get the default handling.
             *
             * @param view the web-view object.
             * @param handler ssl error handler object.
             * @param error ssl error object.
             */
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {

                val certificate = error.certificate
                if (error.hasError(SslError.SSL_UNTRUSTED)) {
                    val cName: String = certificate.issuedTo.cName
                    try {
                        if (cName == URL(error.url).host) {
                            handler.cancel()
                        } else {
                            handler.cancel()
                        }
                    } catch (e: MalformedURLException) {
                        // An error URL that URL() cannot parse is logged and the load is cancelled
                        // as well.
                        e.printStackTrace()
                        handler.cancel()
                    }
                } else {
                    super.onReceivedSslError(view, handler, error)
                }
            }
        }

        // show share button
        binding.shareButton.visibility = View.VISIBLE
    }

    /**
     * Reload the receipt when no url is known yet, otherwise share the url.
     */
    fun shareOrReload() {
        // isEmpty is true for both null and an empty string, and receiptUrl is set only in
        // showReceipt, so until the first success this path issues a new request.
        if (TextUtils.isEmpty(receiptUrl)) {
            loadReceipt()
        } else {
            // create sharing intent
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // The receipt URL is formatted into receipt_text_holder and sent as plain text to
            // whichever app the user picks.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.receipt_text_holder, receiptUrl))
            intent.type = "text/plain"

            // check resolve capability
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                // start new intent chooser
                requireActivity().startActivity(
                    Intent.createChooser(
                        intent, getString(R.string.share_chooser_title)
                    )
                )
            } else {
                // notify no share intent advisor available
                showMessage(R.string.share_intent_not_resolve)
            }
        }
    }

    /***********************
     * Override Methods
     **********************/

    override fun onServiceError(error: ResponseError?) {
        // A response arriving after the view is gone returns early, since binding needs the view;
        // otherwise the loading layout is hidden and BaseFragment's implementation is chosen
        // explicitly with super<BaseFragment>.
        if (view == null) return

        // hide loading layout
        binding.loadingLayout.visibility = View.GONE

        // start delegation
        super<BaseFragment>.onServiceError(error)
    }

    /**
     * Runs before onViewCreated, so loadReceipt always sees these fields already filled from the
     * arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // retrieve nav arguments
        depositNumber = args.depositNumber
        requestId = args.requestId
        transferTypeCode = args.transferTypeCode
    }

    /**
     * Show the receipt received from the server.
     *
     * @param o response object as received from server.
     */
    override fun onSuccess(o:Receipt) = showReceipt(o)

    /**
     * Every time the view is created the receipt is requested again, and the close and share
     * buttons are wired to goBack and shareReceipt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // start delegation
        super.onViewCreated(view, savedInstanceState)

        // load the receipt from server
        loadReceipt()

        // initialize close button
        binding.closeButton.setOnClickListener { goBack() }

        // initialize refresh(share) button
        binding.shareButton.setOnClickListener { shareReceipt() }
    }

}
