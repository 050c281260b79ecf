/*
 * Routes an activation destination to where it continues. The sealed type has one case, which
 * opens the given address with an ACTION_VIEW intent. Every problem ends in the same server-error
 * toast rather than an exception reaching the caller.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.RegisterStepResponse

/** Where the activation flow hands the user over to. */
sealed class ActivationDestination {

    /**
     * The bank's remote registration (card, identity and video steps) for a registration in
     * [response]'s state, at the remote-activation [address] of the configs.
     */
    class Register(val response: RegisterStepResponse, val address: String?) : ActivationDestination()
}

/**
 * Hands the activation over to where it continues (a Koin single): the remote registration runs
 * on the bank's registration site, opened in the browser.
 */
class SmsService {

    fun navigate(context: Context, destination: ActivationDestination) {
        when (destination) {
            is ActivationDestination.Register -> openRegistration(context, destination.address)
        }
    }

    private fun openRegistration(context: Context, address: String?) {
        // A null, empty or whitespace-only address is never launched; the user only sees the
        // toast.
        if (address.isNullOrBlank()) {
            Toast.makeText(context, R.string.retrofit_server_err, Toast.LENGTH_LONG).show()
            return
        }
        try {
            // startActivity throws, for example, when no installed app handles the address. The
            // exception is logged and the same toast is shown.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
        } catch (e: Exception) {
            AppLogger.logException(e)
            Toast.makeText(context, R.string.retrofit_server_err, Toast.LENGTH_LONG).show()
        }
    }
}
