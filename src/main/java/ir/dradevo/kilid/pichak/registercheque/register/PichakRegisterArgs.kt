/*
 * Bundles the arguments of the cheque register screen as a Parcelable: a required sayyad id,
 * optional customer, amount, cheque and deposit fields, and four flags. The secondary constructor
 * fills it from inquiry results, leaving chequeDate null and clearListInViewModel at its default
 * of true. writeToParcel and createFromParcel must list the fields in one order, because the
 * parcel holds no field names.
 */
package ir.dradevo.kilid.pichak.registercheque.register

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep data class PichakRegisterArgs(
	val sayyadId: String, val cifType: String?, val cif: String? = null, val amount: Long? = null,
	val chequeType: String? = null, val chequeDate: String? = null, val depositNumber: String?, val chequeSeries: String?,
	val chequeSerial: String?, val chequer: Boolean = false, val seriesAndSerialRequired: Boolean = false,
	val shahabCodeRequired: Boolean = false, val clearListInViewModel: Boolean = true,
) : Parcelable {

	/**
	 * The arguments for a cheque the register inquiry found (PichakRegisterInquiryFragment): the
	 * typed [sayyadCode], and the deposit [number] the cheque is drawn on with its [series] and
	 * [serial], as the inquiry answered them.
	 */
	constructor(
		sayyadCode: String, cifType: String?, cif: String? = null, amount: Long? = null, chequeType: String? = null,
		number: String?, series: String?, serial: String?, chequer: Boolean = false,
		seriesAndSerialRequired: Boolean = false, shahabCodeRequired: Boolean = false,
	) : this(
		sayyadCode, cifType, cif, amount, chequeType, null, number, series, serial, chequer,
		seriesAndSerialRequired, shahabCodeRequired,
	)

	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.apply {
			writeString(sayyadId)
			writeString(cifType)
			writeString(cif)
			// Presence flag before the optional amount
			if (amount == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeLong(amount)
			}
			writeString(chequeType)
			writeString(chequeDate)
			writeString(depositNumber)
			writeString(chequeSeries)
			writeString(chequeSerial)
			// Each Boolean is written as 1 or 0, and createFromParcel treats any non-zero int as
			// true.
			writeInt(if (chequer) 1 else 0)
			writeInt(if (seriesAndSerialRequired) 1 else 0)
			writeInt(if (shahabCodeRequired) 1 else 0)
			writeInt(if (clearListInViewModel) 1 else 0)
		}
	}

	companion object CREATOR : Parcelable.Creator<PichakRegisterArgs> {
		override fun createFromParcel(parcel: Parcel): PichakRegisterArgs {
			// Reads mirror writeToParcel field by field. An amount flag of 0 yields null with no
			// long read; otherwise the next long is the amount. Only sayyadId is forced non-null
			// with !!, so a null there throws.
			return PichakRegisterArgs(
				parcel.readString()!!, parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null
				else parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString(), (parcel.readInt() != 0), (parcel.readInt() != 0), (parcel.readInt() != 0),
				(parcel.readInt() != 0),
			)
		}

		override fun newArray(size: Int): Array<PichakRegisterArgs?> = arrayOfNulls(size)
	}
}
