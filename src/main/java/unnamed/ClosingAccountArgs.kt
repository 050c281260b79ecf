/*
 * toBundle writes the five required arguments under fixed keys, and fromBundle reads the same keys
 * back. fromBundle throws IllegalArgumentException when any key is absent or holds null. The two
 * arrays travel as Parcelable arrays. The account and the back destination travel as Parcelable or
 * Serializable, whichever their class implements.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.common.domain.model.AccountPresentation
import ir.dradevo.kilid.common.domain.model.KeyValue
import ir.dradevo.kilid.common.domain.model.ReasonKeyValue
import ir.dradevo.kilid.model.ClosingAccountOnBackPressedDestination
import java.io.Serializable

/**
 * Safe-Args arguments of the closingAccountFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class ClosingAccountArgs(
    val headers: Array<KeyValue>,
    val reasons: Array<ReasonKeyValue>,
    val balance: String,
    val account: AccountPresentation,
    val onBackPressedDestination: ClosingAccountOnBackPressedDestination
) : NavArgs {

    /**
     * The suppression silences the compiler's warning about treating the KeyValue and
     * ReasonKeyValue arrays as Parcelable arrays.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The property is headers but the key is "headerInfo". fromBundle reads that same key, so
        // a rename must change both places together.
        result.putParcelableArray("headerInfo", this.headers as Array<Parcelable>?)
        result.putParcelableArray("reasons", this.reasons as Array<Parcelable>?)
        result.putString("balance", this.balance)
        // The class check picks the writer. If AccountPresentation implements Parcelable it is put
        // as Parcelable; otherwise it must be Serializable, or the cast throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(AccountPresentation::class.java)) {
            result.putParcelable("sourceAccount", this.account as Parcelable)
        } else {
            result.putSerializable("sourceAccount", this.account as Serializable)
        }
        // This uses the same Parcelable-or-Serializable choice as for the account, under the
        // "destination" key.
        if (Parcelable::class.java.isAssignableFrom(ClosingAccountOnBackPressedDestination::class.java)) {
            result.putParcelable("destination", this.onBackPressedDestination as Parcelable)
        } else {
            result.putSerializable("destination", this.onBackPressedDestination as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClosingAccountArgs {
            // The app's class loader is set so the parcelled custom classes can be rebuilt when
            // their values are read.
            bundle.classLoader = ClosingAccountArgs::class.java.classLoader
            // Each key is checked before it is read, so a missing key and a key holding null give
            // different messages. None of these arguments has a default.
            if (!bundle.containsKey("headerInfo")) {
                throw IllegalArgumentException("Required argument \"headerInfo\" is missing and does not have an android:defaultValue")
            }
            // Each element is cast to KeyValue, so an element of another type throws
            // ClassCastException rather than IllegalArgumentException.
            val headers: Array<KeyValue> = bundle.getParcelableArray("headerInfo")?.map { it as KeyValue }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"headerInfo\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("reasons")) {
                throw IllegalArgumentException("Required argument \"reasons\" is missing and does not have an android:defaultValue")
            }
            val reasons: Array<ReasonKeyValue> = bundle.getParcelableArray("reasons")?.map { it as ReasonKeyValue }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"reasons\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("balance")) {
                throw IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue")
            }
            val balance: String = bundle.getString("balance")
                ?: throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("sourceAccount")) {
                throw IllegalArgumentException("Required argument \"sourceAccount\" is missing and does not have an android:defaultValue")
            }
            // bundle.get returns the value however it was stored, so either branch of toBundle
            // reads back here.
            val account: AccountPresentation = bundle.get("sourceAccount") as AccountPresentation?
                ?: throw IllegalArgumentException("Argument \"sourceAccount\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("destination")) {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            val onBackPressedDestination: ClosingAccountOnBackPressedDestination = bundle.get("destination") as ClosingAccountOnBackPressedDestination?
                ?: throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
            // Arguments follow the constructor's order; headers comes from the "headerInfo" key.
            return ClosingAccountArgs(headers, reasons, balance, account, onBackPressedDestination)
        }
    }
}
