/*
 * A base for bottom-sheet dialogs that binds to a BaseActivity host on attach. On start, it opens
 * the sheet fully expanded with a peek height of zero and dismisses the sheet as soon as it
 * collapses. The stored host activity sizes the error snackbars from its action bar height and
 * hides the keyboard, so these helpers need onAttach to have run first.
 */
package ir.dradevo.kilid.common.view.base

import android.content.Context
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import unnamed.BaseActivity
import unnamed.BaseView
import unnamed.R
import unnamed.SnackbarUtils

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(),
    BaseView {

    var hostActivity: BaseActivity? = null

    /**
     * Collapsing ends the sheet because, with a peek height of 0, a collapsed sheet shows nothing
     * and would leave an invisible dialog open.
     */
    private fun setBottomSheetCallback(behavior: BottomSheetBehavior<*>) {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }
        })

    }

    /**
     * A null id here, or a null text in showErrorText, is skipped silently and no snackbar
     * appears.
     */
    fun showErrorById(msgId: Int?) {
        msgId?.let {
            showErrorSnackbar(getString(it))
        }
    }

    fun showErrorText(msg: String?) {
        msg?.let { showErrorSnackbar(it) }
    }

    fun showErrorSnackbar(msg: String) {
        // The snackbar width is three quarters of the action bar height, e.g. 200 gives 200 - 50 =
        // 150; requireView throws if the sheet's view no longer exists.
        val size = getBaseActivity().getActionBarHeight()
        SnackbarUtils.show(
            requireView(),
            R.color.white,
            R.color.error_message,
            Snackbar.LENGTH_LONG,
            msg,
            width = size - size / 4
        )
    }

    override fun getFragment(): BaseBottomSheetDialogFragment {
        return this
    }

    /**
     * The !! throws if this is called before onAttach has stored the host.
     */
    override fun getBaseActivity(): BaseActivity {
        return hostActivity!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            hostActivity = context
        } else {
            throw IllegalStateException("invalid fragment")
        }
    }

    override fun onStart() {
        view?.filterTouchesWhenObscured = true
        dialog?.let { theDialog ->
            theDialog.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            val behavior = (theDialog as BottomSheetDialog).behavior
            setBottomSheetCallback(behavior)
            // State 3 is BottomSheetBehavior.STATE_EXPANDED; the callback registered just above
            // then dismisses the sheet on any later collapse.
            behavior.setState(3)
            behavior.setPeekHeight(0)
        }
        super.onStart()
    }

    /** The hosting activity as a Context (for receivers that must outlive the sheet's view). */
    fun hostContext(): Context = getBaseActivity()

    fun getHostContext(): Context = hostContext()

    fun hideKeyboard() {
        getBaseActivity().hideKeyboard()
    }
}
