/*
 * Stores three optional arguments in a Bundle under "action", "paymentRequest" and "confirmType",
 * each as Parcelable or Serializable depending on whether its class implements Parcelable.
 * fromBundle reads each key only when it is present and leaves the others null, so any subset of
 * the three can be passed and none is required.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.common.domain.model.ConfirmType
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import java.io.Serializable

/**
 * Safe-Args arguments of the payConfirmBottomSheet destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class PayConfirmBottomSheetArgs(
    val action: UserAuthInput.Action?,
    val paymentRequest: PaymentRequest?,
    val confirmType: ConfirmType?
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, so every instance takes the same branch. A null value
        // is still put, under its key.
        if (Parcelable::class.java.isAssignableFrom(UserAuthInput.Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable?)
        } else {
            result.putSerializable("action", this.action as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentRequest::class.java)) {
            result.putParcelable("paymentRequest", this.paymentRequest as Parcelable?)
        } else {
            result.putSerializable("paymentRequest", this.paymentRequest as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ConfirmType::class.java)) {
            result.putParcelable("confirmType", this.confirmType as Parcelable?)
        } else {
            result.putSerializable("confirmType", this.confirmType as Serializable?)
        }
        // All three keys are always present in the result, even when their values are null.
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayConfirmBottomSheetArgs {
            // Set before any get so the bundle can rebuild the stored classes.
            bundle.classLoader = PayConfirmBottomSheetArgs::class.java.classLoader
            // A key holding null reads back as null, just like a missing key.
            val action: UserAuthInput.Action? = if (bundle.containsKey("action")) bundle.get("action") as UserAuthInput.Action? else null
            val paymentRequest: PaymentRequest? = if (bundle.containsKey("paymentRequest")) bundle.get("paymentRequest") as PaymentRequest? else null
            val confirmType: ConfirmType? = if (bundle.containsKey("confirmType")) bundle.get("confirmType") as ConfirmType? else null
            return PayConfirmBottomSheetArgs(action, paymentRequest, confirmType)
        }
    }
}
