/*
 * Creates the single navigation action from the loan inquiry screen to the loan screen, carrying
 * the found Loan as its only argument. The factory wraps the loan in a data class whose arguments
 * getter packs it into a new Bundle under the key "loan" on each read.
 */
package ir.dradevo.kilid.presentation.ui.fragment.loan.inquiry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.dradevo.kilid.common.domain.model.Loan
import java.io.Serializable
import unnamed.ViewIds

@Suppress("unused")
class LoanInquiryDirections private constructor() {
    companion object {
        fun actionToLoanFragment(loan: Loan): NavDirections = ActionLoanInquiryFragmentToLoanFragment(loan)
    }

    data class ActionLoanInquiryFragmentToLoanFragment(val loan: Loan) : NavDirections {
        override val actionId get() = ViewIds.action_loanInquiryFragment_to_loanFragment

        /**
         * Packs the loan as Parcelable if the Loan class implements it, otherwise as Serializable.
         * If it implements neither, UnsupportedOperationException is thrown when the navigation
         * controller reads the arguments.
         */
        override val arguments get() = Bundle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(Loan::class.java) -> {
                    putParcelable("loan", loan as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(Loan::class.java) -> {
                    putSerializable("loan", loan as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException(
                        Loan::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }
    }
}
