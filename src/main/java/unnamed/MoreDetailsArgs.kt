/*
 * Carries one non-null Transaction between a navigation Bundle and a typed object: toBundle writes
 * it and fromBundle reads it back.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.model.Transaction
import java.io.Serializable

/**
 * Safe-Args arguments of the moreDetailsBottomSheet destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class MoreDetailsArgs(
    val transaction: Transaction
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Transaction class decides at run time whether it is stored as Parcelable or as
        // Serializable. A class that is neither fails the cast.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
            result.putParcelable("transaction", this.transaction as Parcelable)
        } else {
            result.putSerializable("transaction", this.transaction as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreDetailsArgs {
            // Setting the class loader lets the bundle rebuild the app's own Transaction class.
            bundle.classLoader = MoreDetailsArgs::class.java.classLoader
            if (!bundle.containsKey("transaction")) {
                throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            }
            // A value of another type throws ClassCastException.
            val transaction: Transaction = bundle.get("transaction") as Transaction?
                ?: throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
            return MoreDetailsArgs(transaction)
        }
    }
}
