/*
 * Carries four required cheque registration strings through Android parcels. writeToParcel writes
 * them in declaration order, and CREATOR reads them back in that same order, so the two lists must
 * stay in step.
 */
package ir.dradevo.kilid.pichak.registercheque.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep data class RegisterChequeInfoModel(
	val accountOwner: String, val sayyadId: String, val shebaCode: String, val destinationBankCode: String
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.apply {
			writeString(accountOwner)
			writeString(sayyadId)
			writeString(shebaCode)
			writeString(destinationBankCode)
		}
	}

	companion object CREATOR : Parcelable.Creator<RegisterChequeInfoModel> {
		override fun createFromParcel(parcel: Parcel): RegisterChequeInfoModel {
			// Each readString is forced non-null with !!, so a parcel holding a null string throws
			// a NullPointerException.
			return RegisterChequeInfoModel(
				parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<RegisterChequeInfoModel?> = arrayOfNulls(size)
	}
}
