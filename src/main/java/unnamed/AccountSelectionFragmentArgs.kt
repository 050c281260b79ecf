/*
 * Carries the account selection screen's three arguments to and from a Bundle: the cheque type
 * under "id", the title resource under "title" and an optional account under "account". fromBundle
 * requires "id" to be present and non-null; a missing title reads as 0 and a missing account as
 * null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.common.domain.model.Account
import java.io.Serializable

/**
 * Safe-Args arguments of the accountSelectionFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class AccountSelectionFragmentArgs(
    val chequeType: String,
    val titleRes: Int,
    val account: Account?
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.chequeType)
        result.putInt("title", this.titleRes)
        // Picks the Bundle slot by whether Account is Parcelable, checked at run time.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("account", this.account as Parcelable?)
        } else {
            result.putSerializable("account", this.account as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSelectionFragmentArgs {
            // Sets the class loader so the account can be read back out of the bundle.
            bundle.classLoader = AccountSelectionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val chequeType: String = bundle.getString("id")
                ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            // A missing title reads as 0.
            val titleRes: Int = if (bundle.containsKey("title")) bundle.getInt("title") else 0
            val account: Account? = if (bundle.containsKey("account")) bundle.get("account") as Account? else null
            return AccountSelectionFragmentArgs(chequeType, titleRes, account)
        }
    }
}
