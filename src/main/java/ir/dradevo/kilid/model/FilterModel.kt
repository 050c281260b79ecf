/*
 * Holds a filter option as an int type plus a display name, parcelled as type then name in both
 * directions. toString returns only the name, so any view that renders items with toString, such
 * as an ArrayAdapter, shows the name.
 */
package ir.dradevo.kilid.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FilterModel(val type: Int, val name: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(name)
    }

    override fun toString(): String {
        return name
    }

    companion object CREATOR : Parcelable.Creator<FilterModel> {
        override fun createFromParcel(parcel: Parcel): FilterModel {
            // The name read here must be non-null, or the !! throws.
            return FilterModel(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FilterModel?> {
            return arrayOfNulls(size)
        }
    }
}
