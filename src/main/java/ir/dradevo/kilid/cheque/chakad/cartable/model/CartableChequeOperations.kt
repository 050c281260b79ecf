/*
 * Base type for the operations a cartable cheque offers, each giving a text resource, an icon
 * resource and the inquiry type it opens. Subclasses override these defaults. When parcelled, only
 * the text and icon ids travel, and CREATOR rebuilds an anonymous instance from them.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

import android.os.Parcel
import android.os.Parcelable
import ir.dradevo.kilid.R

open class CartableChequeOperations : Parcelable {
    open val textId: Int = R.string.cartable_cheque_status_unknown
    open val iconId: Int = R.drawable.ic_white_tick_circle
    open val inquiryType: InquiryType = InquiryType.Inquire
    override fun describeContents() = 0
    /**
     * textId and iconId are written to the parcel; inquiryType is not.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) { writeInt(textId); writeInt(iconId) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartableChequeOperations> =
            object : Parcelable.Creator<CartableChequeOperations> {
                // The written text and icon ids are read back into a fresh instance.
                override fun createFromParcel(parcel: Parcel): CartableChequeOperations {
                    // Reads must follow the write order: text id first, then icon id.
                    val readTextId = parcel.readInt()
                    val readIconId = parcel.readInt()
                    // The rebuilt object keeps the base inquiryType, Inquire, and is not an
                    // instance of the subclass that was written.
                    return object : CartableChequeOperations() {
                        override val textId: Int = readTextId
                        override val iconId: Int = readIconId
                    }
                }

                override fun newArray(size: Int): Array<CartableChequeOperations?> =
                    arrayOfNulls(size)
            }
    }
}
