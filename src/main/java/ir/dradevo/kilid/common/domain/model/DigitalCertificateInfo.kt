/*
 * Bundles a Certificate object with the same info list, customer and revoke fields that
 * DigitalCertificate carries, filled by Gson and parcelled by hand. Every field here is nullable,
 * so writeToParcel writes each one behind a 0 or 1 presence flag, and the list also writes its
 * size after the flag. CREATOR reads the flags and payloads in the same order: certificate, info,
 * customer, revoke. Both methods must change together, because one extra or missing int shifts
 * every read after it.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class DigitalCertificateInfo(
    @SerializedName("certificate")
    val certificate: Certificate?,
    @SerializedName("informations")
    val info: List<KeyValue>?,
    @SerializedName("customer")
    val customer: CertCustomer?,
    @SerializedName("revoke")
    val revoke: Revoke? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // write Certificate
        if (certificate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Certificate's own writeToParcel output must match what its creator reads back in
            // createFromParcel below.
            certificate.writeToParcel(dest, flags)
        }
        // write List<KeyValue>
        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(info.size)
            // A three-entry list writes 1, 3 and then three KeyValue records in list order, and
            // the read side restores them in that same order.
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
        val CREATOR = object : Parcelable.Creator<DigitalCertificateInfo> {
            override fun createFromParcel(parcel: Parcel): DigitalCertificateInfo {
                // Any flag other than 0 counts as present, so only an exact 0 gives null.
                val cert = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Certificate>().createFromParcel(parcel)
                }
                val infoList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = mutableListOf<KeyValue>()
                    repeat(size) {
                        list.add(KeyValue.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val cust = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<CertCustomer>().createFromParcel(parcel)
                }
                // Revoke is read through its named CREATOR, while Certificate and CertCustomer use
                // parcelableCreator; in every case the read must consume exactly what the matching
                // writeToParcel wrote.
                val rev = if (parcel.readInt() == 0) {
                    null
                } else {
                    Revoke.CREATOR.createFromParcel(parcel)
                }
                return DigitalCertificateInfo(cert, infoList, cust, rev)
            }

            override fun newArray(size: Int): Array<DigitalCertificateInfo?> = arrayOfNulls(size)
        }
    }
}
