/*
 * Holds a balance together with lists of header and reason entries. Gson fills it from JSON, and
 * Parcel carries it between components. Each list is written as its size followed by its items,
 * and CREATOR reads them back in that order.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CloseDepositValidationModel(

	@SerializedName("balance")
	val balance: String,

	@SerializedName("headers")
	val headers: MutableList<KeyValue>,

	@SerializedName("reasons")
	val reasons: MutableList<ReasonKeyValue>
):Parcelable {
	override fun describeContents(): Int 	= 0

	override fun writeToParcel(out: Parcel, flag: Int) {
		out.writeString(balance)
		// Writing the count before the items lets the reader know how many to read. For example,
		// with 2 headers and 1 reason the parcel holds the balance, 2, two headers, 1 and one
		// reason.
		out.writeInt(headers.size)
		headers.forEach {
			it.writeToParcel(out,flag)
		}
		out.writeInt(reasons.size)
		reasons.forEach {
			it.writeToParcel(out,flag)
		}

	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<CloseDepositValidationModel> = object : Parcelable.Creator<CloseDepositValidationModel> {
			override fun createFromParcel(source: Parcel): CloseDepositValidationModel {
				val balance = source.readString()
				val headers = mutableListOf<KeyValue>()
				val reason =  mutableListOf<ReasonKeyValue>()
				// The count has to be read before the loop. An empty list reads as 0, and the loop
				// then adds nothing.
				val hSize = source.readInt()
				repeat(hSize) {
					headers.add(KeyValue.CREATOR.createFromParcel(source))
				}
				val rSize = source.readInt()
				repeat(rSize) {
					reason.add(ReasonKeyValue.CREATOR.createFromParcel(source))
				}
				return CloseDepositValidationModel(balance!!,headers,reason)
			}

			override fun newArray(size: Int): Array<CloseDepositValidationModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
