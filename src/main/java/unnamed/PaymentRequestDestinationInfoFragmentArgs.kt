/*
 * Carries the source deposit and the payment request through a Bundle; both are optional and come
 * back null when their key is absent. The property is named sourceAccount, but its bundle key is
 * "sourceDeposit", so code that reads the bundle directly must use that key.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import java.io.Serializable

/**
 * Safe-Args arguments of the paymentRequestDestinationInfoFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class PaymentRequestDestinationInfoFragmentArgs(
    val sourceAccount: String?,
    val paymentRequest: PaymentRequest?
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Stored with putString, so a null source still writes the key.
        result.putString("sourceDeposit", this.sourceAccount)
        if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
            result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
        } else {
            result.putSerializable("paymentRequest", this.paymentRequest as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentRequestDestinationInfoFragmentArgs {
            bundle.classLoader = PaymentRequestDestinationInfoFragmentArgs::class.java.classLoader
            val sourceAccount: String? = if (bundle.containsKey("sourceDeposit")) bundle.getString("sourceDeposit") else null
            // The request is written as Parcelable or Serializable depending on its class, but it
            // is read back with a plain get and cast either way.
            val paymentRequest: PaymentRequest? = if (bundle.containsKey("paymentRequest")) bundle.get("paymentRequest") as PaymentRequest? else null
            return PaymentRequestDestinationInfoFragmentArgs(sourceAccount, paymentRequest)
        }
    }
}
