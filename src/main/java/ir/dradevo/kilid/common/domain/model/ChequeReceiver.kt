/*
 * Represents a cheque receiver by cif and cif type, with an optional name, stamp flag and roles,
 * and is made Parcelable by hand. writeToParcel and Creator.createFromParcel must keep the same
 * field order: cif, cifType, name, stamp marker and value, then roles. The companion exposes the
 * Creator and builds a receiver for the signed-in user.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ir.dradevo.kilid.common.data.userinfo.UserInfo

data class ChequeReceiver(
    @SerializedName("cif")
    val cif: String,

    @SerializedName("cifType")
    val cifType: String?,

    @SerializedName("name")
    val name: String?,

    val stamp: Boolean? = false,
    val roles: List<String>? = null
) : Parcelable {
    companion object {
        const val PERSONAL_CIF_TYPE = "01"
        const val LEGAL_CIF_TYPE = "02"

        @JvmField
        val CREATOR: Parcelable.Creator<ChequeReceiver> = Creator()

        /**
         * Builds a personal receiver from UserInfo, and throws if UserInfo.cif is null.
         */
        fun createCurrentUserInstance(): ChequeReceiver {
            return ChequeReceiver(UserInfo.cif!!, PERSONAL_CIF_TYPE, UserInfo.displayName)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cif)
        parcel.writeString(cifType)
        parcel.writeString(name)
        // a null stamp is written as a single 0, otherwise a 1 marker followed by the value
        if (stamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (stamp) 1 else 0)
        }
        // A null roles list comes back as null from createStringArrayList.
        parcel.writeStringList(roles)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChequeReceiver> {
        override fun createFromParcel(parcel: Parcel): ChequeReceiver {
            // The first readInt is the stamp's null marker and the second is its value, and a null
            // cif string fails the non-null assertion here.
            return ChequeReceiver(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ChequeReceiver?> {
            return arrayOfNulls(size)
        }
    }
}
