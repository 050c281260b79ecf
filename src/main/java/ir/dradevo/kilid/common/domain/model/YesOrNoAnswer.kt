/*
 * Pairs a display string with the boolean it stands for, and can be passed through a Parcel.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class YesOrNoAnswer(
    val answer: String,
    val value: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YesOrNoAnswer> {
            // Reads answer and then value, in the order writeToParcel writes them. The non-null
            // assertion throws if the string read back is null, and any nonzero int reads back as
            // true.
            override fun createFromParcel(parcel: Parcel): YesOrNoAnswer {
                return YesOrNoAnswer(
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<YesOrNoAnswer?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YesOrNoAnswer) return false
        if (answer != other.answer) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = answer.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    /**
     * Returns only answer, so wherever the object is turned into a string, just its text shows.
     */
    override fun toString(): String {
        return answer
    }

    /**
     * Stores the flag as 1 or 0 in an int, which createFromParcel turns back into a boolean.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.answer)
        out.writeInt((if (this.value) 1 else 0))
    }
}
