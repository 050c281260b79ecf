/*
 * Maps an HTTP status, and whether the bank server answered, to one user-facing string resource;
 * getInstance builds a fresh provider on the application context at each call.
 */
package unnamed

import android.content.Context
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.BaseApplication

/**
 * The text shown for a failed response whose body carries no message, by HTTP status: a 403 from
 * the bank server means the user's key is not active, a 403 from anything else means the request
 * was stopped on the way (VPN); server faults and other failures get the generic texts.
 */
class ErrorMessageProvider(private val context: Context) {

    fun getMessage(code: Int, fromServer: Boolean): String = context.getString(
        when {
            code == 403 && fromServer -> R.string.retrofit_forbidden_inactive_key
            code == 403 -> R.string.vpn_turn_off
            code >= 500 -> R.string.retrofit_server_err
            code in 400..499 -> R.string.retrofit_system_err
            else -> R.string.retrofit_server_not_found
        }
    )

    companion object {
        @JvmStatic
        fun getInstance(): ErrorMessageProvider = ErrorMessageProvider(BaseApplication.getContext())
    }
}
