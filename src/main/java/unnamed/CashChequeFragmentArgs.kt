/*
 * Converts the cash-cheque screen's arguments to and from a Bundle. The cheque number travels
 * under the key sayyadId. The three strings fall back to an empty string when their key is absent,
 * while cashType is required. toBundle and fromBundle use the same keys, so a round trip gives
 * back equal values.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.cheque.chakad.action.model.ChakadCashType
import java.io.Serializable

/**
 * Safe-Args arguments of the cashChequeFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class CashChequeFragmentArgs(
    val chequeNumber: String,
    val ownerName: String,
    val amount: String,
    val cashType: ChakadCashType
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sayyadId", this.chequeNumber)
        result.putString("ownerName", this.ownerName)
        result.putString("amount", this.amount)
        // Chooses putParcelable or putSerializable by what ChakadCashType implements. The cast on
        // the branch that is not taken could never succeed, and the suppression above silences
        // that warning.
        if (Parcelable::class.java.isAssignableFrom(ChakadCashType::class.java)) {
            result.putParcelable("cashType", this.cashType as Parcelable)
        } else {
            result.putSerializable("cashType", this.cashType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashChequeFragmentArgs {
            bundle.classLoader = CashChequeFragmentArgs::class.java.classLoader
            // A key that is present but holds null throws, while an absent key gives an empty
            // string. The same holds for ownerName and amount.
            val chequeNumber: String = if (bundle.containsKey("sayyadId")) bundle.getString("sayyadId")
                ?: throw IllegalArgumentException("Argument \"sayyadId\" is marked as non-null but was passed a null value.")
            else ""
            val ownerName: String = if (bundle.containsKey("ownerName")) bundle.getString("ownerName")
                ?: throw IllegalArgumentException("Argument \"ownerName\" is marked as non-null but was passed a null value.")
            else ""
            val amount: String = if (bundle.containsKey("amount")) bundle.getString("amount")
                ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
            else ""
            if (!bundle.containsKey("cashType")) {
                throw IllegalArgumentException("Required argument \"cashType\" is missing and does not have an android:defaultValue")
            }
            // bundle.get reads both the Parcelable and the Serializable form that toBundle may
            // have written.
            val cashType: ChakadCashType = bundle.get("cashType") as ChakadCashType?
                ?: throw IllegalArgumentException("Argument \"cashType\" is marked as non-null but was passed a null value.")
            return CashChequeFragmentArgs(chequeNumber, ownerName, amount, cashType)
        }
    }
}
