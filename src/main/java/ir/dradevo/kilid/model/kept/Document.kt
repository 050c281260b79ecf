/*
 * Models a document that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. The Parcel constructor, which CREATOR calls, reads the fields in exactly the order
 * writeToParcel writes them, so a field added or moved must change in both places. Nested
 * ceremonies and signatures are written through their own writeToParcel and read back through
 * their own CREATOR objects.
 */
package ir.dradevo.kilid.model.kept

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.app.AppConfig

data class Document(
        @SerializedName("id")
        var id: Int,
        @SerializedName("uuid")
        var uuid: String,
        @SerializedName("attachment")
        var attachment: String?,
        @SerializedName("createdDate")
        var createDate: Long,
        @SerializedName("expiredDate")
        var expiredDate: Long,
        @SerializedName("creator")
        var creator: String,
        @SerializedName("documentTitle")
        var title: String,
        @SerializedName("description")
        var description: String,
        @SerializedName("form")
        var form: String?,
        @SerializedName("ceremonies")
        var ceremonies: MutableList<DocumentCeremony>?,
        @SerializedName("signatures")
        var signatures: ArrayList<DocumentSignature>?,
        @SerializedName("status")
        var status: String,
        @SerializedName("actions")
        var actions: MutableList<String>?
) : Parcelable {


    /**
     * Computed on every read and not cached; null whenever form is null.
     */
    val decodedForm get() = form?.let { AppConfig.getInstance().decode(it) }

    /**
     * True only if some signature has the ceremony's nid and an action equal to SIGN_ACTION; false
     * when signatures is null or empty. With a null ceremony the nid compared is null, so only a
     * signature with a null nid can match.
     */
    fun hasNidSigned(ceremony: DocumentCeremony?): Boolean =
            signatures?.firstOrNull { it.nid == ceremony?.nid && it.action == DocumentSignature.SIGN_ACTION } != null


    /**
     * Each list is read as a presence flag and then a size, so a flag of 0 gives null, while 1
     * followed by 0 gives an empty list; the !! reads throw if a required string was written as
     * null.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { DocumentCeremony.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else ArrayList(parcel.readInt().let { List(it) { DocumentSignature.CREATOR.createFromParcel(parcel) } }),
            parcel.readString()!!,
            parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(uuid)
        parcel.writeString(attachment)
        parcel.writeLong(createDate)
        parcel.writeLong(expiredDate)
        parcel.writeString(creator)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(form)
        // For example, two ceremonies write 1, then 2, then each ceremony's fields; a null list
        // writes a single 0.
        ceremonies?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        signatures?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(status)
        parcel.writeStringList(actions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            return Document(parcel)
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}
