/*
 * Models a list of requested chequebooks, with each item and its nested deposit made parcelable so
 * they can be passed between Android components. Gson fills the fields by their serialized names.
 * writeToParcel and the Parcel constructors must keep the same field order. Nullable ints, the
 * deposit and enum values are written behind a 1 or 0 presence flag, while strings are written
 * directly because Parcel carries null strings itself.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The class is itself a mutable list of items, so a JSON array of requests binds to it as a whole.
 */
class RequestedChequebooksResponse: ArrayList<RequestedChequebooksResponse.RequestedChequebooksItem>() {

    @Keep
    data class RequestedChequebooksItem(
        @SerializedName("id")
        val chequeBookId: Int?,
        @SerializedName("deposit")
        val deposit: Deposit?,
        @SerializedName("requestDate")
        val requestDate: String?,
        @SerializedName("trackID")
        val trackID: String?,
        @SerializedName("branchCode")
        val branchCode: String?,
        @SerializedName("branchName")
        val branchName: String?,
        @SerializedName("status")
        var status: ChequebookStatus?,
        @SerializedName("lastUpdate")
        var lastUpdate: String?,
        @SerializedName("sheetCount")
        val sheetCount: Int?
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel wrote them, and a 0 flag yields null
         * without consuming a value. For example, a chequeBookId of 42 was written as 1, 42 and
         * reads back as 42, while a null one was written as 0 only.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { Deposit.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { ChequebookStatus.valueOf(parcel.readString()!!) },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
        ) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            chequeBookId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            // The deposit is written inline rather than as a nested parcelable, so its fields sit
            // between this flag and requestDate and are read back by Deposit.createFromParcel.
            deposit?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            parcel.writeString(requestDate)
            parcel.writeString(trackID)
            parcel.writeString(branchCode)
            parcel.writeString(branchName)
            // Enum constants travel by name and are restored with valueOf, which throws
            // IllegalArgumentException if the name no longer matches a ChequebookStatus constant.
            status?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)
            parcel.writeString(lastUpdate)
            sheetCount?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this static CREATOR field to rebuild items, and arrays of them, from a
         * parcel.
         */
        companion object CREATOR : Parcelable.Creator<RequestedChequebooksItem> {
            override fun createFromParcel(parcel: Parcel): RequestedChequebooksItem {
                return RequestedChequebooksItem(parcel)
            }

            override fun newArray(size: Int): Array<RequestedChequebooksItem?> {
                return arrayOfNulls(size)
            }
        }

        @Keep
        data class Deposit(
            @SerializedName("number")
            val number: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("type")
            val type: ChequebookType?
        ) : Parcelable {
            /**
             * Mirrors Deposit.writeToParcel: number, then name, then a flag followed by the type
             * name when the flag is set.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { ChequebookType.valueOf(parcel.readString()!!) }
            ) {}

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(number)
                parcel.writeString(name)
                type?.let {
                    parcel.writeInt(1)
                    parcel.writeString(it.name)
                } ?: parcel.writeInt(0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Deposit> {
                override fun createFromParcel(parcel: Parcel): Deposit {
                    return Deposit(parcel)
                }

                override fun newArray(size: Int): Array<Deposit?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Delegates straight to ArrayList and returns the removed item.
     */
    override fun removeAt(index: Int): RequestedChequebooksItem {
        return super.removeAt(index)
    }
}
