/*
 * A province with a display name and an optional code, parcelled by hand. writeToParcel and
 * CREATOR handle the two strings in the same order, name then code. A null name read back becomes
 * an empty string, and a widget that shows toString shows the name.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A province the digital-certificate form offers (`GET {nid}/digital-signature/requirements/states`);
 * its code asks for its cities.
 */
data class CountryState(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String?
) : Parcelable {
    override fun toString(): String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(name)
        out.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryState> = object : Parcelable.Creator<CountryState> {
            override fun createFromParcel(source: Parcel): CountryState =
                CountryState(source.readString() ?: "", source.readString())

            override fun newArray(size: Int): Array<CountryState?> = arrayOfNulls(size)
        }
    }
}
