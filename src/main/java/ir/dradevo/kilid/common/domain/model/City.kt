/*
 * Holds a city's name, code and stateCode, read from JSON through Gson and passed between Android
 * components as a Parcelable. The three strings are written and read back in the same order.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("stateCode")
    val stateCode: String
) : Parcelable {
    /**
     * Returns only the name, so anything that renders a City through toString shows the name
     * alone.
     */
    override fun toString(): String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(name)
        out.writeString(code)
        out.writeString(stateCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = object : Parcelable.Creator<City> {
            override fun createFromParcel(source: Parcel): City {
                val name = source.readString()
                val code = source.readString()
                val stateCode = source.readString()
                // The values were written from non-null properties, so !! throws only on a parcel
                // written in another layout.
                return City(name!!, code!!, stateCode!!)
            }

            override fun newArray(size: Int): Array<City?> {
                return arrayOfNulls(size)
            }
        }
    }

}
