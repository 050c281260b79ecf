/*
 * Converts the loanFragment arguments to and from a Bundle. toBundle picks the bundle method by
 * checking at run time whether Loan implements Parcelable. fromBundle reads each key only when it
 * is present, so a missing key gives null.
 */
package ir.dradevo.kilid.presentation.ui.fragment.loan.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.common.domain.model.Loan
import java.io.Serializable

/**
 * Safe-Args arguments of the loanFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class LoanFragmentArgs(
    val loan: Loan?,
    val number: String?
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class at run time, so for any Loan type only one of the two
        // casts ever runs.
        if (Parcelable::class.java.isAssignableFrom(Loan::class.java)) {
            result.putParcelable("loan", this.loan as Parcelable?)
        } else {
            result.putSerializable("loan", this.loan as Serializable?)
        }
        result.putString("number", this.number)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanFragmentArgs {
            // The class loader is set first, so that a loan stored as Parcelable or Serializable
            // can be read back.
            bundle.classLoader = LoanFragmentArgs::class.java.classLoader
            // A key that is present with a null value also gives null, while a value of another
            // type throws ClassCastException.
            val loan: Loan? = if (bundle.containsKey("loan")) bundle.get("loan") as Loan? else null
            val number: String? = if (bundle.containsKey("number")) bundle.getString("number") else null
            return LoanFragmentArgs(loan, number)
        }
    }
}
