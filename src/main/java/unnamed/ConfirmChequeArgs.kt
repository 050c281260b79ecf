/*
 * The cheque's Sayad id, amount and due date travel as Bundle strings. Only sayyadId is required;
 * amount and dueDate fall back to empty text when their keys are absent.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Safe-Args arguments of the confirmChequeFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class ConfirmChequeArgs(
    val sayyadId: String,
    val amount: String,
    val dueDate: String
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sayyadId", this.sayyadId)
        result.putString("amount", this.amount)
        result.putString("dueDate", this.dueDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmChequeArgs {
            bundle.classLoader = ConfirmChequeArgs::class.java.classLoader
            // A missing sayyadId throws IllegalArgumentException, because it has no default.
            if (!bundle.containsKey("sayyadId")) {
                throw IllegalArgumentException("Required argument \"sayyadId\" is missing and does not have an android:defaultValue")
            }
            val sayyadId: String = bundle.getString("sayyadId")
                ?: throw IllegalArgumentException("Argument \"sayyadId\" is marked as non-null but was passed a null value.")
            // An absent key gives an empty string. A present key holding null still throws, so a
            // caller may omit amount but not pass null for it.
            val amount: String = if (bundle.containsKey("amount")) bundle.getString("amount")
                ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
            else ""
            // This follows the same rule as amount: absent gives empty text, and null throws.
            val dueDate: String = if (bundle.containsKey("dueDate")) bundle.getString("dueDate")
                ?: throw IllegalArgumentException("Argument \"dueDate\" is marked as non-null but was passed a null value.")
            else ""
            return ConfirmChequeArgs(sayyadId, amount, dueDate)
        }
    }
}
