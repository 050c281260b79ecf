/*
 * Defines the two gender values with display labels and makes them Parcelable by writing and
 * reading each constant's name.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class Gender(val faName: String) : Parcelable {
    Man("آقا"), Woman("خانم");

    companion object {
        fun getGenders(): List<Gender> {
            return listOf(Man, Woman)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Gender> =
            object : Parcelable.Creator<Gender> {
                override fun createFromParcel(parcel: Parcel): Gender {
                    // Reads back the name that writeToParcel wrote; a missing or unknown name
                    // throws instead of returning a value.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Gender?> {
                    return arrayOfNulls(size)
                }
            }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the label instead of the constant name, so any string rendering of a Gender shows
     * the label.
     */
    override fun toString(): String {
        return faName
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
