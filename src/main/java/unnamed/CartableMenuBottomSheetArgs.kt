/*
 * Carries the one required Account argument of the cartable menu sheet to and from a Bundle under
 * the key account; toBundle and fromBundle must use the same key.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.common.domain.model.Account
import java.io.Serializable

/**
 * Safe-Args arguments of the cartableMenuBottomSheet destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class CartableMenuBottomSheetArgs(
    val account: Account
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Picks the Bundle method by Account's runtime class; an Account that is neither
        // Parcelable nor Serializable makes the cast throw.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("account", this.account as Parcelable)
        } else {
            result.putSerializable("account", this.account as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartableMenuBottomSheetArgs {
            // Sets the class loader so the bundle can rebuild the Account it holds.
            bundle.classLoader = CartableMenuBottomSheetArgs::class.java.classLoader
            // An absent key and a key holding null are rejected with different messages.
            if (!bundle.containsKey("account")) {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val account: Account = bundle.get("account") as Account?
                ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
            return CartableMenuBottomSheetArgs(account)
        }
    }
}
