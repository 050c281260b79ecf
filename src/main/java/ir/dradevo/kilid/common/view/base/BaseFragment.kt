package ir.dradevo.kilid.common.view.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment

import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.presentation.ui.dialogs.GuideDialog

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

import unnamed.AppLogger
import unnamed.BaseActivity
import unnamed.BaseView
import unnamed.MessageBar
import unnamed.Flavor
import unnamed.R
import unnamed.ViewEffect
import unnamed.ViewEvent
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

    fun showErrorMessage(event: ViewEffect.ShowErrorMessage, view: View? = this.view) {
        // A literal message wins; otherwise messageId is used, falling back to the
        // server-not-found string.
        val msg: String =
            event.msg ?: getString(
                event.msgId ?: R.string.retrofit_server_not_found,
                *(event.params?.toTypedArray() ?: emptyArray())
            )
        if (isViewReady())
            MessageBar.withWidth(getContentWidth()).message(msg).showError(view)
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
        onErrorMessage(resId)
    }

    /** An error given by string resource (from [showError]); screens may show it their own way. */
    open fun onErrorMessage(@StringRes messageId: Int) {
        showErrorMessage(messageId)
    }

    /**
     * An error event as a toast (the generic text when it carries none); the event is also sent
     * to the crash log, as nothing else records it.
     */
    fun ViewEvent.Error.showToastAndLogException() {
        val text = message ?: getString(R.string.retrofit_server_not_found)
        context?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }
        AppLogger.logException(IllegalStateException("ViewEvent.Error code=$code: $message"))
    }

    /**
     * Show an error message , for showing it to the server error
     * @param resId resource of showing message text
     * @param view is showing message that is inserted in the surface of view
     */
    fun showErrorMessage(@StringRes resId: Int, view: View? = this.view) {
        if (isViewReady())
            MessageBar.of(context, resId).width(getContentWidth()).showError(view)
    }

    /**
     * Show a success message; if no view is given, the fragment's view is used
     */
    fun showSuccessMessage(@StringRes resId: Int, view: View? = this.view) {
        if (isViewReady())
            MessageBar.of(context, resId).width(getContentWidth()).show(view)
    }

    fun showSuccessMessage(message: String, view: View? = this.view) {
        if (isViewReady())
            MessageBar.of(message).width(getContentWidth()).show(view)
    }

    fun showAlertMessage(@StringRes resId: Int, view: View? = this.view) {
        if (isViewReady())
            MessageBar.withWidth(getContentWidth()).message(context, resId)
                .show(view, R.color.alert_snackbar_back)
    }

    /**
     * Show an error message , for showing it to the server error
     * @param text showing message that is inserted in this parameter
     * @param view is showing message that is inserted in the surface of view
     */
    fun showErrorMessage(text: String?, view: View? = this.view) {
        if (isViewReady())
            MessageBar.withWidth(getContentWidth()).message(text).showError(view)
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
                val msg = state.message ?: state.cause ?: getString(R.string.no_msg_from_server)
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
            val feedbackMessage = MessageBar.of(errorMessage)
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

    /*
    * The helpers above under the names the screens call them by
    * */

    fun showWaitDialog2() = showWaitDialog()

    fun hideWaitDialog2() = hideWaitDialog()

    /** The activity's progress bar, which requestRefresh (the screens' "loaded") hides again. */
    fun showLoading() { if (isViewReady()) getBaseActivity().onSetupViews() }

    fun hideLoading() = requestRefresh()

    open fun showProgress() = showWaitDialog()

    open fun hideProgress() = hideWaitDialog()

    fun hideProgressFor() = hideWaitDialog()

    fun showProgressDialog() = showWaitDialog()

    fun showProgressDialog(@StringRes messageId: Int) = showWaitDialog(messageId)

    fun hideProgressDialog() = hideWaitDialog()

    fun showLoadingIndicator() = showWaitDialog()

    fun hideLoadingIndicator() = hideWaitDialog()

    fun clearLoadingState() = hideWaitDialog()

    /** A neutral message bar (neither success nor error). */
    fun showMessage(@StringRes resId: Int) = showAlertMessage(resId)

    open fun showMessage(text: String?) {
        if (isViewReady())
            MessageBar.withWidth(getContentWidth()).message(text)
                .show(view, R.color.alert_snackbar_back)
    }

    /** The text an event or effect carries, shown as a neutral message. */
    fun showMessage(event: Any?) = showMessage(eventMessage(event))

    fun showMessageRes(@StringRes resId: Int) = showMessage(resId)

    fun showInfoMessage(@StringRes resId: Int) = showMessage(resId)

    fun showToastById(@StringRes resId: Int) {
        context?.let { Toast.makeText(it, resId, Toast.LENGTH_LONG).show() }
    }

    fun showErrorText(error: String?, rootView: View? = this.view) = showErrorMessage(error, rootView)

    fun showErrorMessageRes(@StringRes resId: Int) = showErrorMessage(resId)

    fun showErrorById(@StringRes resId: Int) = showErrorMessage(resId)

    fun showErrorResource(@StringRes resId: Int) = showErrorMessage(resId)

    fun showErrorMessageById(@StringRes resId: Int) = showErrorMessage(resId)

    fun showErrorMessage2(@StringRes resId: Int) = showErrorMessage(resId)

    /** An error event, effect or text as an error bar; the generic text when it carries none. */
    fun showError(event: Any?) {
        showErrorMessage(eventMessage(event) ?: getString(R.string.retrofit_server_not_found))
    }

    fun showErrorEvent(event: Any?) = showError(event)

    fun showErrorEffect(event: Any?) = showError(event)

    fun showEffectError(event: Any?) = showError(event)

    fun showEventError(event: Any?) = showError(event)

    /** An event as a bar: error events on the error background, other messages neutral. */
    fun showViewEffect(event: Any?) {
        if (isErrorEvent(event)) showError(event) else showMessage(event)
    }

    fun showEffectMessage(event: Any?) = showViewEffect(event)

    fun showEvent(event: Any?) = showViewEffect(event)

    /**
     * An error in a dialog with one button; an error effect the server did not mark modal is shown
     * as an error bar instead.
     */
    fun showErrorDialog(event: Any?) {
        if (event is ViewEffect.ShowErrorMessage && event.modal != true) {
            showError(event)
            return
        }
        showErrorWithAction(eventMessage(event) ?: getString(R.string.retrofit_server_not_found), null)
    }

    fun showSuccessDialog(@StringRes resId: Int) {
        showErrorWithAction(getString(resId), null)
    }

    /** A result in a dialog; [onClose] runs when it is acknowledged. */
    fun showResultMessage(@StringRes resId: Int, arg: String?, shouldBlock: Boolean = true, onClose: () -> Unit) {
        if (isViewReady())
            MessageBar.of(getString(resId, arg)).showDialog(parentFragmentManager, !shouldBlock, onClose)
    }

    fun showServiceError(error: ResponseError?) = onServiceError(error)

    fun unauthorizedHandler(error: ResponseError?) = onServiceError(error)

    private fun isErrorEvent(event: Any?): Boolean = when (event) {
        is ViewEvent.Error, is ViewEvent.ShowError, is ViewEvent.ShowErrorMessage,
        is ViewEvent.SnackbarErrorEvent, is ViewEvent.ErrorDialog, is ViewEvent.Failure,
        is ViewEffect.ShowErrorMessage -> true
        else -> false
    }

    private fun eventMessage(event: Any?): String? = when (event) {
        is String -> event
        is ViewEvent.Error -> event.message
        is ViewEvent.ShowError -> event.message
        is ViewEvent.ShowErrorMessage -> event.msg
        is ViewEvent.SnackbarErrorEvent -> event.message
        is ViewEvent.ErrorDialog -> event.message
        is ViewEvent.Failure -> event.message
        is ViewEvent.Message -> event.message
        is ViewEvent.ShowMessage -> event.message
        is ViewEvent.Alert -> event.message
        is ViewEffect.ShowErrorMessage -> event.msg ?: event.msgId?.let {
            getString(it, *(event.params?.toTypedArray() ?: emptyArray()))
        }
        is ViewEffect.ShowSuccessMessage -> getString(event.msg)
        is ResponseError -> event.message
        else -> null
    }

    /*
    * navigation
    * */

    /** Goes back as the back key would. */
    fun navigateBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    open fun goBack() = navigateBack()

    fun backPressed2() = goBack2() // the wait state while a request runs (RegisterNationalCodeFragment), as goBack2

    fun closeFragment() = navigateBack()

    /** Pops this screen: from the navigation graph when it is in one, else from its manager. */
    fun popBackStack() {
        try {
            if (NavHostFragment.findNavController(this).popBackStack()) return
        } catch (e: IllegalStateException) {
            // not hosted by a NavHostFragment
        }
        parentFragmentManager.popBackStack()
    }

    /** Shows [fragment] in this fragment's container, on the back stack. */
    fun navigateTo(fragment: Fragment) {
        // a navigation destination's manager takes only the graph's screens: then over the activity's content
        if (parentFragment is NavHostFragment) {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit()
            return
        }
        val containerId = (view?.parent as? View)?.id ?: return
        parentFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun openFragment(fragment: Fragment) = navigateTo(fragment)

    fun navigator(): BackStackNavigator = BackStackNavigator(parentFragmentManager)

    /** Pops the back stack of the manager this fragment was added to. */
    class BackStackNavigator(private val fragmentManager: FragmentManager) {
        fun pop() {
            fragmentManager.popBackStack()
        }
    }

    fun onBackClick(owner: LifecycleOwner, func: () -> Unit) = addBackPressCallback(owner, func)

    fun hostActivity(): BaseActivity = getBaseActivity()

    fun hostContext(): Context = requireContext()

    /** Sets the title of the toolbar under this view (the view with id `title`). */
    @JvmName("setViewTitleById")
    fun View.setTitleById(@StringRes titleId: Int) = setTitleById(this, titleId)

    fun activity(): FragmentActivity? = activity

    fun requireAppCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity

    val appCompatActivity: AppCompatActivity
        get() = requireAppCompatActivity()

    val isFragmentActive: Boolean
        get() = isViewReady()

    val isFragmentAttached: Boolean
        get() = isAdded && context != null

    fun isViewAlive(): Boolean = isViewReady()

    fun isViewAvailable(): Boolean = isViewReady()

    fun isUiAvailable(): Boolean = isViewReady()

    /** Sets the title of a screen's toolbar (the view with id `title` under [root]). */
    fun setupToolbar(root: View, @StringRes titleRes: Int) = setTitleById(root, titleRes)

    fun setupToolbar(root: View, title: String?) = setTitleText(root, title)

    fun dismissGuide() {
        (childFragmentManager.findFragmentByTag("guide") as? DialogFragment)?.dismiss()
    }

    /** The bus user-auth results travel on. */
    fun getAuthBus(): EventBus = EventBus.getDefault()

    /*
    * user authentication (biometric prompt of the host activity)
    * */

    /** The prompt's answer comes back to this screen's onAuthResult (BaseView). */
    fun requestUserAuth(userAuthInput: UserAuthInput) {
        getBaseActivity().requestAuth(userAuthInput) { onAuthResult(it) }
    }

    fun requestUserAuth(pattern: String?, action: UserAuthInput.Action, payRequest: PaymentRequest, view: View?) =
        requestUserAuth(UserAuthInput(action, pattern, view, payRequest))

    // The overloads below take the same values under the parameter names other screens pass;
    // their parameter order differs only so the signatures stay distinct.
    fun requestUserAuth(action: UserAuthInput.Action, digitalSignaturePin: String?, data: PaymentRequest, view: View?) =
        requestUserAuth(UserAuthInput(action, digitalSignaturePin, view, data))

    fun authenticate(pattern: String?, action: UserAuthInput.Action, request: PaymentRequest, rootView: View?) =
        requestUserAuth(UserAuthInput(action, pattern, rootView, request))

    fun authenticate(action: UserAuthInput.Action, pattern: String?, paymentRequest: PaymentRequest, targetView: View?) =
        requestUserAuth(UserAuthInput(action, pattern, targetView, paymentRequest))

    fun authenticateUser(userAuthInput: UserAuthInput) = requestUserAuth(userAuthInput)

    fun authenticateUser(type: String?, userInfoAction: UserAuthInput.Action, paymentRequest: PaymentRequest, container: View?) =
        requestUserAuth(UserAuthInput(userInfoAction, type, container, paymentRequest))

    fun startAuth(pattern: String?, action: UserAuthInput.Action, paymentRequest: PaymentRequest?, view: View?) =
        requestUserAuth(UserAuthInput(action, pattern, view, paymentRequest ?: PaymentRequest()))

    fun startUserAuth(userAuthInput: UserAuthInput) = requestUserAuth(userAuthInput)

    fun startUserAuth(username: String?, action: UserAuthInput.Action, paymentRequest: PaymentRequest, view: View?) =
        requestUserAuth(UserAuthInput(action, username, view, paymentRequest))

    fun submitAuth(userAuthInput: UserAuthInput) = requestUserAuth(userAuthInput)
}
