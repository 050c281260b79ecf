/*
 * Holds one cheque receiver's name, nid and shahab, named for JSON by Gson, and passes it between
 * Android components through a Parcel. writeToParcel and CREATOR must keep one layout: three
 * strings, an int flag, then the customerType payload only when the flag is 1.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChequeReceiverMultiStackHolder (
    @SerializedName("name")
    var name: String,
    @SerializedName("nid")
    var nid: String,
    @SerializedName("shahabId")
    var shahab: String,
    @Transient
    var customerType: CustomerType?

) : Parcelable , Serializable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(name)
        out.writeString(nid)
        out.writeString(shahab)
        // Writing 0 or 1 first lets the reader know whether customerType's bytes follow, so a null
        // customerType adds nothing after the flag.
        if (customerType==null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            customerType!!.writeToParcel(out,flag)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChequeReceiverMultiStackHolder> = object : Parcelable.Creator<ChequeReceiverMultiStackHolder> {
            override fun createFromParcel(source: Parcel): ChequeReceiverMultiStackHolder {
                val name = source.readString()
                val nid = source.readString()
                val shahabID = source.readString()
                val customerType = if (source.readInt() == 0) null else {
                    CustomerType.CREATOR.createFromParcel(source)
                }
                // The three strings come from non-null properties, so !! fails only if the parcel
                // was not written by writeToParcel.
                return ChequeReceiverMultiStackHolder(name!!,nid!!,shahabID!!,customerType)
            }

            override fun newArray(size: Int): Array<ChequeReceiverMultiStackHolder?> {
                return arrayOfNulls(size)
            }
        }
    }

}
