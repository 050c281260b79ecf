package ir.dradevo.kilid.cheque.chakad.cartable.model

import android.os.Parcel
import android.os.Parcelable
import ir.dradevo.kilid.R.string as ChequeStrings
import ir.dradevo.kilid.R.drawable as CommonIcons

/**
 * Base type for an operation offered on a cartable cheque. Subclasses override the text, icon and
 * inquiry type.
 */
open class CartableChequeOperations : Parcelable {
    open val textId: Int = ChequeStrings.cartable_cheque_status_unknown
    open val iconId: Int = CommonIcons.ic_white_tick_circle
    open val inquiryType: InquiryType = InquiryType.Inquire
    override fun describeContents() = 0
    /**
     * Only textId is written to the parcel; iconId and inquiryType are not.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) { writeInt(textId) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartableChequeOperations> =
            object : Parcelable.Creator<CartableChequeOperations> {
                // The written text id is not read back; a fresh instance with defaults is returned.
                override fun createFromParcel(parcel: Parcel): CartableChequeOperations =
                    CartableChequeOperations().apply {

                    }

                // Array slots start as null and are filled by the caller.
                override fun newArray(size: Int): Array<CartableChequeOperations?> =
                    arrayOfNulls(size)
            }
    }
}
