/*
 * Wraps a map from reason keys to reason texts, parcelled as a count followed by key and value
 * string pairs. writeToParcel emits the size and then each entry in the map's iteration order, and
 * the Parcel constructor reads that many pairs back into a new map. For example, two entries
 * become 2, k1, v1, k2, v2.
 */
package ir.dradevo.kilid.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Revoke(
	@SerializedName("reasonMappings")
	val reasonMappings: Map<String, String>
) : Parcelable {
	@Suppress("UNCHECKED_CAST")
	constructor(parcel: Parcel) : this(
		mutableMapOf<String?, String?>().apply {
			repeat(parcel.readInt()) {
				this[parcel.readString()] = parcel.readString()
			}
		} as Map<String, String>
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(reasonMappings.size)
		reasonMappings.forEach {
			parcel.writeString(it.key)
			parcel.writeString(it.value)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Revoke> {
		override fun createFromParcel(parcel: Parcel): Revoke {
			return Revoke(parcel)
		}

		override fun newArray(size: Int): Array<Revoke?> {
			return arrayOfNulls(size)
		}
	}
}
