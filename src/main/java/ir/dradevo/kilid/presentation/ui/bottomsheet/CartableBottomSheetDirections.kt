/*
 * Builds the navigation actions that lead from the cartable bottom sheet to three screens: account
 * selection, deposit rules and statement. Each companion function wraps its arguments in a data
 * class that implements NavDirections. That class supplies a fixed action id from R.id and builds
 * the argument Bundle when navigation reads it. The Account is stored under the key "account", and
 * a check on the Account class decides whether it goes in as Parcelable or Serializable.
 */
package ir.dradevo.kilid.presentation.ui.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.dradevo.kilid.common.domain.model.Account
import java.io.Serializable
import unnamed.R

/**
 * The private constructor means this class is never created; it only groups the companion
 * functions and the nested action classes.
 */
abstract class CartableBottomSheetDirections private constructor() {
    companion object {
        /**
         * This is the only action that takes a nullable account; the deposit-rules and statement
         * actions need a non-null one.
         */
        fun toAccountSelection(id: String, title: Int, account: Account?): NavDirections {
            return ActionCartableBottomSheetToAccountSelectionFragment(id, title, account)
        }

        fun toDepositRules(account: Account): NavDirections {
            return ActionCartableBottomSheetToDepositRulesFragment(account)
        }

        fun toStatement(account: Account): NavDirections {
            return ActionCartableBottomSheetToStatementFragment(account)
        }
    }

    data class ActionCartableBottomSheetToAccountSelectionFragment(
        val id: String, val title: Int, val account: Account?
    ) : NavDirections {
        override val actionId = R.id.action_cartableBottomSheet_to_accountSelectionFragment

        /**
         * A new Bundle is built every time this property is read, so changes to the Bundle are
         * never kept.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", id)
                result.putInt("title", title)
                // The check looks at the Account class, not at the instance, so every call takes
                // the same branch; a null account is stored as a null value under "account".
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", account as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // If Account is neither Parcelable nor Serializable, this action leaves out
                    // the "account" key and keeps only "id" and "title", while the other two
                    // actions throw.
                    result.putSerializable("account", account as Serializable?)
                }
                return result
            }
    }

    data class ActionCartableBottomSheetToDepositRulesFragment(val account: Account) :
        NavDirections {
        override val actionId = R.id.action_cartableBottomSheet_to_depositRulesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", account as Serializable)
                } else {
                    // The exception is raised when the arguments are read during navigation, not
                    // when the action is created.
                    throw UnsupportedOperationException(
                        Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    data class ActionCartableBottomSheetToStatementFragment(val account: Account) :
        NavDirections {
        override val actionId = R.id.action_cartableBottomSheet_to_statementFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("account", account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("account", account as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Account::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}
