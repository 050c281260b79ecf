/*
 * A base for plain dialogs that requires a BaseActivity host on attach, and on start filters
 * obscured touches and forces a left-to-right layout. Biometric confirmation is asked of the host
 * activity, and its answer returns to onAuthResult.
 */
package ir.dradevo.kilid.common.view.base

import android.content.Context
import android.view.View

import androidx.fragment.app.DialogFragment

import ir.dradevo.kilid.common.domain.model.UserAuthInput

import unnamed.BaseActivity
import unnamed.BaseView

abstract class BaseDialogFragment : DialogFragment(),
    BaseView {

    var hostActivity: BaseActivity? = null

    override fun getFragment(): BaseDialogFragment {
        return this
    }

    override fun getBaseActivity(): BaseActivity {
        return hostActivity!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host throws at once, so getBaseActivity's !! fails only when called before
        // attach.
        if (context is BaseActivity) {
            hostActivity = context
        } else {
            throw IllegalStateException("invalid fragment")
        }
    }

    override fun onStart() {
        view?.filterTouchesWhenObscured = true
        dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        super.onStart()
    }

    /** Asks the host activity for the user's biometric confirmation; the answer comes to onAuthResult. */
    fun authenticate(userAuthInput: UserAuthInput) {
        getBaseActivity().requestAuth(userAuthInput) { onAuthResult(it) }
    }
}
