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
        result.putString("serial", this.chequeId)
        result.putString("sayyadId", this.sayadId)
        result.putString("cif", this.accountNumber)
        result.putString("destinationAccount", this.destinationAccount)
        result.putString("revokeCode", this.revokeCode)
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
            val chequeId: String? = if (bundle.containsKey("serial")) bundle.getString("serial") else null
            val sayadId: String? = if (bundle.containsKey("sayyadId")) bundle.getString("sayyadId") else null
            val accountNumber: String? = if (bundle.containsKey("cif")) bundle.getString("cif") else null
            val destinationAccount: String? = if (bundle.containsKey("destinationAccount")) bundle.getString("destinationAccount") else null
            val revokeCode: String? = if (bundle.containsKey("revokeCode")) bundle.getString("revokeCode") else null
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
