/*
 * Carries the arguments for a cheque revoke screen and rebuilds them from a navigation Bundle.
 * fromBundle checks the keys in a fixed order and throws IllegalArgumentException at the first key
 * that is missing, or at the first required string that is present but null. toWhom is the one
 * argument that may be null. It is read as a Parcelable array and copied into a typed array.
 * hashCode and toString handle that array by its contents.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.common.domain.model.ChakadChequeSheetHolders

/**
 * Every string argument is required and non-null; toWhom is required as a key, but its value may
 * be null.
 */
class ChequeRevokeFragmentArgs(
    val sayyadId: String,
    val serial: String,
    val dueDate: String,
    val amount: String,
    val toWhom: Array<ChakadChequeSheetHolders?>?,
    val returnReason: String
) : NavArgs {


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChequeRevokeFragmentArgs {
            // The bundle needs the app's class loader before getParcelableArray can rebuild
            // ChakadChequeSheetHolders elements from their parcelled form.
            bundle.classLoader = ChequeRevokeFragmentArgs::class.java.classLoader
            // Checks run in the order the constructor takes its arguments, so a bundle missing
            // both "serial" and "amount" reports only "serial".
            if (!bundle.containsKey("sayyadId")) {
                throw IllegalArgumentException("Required argument \"sayyadId\" is missing and does not have an android:defaultValue")
            } else {
                // A key that is present but holds null passes containsKey and fails here with the
                // second message instead.
                val sayyadId: String = bundle.getString("sayyadId")
                    ?: throw IllegalArgumentException("Argument \"sayyadId\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("serial")) {
                    throw IllegalArgumentException("Required argument \"serial\" is missing and does not have an android:defaultValue")
                } else {
                    val serial: String = bundle.getString("serial")
                        ?: throw IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("dueDate")) {
                        throw IllegalArgumentException("Required argument \"dueDate\" is missing and does not have an android:defaultValue")
                    } else {
                        val dueDate: String = bundle.getString("dueDate")
                            ?: throw IllegalArgumentException("Argument \"dueDate\" is marked as non-null but was passed a null value.")
                        if (!bundle.containsKey("amount")) {
                            throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
                        } else {
                            val amount: String = bundle.getString("amount")
                                ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                            val toWhom: Array<ChakadChequeSheetHolders?>?
                            if (!bundle.containsKey("toWhom")) {
                                throw IllegalArgumentException("Required argument \"toWhom\" is missing and does not have an android:defaultValue")
                            } else {
                                // getParcelableArray returns Array<Parcelable?>, so each element
                                // is cast one by one into a new typed array; a null element fails
                                // its non-null cast and throws.
                                val __array_toWhom: Array<Parcelable?>? =
                                    bundle.getParcelableArray("toWhom")
                                // Unlike the string arguments, a present key with a null array is
                                // accepted and gives a null toWhom.
                                toWhom =
                                    if (__array_toWhom != null) Array<ChakadChequeSheetHolders?>(
                                        __array_toWhom.size
                                    ) { i ->
                                        __array_toWhom[i] as ChakadChequeSheetHolders
                                    } else null as Array<ChakadChequeSheetHolders?>?
                                if (!bundle.containsKey("returnReason")) {
                                    throw IllegalArgumentException("Required argument \"returnReason\" is missing and does not have an android:defaultValue")
                                } else {
                                    val returnReason: String = bundle.getString("returnReason")
                                        ?: throw IllegalArgumentException("Argument \"returnReason\" is marked as non-null but was passed a null value.")
                                    return ChequeRevokeFragmentArgs(
                                        sayyadId,
                                        serial,
                                        dueDate,
                                        amount,
                                        toWhom,
                                        returnReason
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChequeRevokeFragmentArgs) return false
        if (sayyadId != other.sayyadId) return false
        if (serial != other.serial) return false
        if (dueDate != other.dueDate) return false
        if (amount != other.amount) return false
        if (toWhom != other.toWhom) return false
        if (returnReason != other.returnReason) return false

        return true
    }

    /**
     * Each field is folded in with the usual 31 multiplier; toWhom is hashed by its elements, and
     * a null array adds 0.
     */
    override fun hashCode(): Int {
        var result = sayyadId.hashCode()
        result = 31 * result + serial.hashCode()
        result = 31 * result + dueDate.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + (toWhom?.contentHashCode() ?: 0)
        result = 31 * result + returnReason.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the holders themselves rather than the array's identity; a null
        // array prints as null.
        return "ChequeRevokeFragmentArgs(sayyadId=$sayyadId, serial=$serial, dueDate=$dueDate, amount=$amount, toWhom=${toWhom?.contentToString()}, returnReason=$returnReason)"
    }
}
