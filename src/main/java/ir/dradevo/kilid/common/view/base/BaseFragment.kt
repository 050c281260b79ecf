package ir.dradevo.kilid.common.view.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.dialog.GuideDialog

import org.koin.android.ext.android.inject

import unnamed.BaseActivity
import unnamed.BaseView
import unnamed.FeedbackMessage
import unnamed.Flavor
import unnamed.R
import unnamed.ViewEffect
import unnamed.ViewState

abstract class BaseFragment(@LayoutRes fragmentLayoutId:Int = 0) : Fragment(fragmentLayoutId), BaseView {

    private val guideSettings: Flavor by inject()

    private var waitDialog: ProgressDialog? = null

    fun getContentWidth(): Int {
        val size = getBaseActivity().getActionBarHeight()
        // Same width rule as the bottom sheet: three quarters of the action bar height, so 56
        // gives 42.
        return size - size / 4
    }

    fun setTitleById(viewGroup: View, titleId: Int) {
        viewGroup.findViewById<TextView>(R.id.title).setText(titleId)
    }

    fun setTitleFormatted(viewGroup: View, @StringRes resId: Int, vararg formatArgs: Any?) {
        viewGroup.findViewById<TextView>(R.id.title).text = getString(resId, *formatArgs)
    }

    fun setTitleText(viewGroup: View, text: String?) {
        viewGroup.findViewById<TextView>(R.id.title).text = text
    }

    fun showErrorMessage(event: ViewEffect.ErrorMessage, view: View? = this.view) {
        // A literal message wins; otherwise messageId is used, falling back to the
        // server-not-found string.
        val msg: String =
            event.message ?: getString(
                event.messageId ?: R.string.retrofit_server_not_found,
                event.messageArgs?.toTypedArray()
            )
        if (isViewReady())
            FeedbackMessage.withWidth(getContentWidth()).message(msg).showError(view)
    }

