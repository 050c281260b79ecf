/*
 * Holds three nullable strings (tbs, signatureB64 and digestTBSB64) taken from JSON. It is passed
 * as a Parcelable that writes and reads them in that same order.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CmsMetaData (
    @SerializedName("tbs")
    val tbs: String?,
    @SerializedName("signatureB64")
    val signatureB64: String?,
    @SerializedName("digestTBSB64")
    val digestTBSB64: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(tbs)
        out.writeString(signatureB64)
        out.writeString(digestTBSB64)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CmsMetaData> = object : Parcelable.Creator<CmsMetaData> {
            override fun createFromParcel(source: Parcel): CmsMetaData {
               // Kotlin evaluates these arguments from left to right, so they match the write
               // order. Because every field is nullable, a null string is read back as null.
               return  CmsMetaData(source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<CmsMetaData?> {
                return arrayOfNulls(size)

            }
        }
    }






}
