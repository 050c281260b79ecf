/*
 * Hosts the bank's web portal in a WebView, signs the user in with a signed challenge and runs the
 * file downloads and receipt shares that the page starts. On view creation the fragment either
 * loads the sign-in page directly or first calls submitAuth. In the second case the verified
 * result comes back through onUserAuthResult and goes to loadSignIn. A download started by the
 * page is stored in downloadRequirements. It then passes through the storage-permission check and
 * optional user authentication before downloadFile hands it to DownloadManager with signed
 * headers. A JavaScript bridge and a WebChromeClient connect page actions to the Android share
 * sheet and an image picker.
 */
package ir.dradevo.kilid.presentation.ui.fragment.drawer

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.model.Challenge
import ir.dradevo.kilid.model.event.ShowErrorEvent
import ir.dradevo.kilid.service.exception.GetEntryException
import java.net.MalformedURLException
import java.net.URL
import java.security.InvalidKeyException
import java.security.Signature
import java.util.HashMap
import org.koin.android.ext.android.inject
import retrofit2.Response
import unnamed.BaseRestCallback
import ir.dradevo.kilid.R
import unnamed.ChallengeApi
import unnamed.DialogQuestion
import org.greenrobot.eventbus.EventBus
import unnamed.Logger
import unnamed.PaymentUtils
import unnamed.KeyManager
import unnamed.UrlNormalizer
import unnamed.showInfoText
import unnamed.show

class KilidWebFragment : BaseFragment() {

    /**
     * Signs both the sign-in challenge string and the download request, using the Signature handed
     * back by user authentication or null.
     */
    private val signer: KeyManager by inject()

    private val eventBus: EventBus by inject()

    private val challengeApi: ChallengeApi by inject()

    /**
     * Holds the WebView's pending file-chooser callback between onShowFileChooser and
     * onFileChooserResult.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    private var fallbackFileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Optional target read from the fragment arguments in onCreate; when present it is appended as
     * a query to the signed sign-in path.
     */
    private var target: String? = null

    /**
     * Set by the close button so the back-press handler leaves the screen instead of stepping back
     * through web history.
     */
    private var closeRequested = false

