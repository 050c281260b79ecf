/*
 * Carries the five text fields of a transfer (source and destination accounts, destination bank
 * code and name, amount) between Android components. It does this by flattening them into a Parcel
 * and rebuilding them through CREATOR.
 */
package ir.dradevo.kilid.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TransferInfoUserValidation(
    val sourceAccount: String,
    val destinationAccount: String,
    val destinationBankCode: String,
    val destinationName: String,
    val amount: String
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order. createFromParcel reads them back by position, so
     * adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sourceAccount)
        out.writeString(destinationAccount)
        out.writeString(destinationBankCode)
        out.writeString(destinationName)
        out.writeString(amount)
    }

    class TransferInfoCreator : Parcelable.Creator<TransferInfoUserValidation> {
        override fun createFromParcel(parcel: Parcel): TransferInfoUserValidation {
            // Each !! throws NullPointerException if the parcel yields a null string.
            return TransferInfoUserValidation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TransferInfoUserValidation?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferInfoUserValidation> = TransferInfoCreator()
    }
}
