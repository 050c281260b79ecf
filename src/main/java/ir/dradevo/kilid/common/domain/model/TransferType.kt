/*
 * Holds one transfer type as Gson parses it from JSON, and carries it between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR reads them back
 * in that same order. The nested description, payId and reason use their own parcel code. Equality
 * and hashing depend on code alone.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TransferType(
    @SerializedName("code") var code: TransferTypeCode,
    @SerializedName("wage") var wage: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("info") var info: String? = null,
    @SerializedName("available") var available: Boolean = false,
    @SerializedName("errorMessage") var errorMessage: String? = null,
    @SerializedName("description") var description: Description,
    @SerializedName("payId") var payId: PayId,
    @SerializedName("reason") var reason: Reason,
) : Parcelable {

    // Two transfer types are equal when they share the same code.
    override fun equals(other: Any?) =
        other === this || (other is TransferType && other.code == code)

    /**
     * Hashes only code, matching equals, so two equal instances hash alike in hash-based
     * sets and maps.
     */
    override fun hashCode() = code.hashCode()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferType> = object : Parcelable.Creator<TransferType> {
            // Reads the fields in exactly the order writeToParcel writes them. The code comes back
            // from its enum name through valueOf, so a name that matches no constant throws. The
            // available flag reads as true for any nonzero int.
            override fun createFromParcel(parcel: Parcel): TransferType {
                val type: TransferType
                type = TransferType(
                    TransferTypeCode.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    Description.CREATOR.createFromParcel(parcel),
                    PayId.CREATOR.createFromParcel(parcel),
                    Reason.CREATOR.createFromParcel(parcel)
                )
                return type
            }

            override fun newArray(size: Int): Array<TransferType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Parcels carry no field names, so any change to this order must be made in createFromParcel
     * as well.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(code.name)
        out.writeString(this.wage)
        out.writeString(this.label)
        out.writeString(this.info)
        out.writeInt((if (this.available) 1 else 0))
        out.writeString(this.errorMessage)
        this.description.writeToParcel(out, i)
        this.payId.writeToParcel(out, i)
        this.reason.writeToParcel(out, i)
    }
}