    private lateinit var webView: WebView
    /**
     * Set by onDownloadStart before any permission or auth step, so downloadFile can read it only
     * after a download has started.
     */
    private lateinit var downloadRequirements: DownloadRequirements

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onDownloadPermissionResult(isGranted)
        }
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFileChooserResult(result)
        }

    /**
     * A null or unverified result only shows a toast, so neither the page load nor the download
     * goes ahead. A verified result is routed by the action that requestAuth put in the input, and
     * its signature is passed on.
     */
    override fun onUserAuthResult(result: UserAuthResult?) {
        if (result?.isVerified != true) {
            Toast.makeText(context, R.string.signature_not_valid, Toast.LENGTH_SHORT).show()
            return
        }
        when (result.action) {
            UserAuthInput.Action.Download -> downloadFile(result.signature)
            UserAuthInput.Action.AUTH -> loadSignIn(result.signature)
            else -> Unit
        }
    }

    /**
     * Used only on Android 9 and below. If the storage permission is already held, the download
     * proceeds at once. Otherwise the user sees a rationale dialog first when the system asks for
     * one, and the permission request follows.
     */
    private fun requestDownloadPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog(R.string.explanation_message_for_download_permission) {
                    requestStoragePermission()
                }
            } else {
                requestStoragePermission()
            }
        } else {
            startDownload()
        }
    }

    /**
     * With the splash flag on, the download waits for user authentication and resumes in
     * onUserAuthResult; otherwise it runs unsigned with a null Signature.
     */
    private fun startDownload() {
        if (AppConfig.isSplashEnabled)
            requestAuth(UserAuthInput.Action.Download)
        else
            downloadFile(null)
    }

    /**
     * Without a national id or an active user, the WebView loads the plain sign-in page: every
     * "/api" in the root url is removed and "/#signin" is appended. Otherwise the page is loaded
     * with auth headers built from a fresh challenge.
     */
    private fun loadSignIn(signature: Signature?) {
        // generate unique string for challenge
        // read challenge from backend
        // sign it by certificate
        // send signature alongside the challenge to try backend
        val nid = UserInfo.nationalId
        if (nid == null || !UserInfo.isActive) {
            configureWebView()
            webView.loadUrl("${AppConfig.getInstance().rootUrl.replace("/api", "")}/#signin")
            return
        }

        challengeApi.requestChallenge(object : BaseRestCallback<Challenge>() {
            override fun onResponse(response: Response<*>?) {
                // A response with no Challenge body ends the flow silently, so nothing is loaded
                // into the WebView.
                val body = response?.body() as Challenge? ?: return
                configureWebView()
                val headers = HashMap<String, String>()
                val targetQuery = target?.let { "?target=$it" } ?: ""
                val postfix = "/$nid/signin$targetQuery"
                // The signed text is challenge, date and path joined by newlines. For example,
                // challenge "abc", date "d", nid "123" and no target give "abc\nd\n/123/signin",
                // and the same path is the one loaded below.
                val hashableStr =
                    "${body.challenge}\n${body.date}\n${postfix}"
                // A signing failure is only logged, so the page is still requested with auth-code
                // and nid but without a signature header.
                try {
                    val encodedSignature = signer.sign(hashableStr, signature)
                    encodedSignature?.let {
                        headers["signature"] = it
                    }
                } catch (e: InvalidKeyException) {
                    Logger.error(e)
                } catch (e: GetEntryException) {
                    Logger.error(e)
                }
                headers["auth-code"] = body.code
                headers["nid"] = nid
                headers["Content-Type"] = "application/json"
                // Replaces any earlier client on every successful challenge; each finished page
                // triggers requestRefresh, and shouldOverrideUrlLoading returning false keeps
                // every link inside this WebView.
                webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        requestRefresh()
                    }

                    override fun onReceivedSslError(
                        view: WebView,
                        handler: SslErrorHandler,
                        error: SslError
                    ) {
                        val certificate: SslCertificate = error.certificate
                        if (error.hasError(SslError.SSL_IDMISMATCH) && isOnlyHostNameMismatch(error)) {
                            // a host name mismatch is refused even when the certificate's common name is
                            // the host: the platform's host name check stands
                            try {
                                if (certificate.issuedTo.cName == URL(error.url).host) {
                                    handler.cancel()
                                } else {
                                    handler.cancel()
                                }
                            } catch (e: MalformedURLException) {
                                e.printStackTrace()
                                handler.cancel()
                            }
                        } else {
                            super.onReceivedSslError(view, handler, error)
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean = false
                }

                webView.loadUrl("${AppConfig.getInstance().webUrl}$postfix", headers)
            }

            // On a failed challenge request nothing is loaded; the error message is posted on the
            // event bus for display.
            override fun onError(errorModel: ResponseError) {
                requestRefresh()
                eventBus.post(ShowErrorEvent(errorModel.message))
            }
        })
    }

    /**
     * True when none of the five listed errors is flagged. For example, an error carrying only
     * SSL_IDMISMATCH gives true, while SSL_IDMISMATCH plus SSL_EXPIRED gives false.
     */
    private fun isOnlyHostNameMismatch(error: SslError): Boolean =
        !error.hasError(SslError.SSL_UNTRUSTED) &&
            !error.hasError(SslError.SSL_EXPIRED) &&
            !error.hasError(SslError.SSL_NOTYETVALID) &&
            !error.hasError(SslError.SSL_DATE_INVALID) &&
            !error.hasError(SslError.SSL_INVALID)

    /**
     * The pattern from UserInfo goes with the action to submitAuth; the result comes back through
     * onUserAuthResult.
     */
    private fun requestAuth(action: UserAuthInput.Action) {
        submitAuth(UserAuthInput(action, UserInfo.getPattern()))
    }

    private fun requestStoragePermission() {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun registerDownloadListener() {
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)
        }
    }

    private val chooserTitle: String = "Choose File"
    /**
     * Called before each load in loadSignIn, so the share bridge is added again for each load
     * under the name the page calls, "AndroidShareHandler".
     */
    private fun configureWebView() {
        webView.addJavascriptInterface(ShareBridge(), "AndroidShareHandler")
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.builtInZoomControls = false
        // Third-party cookies are accepted for this WebView only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    private fun configureChromeClient() {
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Keeps the callback for onFileChooserResult; returning true tells the WebView
                // that the callback will be answered.
                fileCallback = filePathCallback
                // The picker always asks for openable images, whatever fileChooserParams request.
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*"
                }
                fileChooserLauncher.launch(Intent.createChooser(intent, chooserTitle))
                return true
            }
        }
    }

    /**
     * The receipt text from the page is placed into a string resource; if no app can take
     * ACTION_SEND, a message is shown instead of the chooser.
     */
    private fun shareReceipt(receipt: String?) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, getString(R.string.receipt_text_holder, receipt))
            type = "text/plain"
        }
        if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_chooser_title))
            requireActivity().startActivity(shareIntent)
        } else {
            showMessageRes(R.string.share_intent_not_resolve)
        }
    }

    /**
     * The request uses the url with any "blob:" prefix removed, while the file name and the signed
     * url are derived from the url as the page sent it.
     */
    private fun downloadFile(signature: Signature?) {
        val url = downloadRequirements.url.removePrefix("blob:")
        val request = DownloadManager.Request(url.toUri())
        val apciImplicitPart = downloadRequirements.contentDisposition

        // The first match wins, and the order matters: "shapark-statement" also contains
        // "statement", so the shaparak check must come before the plain statement check. A
        // disposition that matches no marker gives an empty description part.
        val apciImplicitMessage: String = when {
            apciImplicitPart.contains(customerReportMarker) -> {
                getString(R.string.customer_report)
            }
            apciImplicitPart.contains(chequeMarker) -> {
                getString(R.string.deposited_cheques)
            }
            apciImplicitPart.contains(shaparakMarker) -> {
                getString(R.string.shaparak_statement_report)
            }
            apciImplicitPart.contains(statementMarker) -> {
                getString(R.string.statement_report)
            }
            else -> ""
        }
        request.apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setTitle(requireContext().getString(R.string.app_name))
            setDescription(
                requireContext().getString(
                    R.string.download_placeholder,
                    apciImplicitMessage
                )
            )
            // Saves into the public Downloads folder under a name guessed from the url, content
            // disposition and mime type.
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(
                    downloadRequirements.url,
                    downloadRequirements.contentDisposition,
                    downloadRequirements.mimetype
                )
            )
        }
        // The sequence is read once and used both as a header and as an input to signRequest, so
        // the server sees the same value that was signed.
        val sequence = UserInfo.getNextSequence()
        request.addRequestHeader("sequence", sequence.toString())
        request.addRequestHeader(
            "version",
            PaymentUtils.getVersionName()
        )

        // The signature header is added only when signRequest returns a non-null value; the
        // download is queued either way.
        signer.signRequest(UrlNormalizer.normalize(downloadRequirements.url), null, sequence.toString(), signature)
            ?.let { signed ->
                request.addRequestHeader("signature", signed)
            }
        (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            .enqueue(request)
        requireContext().getString(R.string.downloading_file).showInfoText()
    }

    private fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        downloadRequirements = DownloadRequirements(url, contentDisposition, mimetype)
        // Android 9 (API 28) and below need WRITE_EXTERNAL_STORAGE to write to the public
        // Downloads folder; later versions skip the permission step.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            requestDownloadPermission()
        } else {
            startDownload()
        }
    }

    /**
     * On denial the dialog offers to open the app's settings page, since a repeated request may no
     * longer show a system prompt.
     */
    private fun onDownloadPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            startDownload()
        } else {
            showPermissionDialog(R.string.explanation_message_for_download_permission, R.string.go_to_setting) {
                openAppSettings()
            }
        }
    }

    /**
     * The "no" answer only closes the dialog. A null yesButtonText is passed straight to
     * DialogQuestion.
     */
    private fun showPermissionDialog(
        message: Int, yesButtonText: Int? = null,
        onYesClicked: () -> Unit
    ) {
        val dialog = DialogQuestion(
            messageRes = message,
            yesButtonTextRes = yesButtonText,
            onYesResponse = onYesClicked,
            onNoResponse = {
                // do nothing
            },
        )
        dialog.show(parentFragmentManager)
    }

    /**
     * On success the picked result is delivered and the stored callback cleared; any other result
     * code delivers null so the page's file input is released.
     */
    private fun onFileChooserResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            fileCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(result.resultCode, data)
            )
            fileCallback = null
        } else {
            fallbackFileCallback?.onReceiveValue(null)
            fileCallback?.onReceiveValue(null)
        }
    }

    /**
     * Opens this app's details screen in system settings, identified by a package Uri.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        startActivity(intent)
    }

    /**
     * The data onDownloadStart keeps so that the download can continue after the asynchronous
     * permission and auth steps.
     */
    data class DownloadRequirements(
        val url: String,
        val contentDisposition: String,
        val mimetype: String
    )

    private fun onCloseClicked(view: View) {
        closeRequested = true
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, before onViewCreated starts the sign-in, so the target is available
        // when loadSignIn builds its path.
        arguments?.let {
            target = it.getString("KILID_WEB_TARGET", null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_kilid_web, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webView = view.findViewById(R.id.web_view)
        view.setTitleById(R.string.kilid_web)
        view.findViewById<View>(R.id.close)?.setOnClickListener(::onCloseClicked)
        goBack2()
        configureChromeClient()
        // Picks the sign-in path: through user authentication when the splash flag is on,
        // otherwise straight to loadSignIn with no signature.
        if (AppConfig.isSplashEnabled)
            requestAuth(UserAuthInput.Action.AUTH)
        else
            loadSignIn(null)

        registerDownloadListener()
        // Back steps through web history while the WebView can go back and close was not pressed;
        // otherwise it navigates up.
        addBackPressCallback(viewLifecycleOwner) {
            if (closeRequested || !webView.canGoBack()) {
                findNavController().navigateUp()
            } else {
                webView.goBack()
            }
        }
    }

    companion object {}

    /**
     * Exposed to page JavaScript; only methods marked with JavascriptInterface can be called from
     * the page.
     */
    inner class ShareBridge() {
        @JavascriptInterface
        fun share(receipt: String?) {
            shareReceipt(receipt)
        }
    }
    /**
     * Substrings looked for in the download's content disposition to choose the description text
     * in downloadFile.
     */
    private val customerReportMarker = "customer_report"
    private val statementMarker = "statement"
    private val chequeMarker = "transfer_cheque"
    private val shaparakMarker = "shapark-statement"
}
