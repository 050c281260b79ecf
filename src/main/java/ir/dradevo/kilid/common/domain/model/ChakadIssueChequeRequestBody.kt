/*
 * Holds a cheque-issue request that Gson maps to and from JSON through the @SerializedName keys,
 * and that can also travel between Android components as a Parcelable. The body nests Receiver and
 * Sign, which parcel their own fields, and CmsMetaData, which parcels itself. A Parcel carries no
 * field names, so writeToParcel and the Parcel constructor must handle the same values in the same
 * order. cmsMetaData, requestDateTime and toIban are vars that default to null, so they can be
 * filled in after construction.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChakadIssueChequeRequestBody(

    @SerializedName("sayadId")
    val sayadId: String?,

    @SerializedName("receivers")
    val receivers: List<Receiver?>,

    @SerializedName("amount")
    val amount: String?,

    @SerializedName("dueDate")
    val dueDate: String?,

    @SerializedName("reason")
    val reason: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("chequeType")
    val chequeType: Int?,

    @SerializedName("cmsMetadata")
    var cmsMetaData: CmsMetaData? = null,

    @SerializedName("sign")
    val sign: Sign? = null,

    @SerializedName("requestDateTime")
    var requestDateTime: String? = null,

    @SerializedName("toIban")
    var toIban: String? = null

) : Parcelable {

    /**
     * Parcels its three strings in the order name, nid, shahabId, and the Parcel constructor reads
     * them back in that same order.
     */
    @Keep
    data class Receiver(
        @SerializedName("name")
        val name: String?,
        @SerializedName("nid")
        val nid: String?,

        @SerializedName("shahabId")
        val shahabId: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(nid)
            dest.writeString(shahabId)
        }

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Receiver> = object : Parcelable.Creator<Receiver> {

                override fun createFromParcel(parcel: Parcel): Receiver {
                    return Receiver(parcel)
                }

                override fun newArray(size: Int): Array<Receiver?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sayadId)
        // The count goes first so that the reader knows how many marker-plus-receiver entries
        // follow.
        dest.writeInt(receivers.size)
        // Each nullable value is preceded by a marker: 0 for null, 1 for present
        for (receiver in receivers) {
            if (receiver == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                receiver.writeToParcel(dest, flags)
            }
        }
        dest.writeString(amount)
        dest.writeString(dueDate)
        dest.writeString(reason)
        dest.writeString(description)
        // A plain Int cannot stand for null, so a 0 or 1 marker comes first and the value is
        // written only after a 1.
        if (chequeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(chequeType!!)
        }
        if (cmsMetaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // CmsMetaData writes its own fields here, and its CREATOR must read back exactly those
            // fields.
            cmsMetaData!!.writeToParcel(dest, flags)
        }
        if (sign == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sign.writeToParcel(dest, flags)
        }
        // These go in without markers because writeString accepts null and readString returns it.
        dest.writeString(requestDateTime)
        dest.writeString(toIban)
    }

    /**
     * Reads the values back in the exact order writeToParcel wrote them. Reordering either side
     * shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        sayadId = parcel.readString(),
        receivers = run {
            // MutableList(size) runs the lambda once per index, in order. For example, a parcel
            // holding 2, 1, three receiver strings, 0 gives a list of one Receiver followed by
            // null.
            MutableList<Receiver?>(parcel.readInt()) {
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Receiver.CREATOR.createFromParcel(parcel)
                }
            }
        },
        amount = parcel.readString(),
        dueDate = parcel.readString(),
        reason = parcel.readString(),
        description = parcel.readString(),
        chequeType = if (parcel.readInt() == 0) null else parcel.readInt(),
        cmsMetaData = if (parcel.readInt() == 0) {
            null
        } else {
            // The 1 marker has already been read, so the parcel is now positioned at the start of
            // CmsMetaData's own data.
            CmsMetaData.CREATOR.createFromParcel(parcel)
        },
        sign = if (parcel.readInt() == 0) null else Sign.CREATOR.createFromParcel(parcel),
        requestDateTime = parcel.readString(),
        toIban = parcel.readString(),
    )

    /**
     * Wraps a single cms string, and gets the same 0/1 null marker as the other nested objects
     * when the outer body is parcelled.
     */
    @Keep
    data class Sign(
        @SerializedName("cms")
        val cms: String?,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cms)
        }

        constructor(parcel: Parcel) : this(
            parcel.readString(),
        )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Sign> = object : Parcelable.Creator<Sign> {
                override fun createFromParcel(parcel: Parcel): Sign {
                    return Sign(parcel)
                }

                override fun newArray(size: Int): Array<Sign?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChakadIssueChequeRequestBody> = object : Parcelable.Creator<ChakadIssueChequeRequestBody> {
            override fun createFromParcel(parcel: Parcel): ChakadIssueChequeRequestBody {
                return ChakadIssueChequeRequestBody(parcel)
            }

            override fun newArray(size: Int): Array<ChakadIssueChequeRequestBody?> {
                return arrayOfNulls(size)
            }
        }

    }
}
