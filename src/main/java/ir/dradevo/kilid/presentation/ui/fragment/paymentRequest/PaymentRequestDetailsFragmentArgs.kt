/*
 * Packs the details screens' arguments into a Bundle and reads them back. toBundle writes each
 * field under a fixed key, and fromBundle reads the same keys, so a key renamed in one must be
 * renamed in the other. Each model type is stored as Parcelable or Serializable, depending on
 * which interface its class implements at run time.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import java.io.Serializable

/**
 * Safe-Args arguments of the paymentRequestDetailsFragment and paymentRequestDetailsFragmentOld
 * destinations (res/xml/main_nav_graph.xml), read with `by navArgs()`. The keys are the ones every
 * Directions class and push deep link that opens a details screen puts in the bundle: the request
 * itself when the caller has it (an unsaved one always), or only its id ("paymentRequestID", from a
 * push or the cartable), the source account, and removeBackStack (back leaves for the account list
 * instead of the screen that opened it).
 */
class PaymentRequestDetailsFragmentArgs(
    val account: Account,
    val paymentRequest: PaymentRequest? = null,
    val paymentRequestID: String? = null,
    val removeBackStack: Boolean = false
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not on the value, so a null request is still written under its
        // key and fromBundle reads it back as null.
        if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
            result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
        } else {
            result.putSerializable("paymentRequest", this.paymentRequest as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("account", this.account as Parcelable)
        } else {
            result.putSerializable("account", this.account as Serializable)
        }
        // A null id is still stored under the key; getString then returns null for it.
        result.putString("paymentRequestID", this.paymentRequestID)
        result.putBoolean("removeBackStack", this.removeBackStack)
        return result
    }

    companion object {
        /** The account is required: a bundle without one fails here, as Safe-Args does. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentRequestDetailsFragmentArgs {
            // Without the app's class loader, the bundle could not rebuild the app's own model
            // classes when it unparcels them.
            bundle.classLoader = PaymentRequestDetailsFragmentArgs::class.java.classLoader
            val account = (if (bundle.containsKey("account")) bundle.get("account") as Account? else null)
                ?: throw IllegalArgumentException("Argument \"account\" is missing and does not have an android:defaultValue")
            val paymentRequest = if (bundle.containsKey("paymentRequest")) bundle.get("paymentRequest") as PaymentRequest? else null
            // Whether the key is absent or present with a null value, the id comes back null; the
            // old screen's onCreate then falls back to the request's own id.
            val paymentRequestID = if (bundle.containsKey("paymentRequestID")) bundle.getString("paymentRequestID") else null
            // An absent key reads as false, the same as the constructor's default.
            val removeBackStack = bundle.getBoolean("removeBackStack", false)
            return PaymentRequestDetailsFragmentArgs(account, paymentRequest, paymentRequestID, removeBackStack)
        }
    }
}
