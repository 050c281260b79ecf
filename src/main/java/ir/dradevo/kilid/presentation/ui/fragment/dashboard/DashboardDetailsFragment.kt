/*
 * Shows one document's details and lets the user act on it, using the action names the server
 * sends with the document. The document arrives either whole in the arguments or as a uuid, and
 * loadDocument fetches it through the repository, stores it in `document` and redraws through
 * populateViews. Each action button first asks for user authentication, and the answer comes back
 * in onUserAuthResult, which sends the matching repository request and redraws with the returned
 * document on success. The bottom button bar is made visible only once the first layout shows that
 * the content fits, or when the user scrolls to the end.
 */
package ir.dradevo.kilid.presentation.ui.fragment.dashboard

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentDashboardDetailsBinding
import ir.dradevo.kilid.databinding.FragmentDashboardDetailsContentBinding
import ir.dradevo.kilid.model.body.SignBody
import ir.dradevo.kilid.model.kept.Document
import ir.dradevo.kilid.presentation.ui.dialogs.SignersDetailDialogFragment
import org.koin.android.ext.android.inject
import unnamed.DocumentRepository
import ir.dradevo.kilid.R
import unnamed.RestCallback
import unnamed.KeyManager
import unnamed.arrange
import unnamed.viewBinding

class DashboardDetailsFragment : BaseFragment(R.layout.fragment_dashboard_details) {

    private val signer: KeyManager by inject()
    private val repository: DocumentRepository by inject()
    private val binding by viewBinding(FragmentDashboardDetailsBinding::bind)
    private val bindingContent by viewBinding { FragmentDashboardDetailsContentBinding.bind(it.findViewById(R.id.dashboard_details_content)) }
    /**
     * Current document, null until the arguments or a successful load provide it; the action,
     * history and signer-detail handlers do nothing while it is null.
     */
    private var document: Document? = null
    /**
     * Set only when the arguments carry no parcelled document; loadDocument prefers the uuid of
     * `document` over this.
     */
    private var documentUuid: String? = null

    /**
     * Sign, unsign, reject and hide all follow one shape: read the stored pattern and request
     * authentication tagged with the action, so onUserAuthResult can pick the repository call by
     * that tag.
     */
    private fun startSignAuth() {
        val pattern = UserInfo.getPattern()
        requestUserAuth(UserAuthInput(UserAuthInput.Action.SIGN, pattern))
    }

    private fun startUnsignAuth() {
        val pattern = UserInfo.getPattern()
        requestUserAuth(UserAuthInput(UserAuthInput.Action.UNSIGN, pattern))
    }

    private fun startRejectAuth() {
        val pattern = UserInfo.getPattern()
        requestUserAuth(UserAuthInput(UserAuthInput.Action.REJECT, pattern))
    }

    private fun startHideAuth() {
        val pattern = UserInfo.getPattern()
        requestUserAuth(UserAuthInput(UserAuthInput.Action.HIDE, pattern))
    }

