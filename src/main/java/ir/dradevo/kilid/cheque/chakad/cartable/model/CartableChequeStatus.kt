package ir.dradevo.kilid.cheque.chakad.cartable.model

import android.os.Parcel
import android.os.Parcelable
import ir.dradevo.kilid.R

/**
 * Base status of a cartable cheque, keyed by its integer value. Value 0 with the processing colour
 * and the unknown icon is the fallback.
 */
open class CartableChequeStatus : Parcelable {
    open var textId: Int = R.string.cartable_cheque_status_unknown
    open val colorId: Int = R.color.state_processing
    open val iconId: Int = R.drawable.ic_unknown
    open val value: Int = 0
    /**
     * flag is the only property that subclasses cannot override; it is written to the parcel as
     * one byte.
     */
    var flag = false
    open val hasOperation = false
    /**
     * Defaults to an empty list; subclasses that offer actions supply their own list.
     */
    open var operations: List<CartableChequeOperations> = arrayListOf()
    /** The status's text; "all" for the chip that clears the filter. */
    var title: Int
        get() = textId
        set(value) {
            textId = value
        }

    /** Whether the filter chip of this status is chosen (the parcelled flag). */
    var isSelected: Boolean
        get() = flag
        set(value) {
            flag = value
        }

    /** The status's code, as the cartable rows carry it. */
    val code: Int
        get() = value

    /** The operations a cheque in this status offers, as the operations sheet takes them. */
    val status: List<CartableChequeOperations>
        get() = operations

    override fun describeContents() = 0
    /**
     * The order of the writes is fixed: four ints, then two bytes. A reader must consume them in
     * this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(textId)
        writeInt(colorId)
        writeInt(iconId)
        writeInt(value)
        writeByte(if (flag) 1 else 0)
        writeByte(if (hasOperation) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartableChequeStatus> =
            object : Parcelable.Creator<CartableChequeStatus> {
                // The written fields are read back, in the order they were written, into a fresh
                // instance.
                override fun createFromParcel(parcel: Parcel): CartableChequeStatus {
                    val readTextId = parcel.readInt()
                    val readColorId = parcel.readInt()
                    val readIconId = parcel.readInt()
                    val readValue = parcel.readInt()
                    val readFlag = parcel.readByte() != 0.toByte()
                    val readHasOperation = parcel.readByte() != 0.toByte()
                    return object : CartableChequeStatus() {
                        override val colorId: Int = readColorId
                        override val iconId: Int = readIconId
                        override val value: Int = readValue
                        override val hasOperation: Boolean = readHasOperation
                    }.apply {
                        textId = readTextId
                        flag = readFlag
                    }
                }

                // The returned array holds only nulls until the caller fills it.
                override fun newArray(size: Int): Array<CartableChequeStatus?> = arrayOfNulls(size)
            }
    }
}
