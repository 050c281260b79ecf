/*
 * Records which national id took which action on a document, as Gson parses it, and passes through
 * a Parcel as two nullable strings.
 */
package ir.dradevo.kilid.model.kept

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class
DocumentSignature(
        @SerializedName("nid")
        var nid: String? = null,
        @SerializedName("action")
        var action: String? = null
) : Parcelable {
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    // Both fields may be null; the constructor reads them back in the same order with no null
    // checks.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nid)
        parcel.writeString(action)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentSignature> {
        override fun createFromParcel(parcel: Parcel): DocumentSignature {
            return DocumentSignature(parcel)
        }

        override fun newArray(size: Int): Array<DocumentSignature?> {
            return arrayOfNulls(size)
        }

        /**
         * Action value that Document.hasNidSigned counts as a completed signature.
         */
        const val SIGN_ACTION = "sign"
    }
}
