/*
 * Builds the navigation request that passes one Transaction to a details bottom sheet. The Factory
 * function wraps the transaction in an action object. That object's arguments getter stores it in
 * a new Bundle under the key transaction, as Parcelable or Serializable depending on the
 * Transaction type, and throws if it is neither.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.dradevo.kilid.model.Transaction
import java.io.Serializable
import unnamed.ViewIds

abstract class StatementFragmentDirections private constructor() {
    class ActionStatementToMoreDetailsBottomSheet(
        val transaction: Transaction,
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_statementFragment_to_moreDetailsBottomSheet

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins when Transaction implements both; the test depends only on the
                // class, so every read takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
                    result.putParcelable("transaction", this.transaction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
                    result.putSerializable("transaction", this.transaction as Serializable)
                } else {
                    throw UnsupportedOperationException(Transaction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * Equality and hash depend only on the transaction, so actions for equal transactions are
         * interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStatementToMoreDetailsBottomSheet) return false
            if (this.transaction != other.transaction) return false
            return true
        }

        override fun hashCode(): Int {
            return transaction.hashCode()
        }

        override fun toString(): String {
            return "ActionStatementFragmentToMoreDetailsBottomSheet(transaction=$transaction)"
        }
    }

    companion object Factory {
        fun actionStatementToMoreDetailsBottomSheet(transaction: Transaction): NavDirections =
                ActionStatementToMoreDetailsBottomSheet(transaction)
    }
}
