/*
 * Converts the inquiry screen's arguments to and from a Bundle. The four strings travel under the
 * keys sayyadId, amount, dueDate and serial, and inquiryType and cashType are required. The
 * strings are optional and a missing key gives null, while a missing enum throws. Several
 * properties travel under keys named for other values, and chequeId and sayadId share one key, so
 * the key and the property name often differ.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.cheque.chakad.action.model.ChakadCashType
import ir.dradevo.kilid.cheque.chakad.cartable.model.InquiryType
import java.io.Serializable

/**
 * Safe-Args arguments of the chakadInquiryFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class ChakadInquiryFragmentArgs(
    val chequeId: String?,
    val sayadId: String?,
    val accountNumber: String?,
    val destinationAccount: String?,
    val revokeCode: String?,
    val inquiryType: InquiryType,
    val cashType: ChakadCashType
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both ids share the key sayyadId: sayadId is written when set, otherwise chequeId. For
        // example, chequeId "A" with sayadId null writes "A", and fromBundle then gives back "A"
        // as both chequeId and sayadId.
        result.putString("sayyadId", this.sayadId ?: this.chequeId)
        // accountNumber travels under amount, destinationAccount under dueDate and revokeCode
        // under serial. fromBundle reads each one back under the same key.
        result.putString("amount", this.accountNumber)
        result.putString("dueDate", this.destinationAccount)
        result.putString("serial", this.revokeCode)
        if (Parcelable::class.java.isAssignableFrom(InquiryType::class.java)) {
            result.putParcelable("inquiryType", this.inquiryType as Parcelable)
        } else {
            result.putSerializable("inquiryType", this.inquiryType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ChakadCashType::class.java)) {
            result.putParcelable("cashType", this.cashType as Parcelable)
        } else {
            result.putSerializable("cashType", this.cashType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChakadInquiryFragmentArgs {
            bundle.classLoader = ChakadInquiryFragmentArgs::class.java.classLoader
            // The keys the cartable's directions put, as the inquiry's directions pass them on to the
            // operation screens (sayyadId, amount, dueDate; serial for the revoke).
            val chequeId: String? = if (bundle.containsKey("sayyadId")) bundle.getString("sayyadId") else null
            // Both ids read the same key, so after a round trip chequeId always equals sayadId.
            val sayadId: String? = if (bundle.containsKey("sayyadId")) bundle.getString("sayyadId") else null
            val accountNumber: String? = if (bundle.containsKey("amount")) bundle.getString("amount") else null
            val destinationAccount: String? = if (bundle.containsKey("dueDate")) bundle.getString("dueDate") else null
            val revokeCode: String? = if (bundle.containsKey("serial")) bundle.getString("serial") else null
            // The enums have no fallback: a missing key or a null value throws
            // IllegalArgumentException.
            if (!bundle.containsKey("inquiryType")) {
                throw IllegalArgumentException("Required argument \"inquiryType\" is missing and does not have an android:defaultValue")
            }
            val inquiryType: InquiryType = bundle.get("inquiryType") as InquiryType?
                ?: throw IllegalArgumentException("Argument \"inquiryType\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("cashType")) {
                throw IllegalArgumentException("Required argument \"cashType\" is missing and does not have an android:defaultValue")
            }
            val cashType: ChakadCashType = bundle.get("cashType") as ChakadCashType?
                ?: throw IllegalArgumentException("Argument \"cashType\" is marked as non-null but was passed a null value.")
            return ChakadInquiryFragmentArgs(chequeId, sayadId, accountNumber, destinationAccount, revokeCode, inquiryType, cashType)
        }
    }
}
