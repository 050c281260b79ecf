/*
 * Carries an Account, a DepositedCheques result and an Int title between navigation destinations
 * through a Bundle. toBundle and fromBundle use the same keys, so a bundle written by one is read
 * back by the other.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.model.kept.DepositedCheques
import java.io.Serializable

/**
 * Safe-Args arguments of the depositedChequesFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class DepositedChequesViewModel(
    val account: Account,
    val depositedCheques: DepositedCheques,
    val title: Int
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Each object goes in as Parcelable when its class implements Parcelable, otherwise as
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("account", this.account as Parcelable)
        } else {
            result.putSerializable("account", this.account as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(DepositedCheques::class.java)) {
            result.putParcelable("depositedCheques", this.depositedCheques as Parcelable)
        } else {
            result.putSerializable("depositedCheques", this.depositedCheques as Serializable)
        }
        // Always written, so a round trip through toBundle gives back the same title.
        result.putInt("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositedChequesViewModel {
            // Lets the bundle load the app's classes when it unparcels account and
            // depositedCheques.
            bundle.classLoader = DepositedChequesViewModel::class.java.classLoader
            if (!bundle.containsKey("account")) {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val account: Account = bundle.get("account") as Account?
                ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
            // Both objects are required. An absent key and a null value each throw their own
            // IllegalArgumentException, and account is checked first.
            if (!bundle.containsKey("depositedCheques")) {
                throw IllegalArgumentException("Required argument \"depositedCheques\" is missing and does not have an android:defaultValue")
            }
            val depositedCheques: DepositedCheques = bundle.get("depositedCheques") as DepositedCheques?
                ?: throw IllegalArgumentException("Argument \"depositedCheques\" is marked as non-null but was passed a null value.")
            // title is optional: a bundle without the key gives 0, and one holding 5 gives 5.
            val title: Int = if (bundle.containsKey("title")) bundle.getInt("title") else 0
            return DepositedChequesViewModel(account, depositedCheques, title)
        }
    }
}
