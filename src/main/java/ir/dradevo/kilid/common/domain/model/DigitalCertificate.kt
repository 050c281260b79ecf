/*
 * Holds one digital certificate record that Gson fills from the JSON keys in the SerializedName
 * annotations, and flattens it into an Android Parcel by hand. writeToParcel writes the four
 * scalar fields in declaration order. It then writes each nullable nested value behind an int
 * flag, 0 for null and 1 for present. CREATOR reads the same sequence back in the same order, so
 * any field that is added, removed or reordered must change on both sides, or every later read is
 * shifted.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class DigitalCertificate(
    @SerializedName("certificate")
    val certificate: String?,
    @SerializedName("expireDate")
    val expireDate: String = "00000000",
    @SerializedName("createdDate")
    val createdDate: String = "00000000",
    @SerializedName("remainingDate")
    val remainingDate: Int,
    @SerializedName("informations")
    val info: List<KeyValue>?,
    @SerializedName("customer")
    val customer: CertCustomer?,
    @SerializedName("revoke")
    val revoke: Revoke? = null
) : Parcelable {
    /**
     * No file descriptors or other special objects are written, so the content flags are always
     * zero.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(certificate)
        dest.writeString(expireDate)
        dest.writeString(createdDate)
        // remainingDate is a non-null Int, so it is written directly with no presence flag before
        // it.
        dest.writeInt(remainingDate)
        // write List<KeyValue>
        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The list is framed as flag, size, then elements: two entries write 1, 2 and two
            // KeyValue records, an empty list writes 1, 0, and a null list writes only 0.
            dest.writeInt(info.size)
            // The elements sit back to back with no separators, so each KeyValue must write
            // exactly what KeyValue.CREATOR reads back.
            info.forEach { it.writeToParcel(dest, flags) }
        }
        // write CertCustomer
        if (customer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            customer.writeToParcel(dest, flags)
        }
        // write Revoke
        if (revoke == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            revoke.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalCertificate> {
            override fun createFromParcel(parcel: Parcel): DigitalCertificate {
                val cert = parcel.readString()
                // Gson can leave expireDate and createdDate null despite their types, so a null
                // read falls back to the same default as the constructor.
                val expire = parcel.readString() ?: "00000000"
                val created = parcel.readString() ?: "00000000"
                val remaining = parcel.readInt()
                val infoList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = mutableListOf<KeyValue>()
                    // The loop count comes from the size the writer stored, so a KeyValue whose
                    // read and write disagree would make the later customer and revoke reads
                    // consume the wrong values.
                    repeat(size) {
                        list.add(KeyValue.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val cust = if (parcel.readInt() == 0) {
                    null
                } else {
                    // CertCustomer's creator comes from parcelableCreator rather than a named
                    // CREATOR field, but it must still read exactly what customer.writeToParcel
                    // wrote.
                    parcelableCreator<CertCustomer>().createFromParcel(parcel)
                }
                val rev = if (parcel.readInt() == 0) {
                    null
                } else {
                    Revoke.CREATOR.createFromParcel(parcel)
                }
                // Arguments go in by position in constructor order, so the two date strings must
                // stay in expire-then-created order to match the write side.
                return DigitalCertificate(cert, expire, created, remaining, infoList, cust, rev)
            }

            override fun newArray(size: Int): Array<DigitalCertificate?> = arrayOfNulls(size)
        }
    }
}