    private class BackPressCallback(private val func: () -> Unit) : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            func()
        }
    }

    fun addBackPressCallback(owner: LifecycleOwner, func: () -> Unit) {
        getBaseActivity().onBackPressedDispatcher.addCallback(owner, BackPressCallback(func))
    }

    override fun getFragment(): Fragment {
        return this
    }

    override fun getBaseActivity(): BaseActivity {
        // The cast throws if the fragment is detached or hosted by another activity type.
        return activity as BaseActivity
    }

    override fun showError(resId: Int) {
        showErrorMessage(resId)
    }

    /**
     * Show an error message , for showing it to the server error
     * @param resId resource of showing message text
     * @param view is showing message that is inserted in the surface of view
     */
    fun showErrorMessage(@StringRes resId: Int, view: View? = this.view) {
        if (isViewReady())
            FeedbackMessage.of(context, resId).width(getContentWidth()).showError(view)
    }

    /**
     * Show a success message; if no view is given, the fragment's view is used
     */
    fun showSuccessMessage(@StringRes resId: Int, view: View? = this.view) {
        if (isViewReady())
            FeedbackMessage.of(context, resId).width(getContentWidth()).show(view)
    }

    fun showSuccessMessage(message: String, view: View? = this.view) {
        if (isViewReady())
            FeedbackMessage.of(message).width(getContentWidth()).show(view)
    }

    fun showAlertMessage(@StringRes resId: Int, view: View? = this.view) {
        if (isViewReady())
            FeedbackMessage.withWidth(getContentWidth()).message(context, resId)
                .show(view, R.color.alert_snackbar_back)
    }

    /**
     * Show an error message , for showing it to the server error
     * @param text showing message that is inserted in this parameter
     * @param view is showing message that is inserted in the surface of view
     */
    fun showErrorMessage(text: String?, view: View? = this.view) {
        if (isViewReady())
            FeedbackMessage.withWidth(getContentWidth()).message(text).showError(view)
    }

    open fun getGuideKey(): String? = null

    /**
     * general method for handling service error
     */
    fun handleServiceError(
        serviceError: ResponseError?,
        okFunc: (() -> Unit)? = null
    ) {
        // Late callbacks after the view is gone are ignored.
        if (!isViewReady())
            return
        val msg =
            serviceError?.message ?: getString(R.string.retrofit_server_not_found)
        // A missing error or a missing modal flag counts as non-modal, so a snackbar is shown
        // instead of a dialog.
        val isModal = serviceError?.modal ?: false
        if (isModal)
            showErrorWithAction(
                msg,
                okFunc
            )
        else
            showErrorMessage(msg)
    }

    fun handleUnsuccessfulViewStates(
        state: ViewState,
        showLoadingFunction: () -> Unit = { showWaitDialog() },
        hideLoadingFunction: () -> Unit = { hideWaitDialog() }
    ) {
        // Any earlier wait dialog is hidden first, so Loading shows a fresh one and every other
        // state leaves none showing.
        hideWaitDialog()
        when (state) {
            is ViewState.Loading -> {
                showLoadingFunction()
            }
            is ViewState.Error -> {
                // Falls back from message to detail to a generic string, so an empty error still
                // shows something.
                val msg = state.message ?: state.detail ?: getString(R.string.no_msg_from_server)
                showErrorMessage(msg)
                hideLoadingFunction()
            }
            is ViewState.Failure -> {
                showErrorMessage(state.message)
                hideLoadingFunction()
            }
            is ViewState.Exception -> {
                showErrorMessage(state.message)
                hideLoadingFunction()
            }
            else -> {
            }
        }
    }

    open fun onServiceError(error: ResponseError?) {
        if (isViewReady()) {
            handleServiceError(serviceError = error)
            hideWaitDialog()
            requestRefresh()
        }

    }

    open fun showErrorWithAction(errorMessage: String?, okFunc: (() -> Unit)?) {
        if (isViewReady()) {
            val feedbackMessage = FeedbackMessage.of(errorMessage)
            feedbackMessage.showDialog(parentFragmentManager) {
                okFunc?.invoke()
            }
        }
    }

    fun isViewReady(): Boolean {
        // All three must hold before a message or dialog is shown; a fragment that is added but
        // has no view yet returns false.
        return isAdded && context != null && view != null
    }

    fun requestRefresh() {
        if (isViewReady())
            getBaseActivity().onLayoutReady()
    }

    /*
    * life cycle methods
    * */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestRefresh()
    }

    override fun onStart() {

        super.onStart()
        view?.let { parent ->
            parent.findViewById<View?>(R.id.cancel)?.setOnClickListener {
                activity?.finish()
            }
            parent.findViewById<View?>(R.id.back)?.setOnClickListener { navigateBack() }
            // The guide button appears only when a guide key exists and the fragment's simple
            // class name is in the flavor's guide list.
            if (getGuideKey() != null && guideSettings.guideScreens().contains(getFragment().javaClass.simpleName)) {
                parent.findViewById<View?>(R.id.guide)?.let {
                    it.visibility = View.VISIBLE
                    it.setOnClickListener { showGuideDialog() }
                }
            }

            // Touches are dropped while another window covers this view.
            parent.filterTouchesWhenObscured = true
        }
    }

    override fun onStop() {
        super.onStop()
        // Hiding the dialog here keeps it from outliving the visible fragment.
        hideWaitDialog()
    }

    fun goBack2() {
        getBaseActivity().onSetupViews()
    }

    /*
    *dialog method
    * */


    /**
     * Show wait dialog for loading
     */
    fun showWaitDialog() {
        // Only one wait dialog shows at a time; a call while one is showing does nothing.
        waitDialog?.let {
            if (it.isShowing)
                return
        }
        // The dialog uses the fragment context, so it needs the fragment to be attached.
        waitDialog = ProgressDialog(context).apply {
            setTitle(R.string.wait_message)
            setMessage(getString(R.string.wait_title))
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCancelable(false)
            // Unlike the base dialogs, the wait dialog is laid out right to left.
            window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            show()
        }
    }

    /**
     * A call with no argument resolves to the overload without parameters; this one is used only
     * when a messageId is passed.
     */
    fun showWaitDialog(messageId: Int? = null) {
        waitDialog?.let {
            if (it.isShowing)
                return
        }
        waitDialog = ProgressDialog(context).apply {
            setTitle(R.string.wait_message)
            val waitMessage = messageId?.let {
                getString(it)
            } ?: getString(R.string.wait_title)
            setMessage(waitMessage)
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setCancelable(false)
            window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            show()
        }
    }
    /**
     * hide wait dialog
     */
    fun hideWaitDialog() {
        // The reference is cleared only when the dialog was showing; a dialog dismissed some other
        // way is kept and replaced on the next show.
        waitDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                waitDialog = null
            }
        }
    }

    fun showGuideDialog() {
        getGuideKey()?.let {
            // The guide dialog goes on the child fragment manager, so it is tied to this
            // fragment's lifecycle.
            GuideDialog.newInstance(it).show(childFragmentManager, "guide")
        }
    }
}
