/*
 * Holds a receiver kind as plain strings, so it can be parcelled and handed to a selector without
 * resources. writeToParcel and createFromParcel must keep the same order: id, title, hint, error,
 * maxLength.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A kind of cheque receiver (an Iranian or foreign person or company), as the receiver form offers
 * it: its [title] in the list, the [hint] and [error] of the id field and the id's length
 * ([maxLength]). Type 1, an Iranian person, has a national id the form checks itself.
 */
data class CustomerType(
    val id: Int,
    val title: String,
    val hint: String?,
    val error: String?,
    val maxLength: Int
) : Parcelable {

    /** The selector shows the title. */
    override fun toString(): String = title

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(hint)
        out.writeString(error)
        out.writeInt(maxLength)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerType> = object : Parcelable.Creator<CustomerType> {
            // Reads in the write order. A type written as 1, a title, null, null, 10 comes back
            // equal to the original, since data-class equality compares all five fields. A null
            // title read back becomes an empty string.
            override fun createFromParcel(source: Parcel): CustomerType = CustomerType(
                source.readInt(),
                source.readString() ?: "",
                source.readString(),
                source.readString(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<CustomerType?> = arrayOfNulls(size)
        }
    }
}