    /**
     * Uses the loaded document's uuid when there is one, otherwise the uuid from the arguments, so
     * a pull-to-refresh works whichever argument opened the screen.
     */
    private fun loadDocument() {
        repository.getDocument(document?.uuid ?: documentUuid!!, object : RestCallback<Document> {
            override fun onSuccess(value: Document?) {
                // A reply that arrives after the view is gone is dropped so the bindings are never
                // touched.
                if (!isViewReady()) return
                hideWaitDialog2()
                // With a null body the wait dialog closes, but the refresh indicator and the
                // current views are left as they are.
                value?.let {
                    binding.swipeRefresh.isRefreshing = false
                    document = it
                    populateViews()
                }
            }

            override fun onError(error: ResponseError?) {
                if (isViewReady()) {
                    hideWaitDialog2()
                    this@DashboardDetailsFragment.onServiceError(error)
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        })
    }

    /**
     * All four requests share this callback, which shows the success message and redraws with the
     * returned document; nothing is sent when the result or the document is null.
     */
    override fun onUserAuthResult(result: UserAuthResult?) {
        val callback = object : RestCallback<Document> {
            override fun onSuccess(value: Document?) {
                if (!isAdded || context == null || view == null) return
                hideWaitDialog2()
                showSuccessMessage(R.string.payment_request_sign_or_pay_success_message)
                value?.let {
                    document = it
                    populateViews()
                }
            }

            override fun onError(error: ResponseError?) {
                this@DashboardDetailsFragment.onServiceError(error)
                if (isViewReady()) {
                    hideWaitDialog2()
                }
            }
        }
        if (result != null && document != null) {
            when (result.action) {
                UserAuthInput.Action.SIGN -> {
                    // The text to sign is the uuid and the form joined by a newline, e.g. uuid
                    // "a1" and form "f" give "a1\nf"; the same text is sent alongside its signed
                    // form.
                    val description = document!!.uuid + "\n" + document!!.form
                    val signedDescription = signer.sign(description, result.signature)
                    // If signing yields null, no request is sent and no message is shown.
                    if (signedDescription != null)
                        repository.signDocument(document!!.uuid, SignBody(description, signedDescription), callback)
                }
                UserAuthInput.Action.UNSIGN -> {
                    repository.unsignDocument(document!!.uuid, callback)
                }
                UserAuthInput.Action.REJECT -> {
                    // Reject and hide pass the authentication signature straight to the
                    // repository, while unsign sends only the uuid.
                    repository.rejectDocument(document!!.uuid, callback, result.signature)
                }
                UserAuthInput.Action.HIDE -> {
                    repository.hideDocument(document!!.uuid, callback, result.signature)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Called after the first bind, each load and each action, so every view a previous document
     * changed is set both ways here, such as the attachment row and the action buttons.
     */
    private fun populateViews() {
        document?.let {
            bindingContent.titleText.text = it.title
            bindingContent.descriptionText.text = it.description
            if (it.attachment != null) {
                bindingContent.attachmentText.visibility = View.VISIBLE
                bindingContent.attachmentText.text = it.attachment
            } else {
                bindingContent.attachmentText.visibility = View.GONE
            }
            bindingContent.creatorText.text = getString(R.string.document_creator_holder, it.creator)
            // When decodedForm is null the form text keeps whatever it showed before.
            it.decodedForm?.let { form ->
                bindingContent.formText.text = Html.fromHtml(form, Html.FROM_HTML_MODE_COMPACT)
            }
            // Posted, so the signers view binds on a later UI-thread turn rather than during this
            // call.
            bindingContent.signersView.post {
                bindingContent.signersView.bind(it)
            }

            // All four buttons are hidden first and only those named in actions are shown again;
            // e.g. ["sign","reject"] shows just sign and reject, while unknown names or a null
            // list leave them hidden.
            binding.unsignButton.visibility = View.GONE
            binding.signButton.visibility = View.GONE
            binding.hideButton.visibility = View.GONE
            binding.rejectButton.visibility = View.GONE
            it.actions?.forEach { action ->
                when (action) {
                    "sign" -> binding.signButton.visibility = View.VISIBLE
                    "unsign" -> binding.unsignButton.visibility = View.VISIBLE
                    "reject" -> binding.rejectButton.visibility = View.VISIBLE
                    "hide" -> binding.hideButton.visibility = View.VISIBLE
                    else -> {
                    }
                }
            }

            // Runs after the button visibilities are final, so arrange works on the set of buttons
            // actually shown.
            binding.bottomHolders.arrange()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parcelled "document" takes precedence over "documentUUID"; with neither key, both
        // fields stay null.
        arguments?.let {
            if (it.containsKey("document")) {
                document = it.getParcelable("document")
            } else {
                documentUuid = it.getString("documentUUID")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.signButton.setOnClickListener { startSignAuth() }
        binding.unsignButton.setOnClickListener { startUnsignAuth() }
        binding.rejectButton.setOnClickListener { startRejectAuth() }
        binding.hideButton.setOnClickListener { startHideAuth() }
        binding.swipeRefresh.setOnRefreshListener { loadDocument() }
        // The show_details button lives inside signersView and opens the signer dialog for the
        // current document.
        bindingContent.signersView.findViewById<MaterialButton>(R.id.show_details).setOnClickListener {
            document?.let {
                SignersDetailDialogFragment.newInstance(it).show(childFragmentManager, "tag")
            }
        }
        binding.historyButton.setOnClickListener {
            document?.let {
                // Opens the history screen for this document's uuid, with null for the other two
                // arguments.
                val action = DashboardDetailsDirections.actionDashboardDetailsFragmentToHistoryFragment(document!!.uuid, null, null)
                findNavController().navigate(action)
            }
        }
        // If the content does not fit, the bottom buttons appear only once the user scrolls to the end
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself on the first layout makes the fit check run once, with the
                // heights from that pass.
                binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Content overflows when its height plus the vertical padding exceeds the
                // viewport, e.g. 1000 + 16 + 16 > 900.
                if (binding.scrollView.height < binding.scrollContent.height + binding.scrollView.paddingTop + binding.scrollView.paddingBottom) {
                    // The end is reached when scrollY is at least child height minus viewport
                    // height, e.g. 1500 − 900 = 600; the bar is never hidden again here.
                    binding.scrollView?.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                        if (scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight) {
                            binding.bottomHolders.visibility = View.VISIBLE
                        }
                    }
                } else
                    binding.bottomHolders.visibility = View.VISIBLE
            }
        })
        bindingContent.formText.movementMethod = LinkMovementMethod()
        // The wait dialog is shown only when there is nothing to draw yet; a parcelled document is
        // drawn at once and then replaced by the fetched one.
        if (document == null)
            showWaitDialog()

        populateViews()
        loadDocument()
    }

    companion object

}
