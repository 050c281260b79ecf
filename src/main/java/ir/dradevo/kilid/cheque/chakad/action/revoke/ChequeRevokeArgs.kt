/*
 * Carries the revoke screen's arguments and converts them to and from a Bundle. toBundle writes
 * each property under a fixed key, and fromBundle reads the same keys back, so the two must stay
 * in step: chequeNumber goes under "serial", nid under "sayyadId", issueDate under "dueDate",
 * headline under "amount", holders under "toWhom" and description under "returnReason".
 */
package ir.dradevo.kilid.cheque.chakad.action.revoke

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.common.domain.model.ChakadChequeSheetHolders
import java.io.Serializable

/**
 * Safe-Args arguments of the chequeRevokeFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class ChequeRevokeArgs(
    val chequeNumber: String,
    val nid: String,
    val issueDate: String,
    val headline: String,
    val holders: Array<ChakadChequeSheetHolders>?,
    val description: String
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("serial", this.chequeNumber)
        result.putString("sayyadId", this.nid)
        result.putString("dueDate", this.issueDate)
        result.putString("amount", this.headline)
        // This relies on ChakadChequeSheetHolders being Parcelable at run time; a null array is
        // stored as null.
        result.putParcelableArray("toWhom", this.holders as Array<Parcelable>?)
        result.putString("returnReason", this.description)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChequeRevokeArgs {
            // Setting the class loader lets the Parcelable holders be unmarshalled with the app's
            // own classes.
            bundle.classLoader = ChequeRevokeArgs::class.java.classLoader
            // A missing key gives "", but a key that is present with a null value throws
            // IllegalArgumentException; the same rule holds for every string argument below.
            val chequeNumber: String = if (bundle.containsKey("serial")) bundle.getString("serial")
                ?: throw IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value.")
            else ""
            val nid: String = if (bundle.containsKey("sayyadId")) bundle.getString("sayyadId")
                ?: throw IllegalArgumentException("Argument \"sayyadId\" is marked as non-null but was passed a null value.")
            else ""
            val issueDate: String = if (bundle.containsKey("dueDate")) bundle.getString("dueDate")
                ?: throw IllegalArgumentException("Argument \"dueDate\" is marked as non-null but was passed a null value.")
            else ""
            val headline: String = if (bundle.containsKey("amount")) bundle.getString("amount")
                ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
            else ""
            // holders is the only optional argument and is null when absent. Each element is cast,
            // so an element of another type throws ClassCastException.
            val holders: Array<ChakadChequeSheetHolders>? = if (bundle.containsKey("toWhom")) bundle.getParcelableArray("toWhom")?.map { it as ChakadChequeSheetHolders }?.toTypedArray() else null
            val description: String = if (bundle.containsKey("returnReason")) bundle.getString("returnReason")
                ?: throw IllegalArgumentException("Argument \"returnReason\" is marked as non-null but was passed a null value.")
            else ""
            return ChequeRevokeArgs(chequeNumber, nid, issueDate, headline, holders, description)
        }
    }
}
