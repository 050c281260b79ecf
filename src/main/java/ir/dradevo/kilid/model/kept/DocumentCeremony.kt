/*
 * Holds one ceremony participant's national id, order, role and name, parsed by Gson and carried
 * through a Parcel in the same field order that writeToParcel uses.
 */
package ir.dradevo.kilid.model.kept

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentCeremony(
        @SerializedName("nid")
        var nid: String,
        @SerializedName("order")
        var order: Int? = 0,
        @SerializedName("role")
        var role: String = "",
        @SerializedName("firstName")
        var firstName: String,
        @SerializedName("lastName")
        var lastName: String
) : Parcelable {

    /**
     * Order is read as a flag and then a value, so a 0 flag restores null; a missing role becomes
     * an empty string, and a null nid or name throws on the !! reads.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nid)
        // Order 3 writes 1 and then 3; a null order writes only 0, which keeps null apart from
        // zero.
        order?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // A null role, which Gson parsing can produce, is read back as an empty string.
        parcel.writeString(role)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentCeremony> {
        override fun createFromParcel(parcel: Parcel): DocumentCeremony {
            return DocumentCeremony(parcel)
        }

        override fun newArray(size: Int): Array<DocumentCeremony?> {
            return arrayOfNulls(size)
        }
    }
}
