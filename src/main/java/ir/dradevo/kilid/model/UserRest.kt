/*
 * User profile read from JSON by Gson and made Parcelable by hand. writeToParcel writes the four
 * strings in a fixed order, and Creator reads them back in that same order. CREATOR exposes it to
 * the Android framework.
 */
package ir.dradevo.kilid.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserRest(@SerializedName(value = "first_name") val firstName: String,
                    @SerializedName(value = "last_name") val lastName: String,
                    @SerializedName(value = "avatar") val avatar: String,
                    @SerializedName(value = "cif") val cif: String) : Parcelable {
    fun getNamePair(): Pair<String, String> {
        return Pair(firstName, lastName)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Keep this order identical to the reads in createFromParcel, or fields come back swapped.
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(avatar)
        out.writeString(cif)
    }

    @Suppress("unused")
    class Creator : Parcelable.Creator<UserRest> {
        override fun createFromParcel(parcel: Parcel): UserRest {
            // Throws if any string reads back null, which happens if a field held null despite its
            // non-null type.
            return UserRest(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserRest?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<UserRest> = Creator()
    }


}
