package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/*
 * Data class representing destination information related to a payment request.
 *
 * @property destinationName The name or identifier of the payment destination.
 * @property bankName The name of the bank associated with the destination.
 * @property bankCode The unique code identifying the bank.
 * @property errorMessage Any error message related to the destination, if applicable.
 * @property transferTypes List of [TransferType] objects detailing available transfer methods.
 * @property confirmations List of [PayConfirmation] objects with details of confirmation steps.
 */
data class PaymentRequestDestinationInfo(
    @SerializedName("destinationName")
    var destinationName: String? = "",
    @SerializedName("bankName")
    var bankName: String? = "",
    @SerializedName("bankCode")
    var bankCode: String? = "",
    @SerializedName("errorMessage")
    var errorMessage: String? = "",
    @SerializedName("transferTypes")
    var transferTypes: List<TransferType>? = null,
    @SerializedName("confirmations")
    var confirmations: List<PayConfirmation?>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format; createFromParcel must read the same fields in
     * exactly this sequence or every later value shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(destinationName)
            writeString(bankName)
            writeString(bankCode)
            writeString(errorMessage)
            // A 0/1 presence flag precedes each list so a null list comes back as null, not as an
            // empty list.
            writeInt(if (transferTypes == null) 0 else 1)
            if (transferTypes != null) {
                // Each element is written inline with no per-item flag, so transferTypes must hold
                // no nulls.
                writeInt(transferTypes!!.size)
                for (i in transferTypes!!.indices) {
                    transferTypes!![i].writeToParcel(this, flags)
                }
            }
            writeInt(if (confirmations == null) 0 else 1)
            if (confirmations != null) {
                writeInt(confirmations!!.size)
                for (i in confirmations!!.indices) {
                    // each confirmation carries its own presence flag
                    if (confirmations!![i] == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // This writes to out, which inside run is the same parcel as this.
                        confirmations!![i]!!.writeToParcel(out, flags)
                    }
                }
            }
        }
    }

    /**
     * A nested class rather than an object, so CREATOR below holds its own instance for the
     * platform to find by reflection.
     */
    class Creator : Parcelable.Creator<PaymentRequestDestinationInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentRequestDestinationInfo {
            val destinationName = parcel.readString()
            val bankName = parcel.readString()
            val bankCode = parcel.readString()
            val errorMessage = parcel.readString()
            // Reads mirror writeToParcel: the flag, then the count, then that many items; a list
            // of 2 reads 1, 2, item, item.
            val transferTypes = if (parcel.readInt() == 0) null else {
                val elementsCount = parcel.readInt()
                ArrayList<TransferType>(elementsCount).apply {
                    for (i in 0 until elementsCount) {
                        add(TransferType.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val confirmations = if (parcel.readInt() == 0) null else {
                val elementsCount = parcel.readInt()
                ArrayList<PayConfirmation?>(elementsCount).apply {
                    for (i in 0 until elementsCount) {
                        // Each confirmation has its own 0/1 flag, so null entries survive the
                        // round trip in their original positions.
                        add(if (parcel.readInt() == 0) null else PayConfirmation.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return PaymentRequestDestinationInfo(
                destinationName,
                bankName,
                bankCode,
                errorMessage,
                transferTypes,
                confirmations
            )
        }

        override fun newArray(size: Int): Array<PaymentRequestDestinationInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRequestDestinationInfo> = Creator()
    }

}
