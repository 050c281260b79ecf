/*
 * Holds a postal address for Gson as nullable fields, each tied to the JSON key in its
 * SerializedName annotation; houseNumber alone is an Int, and every other part is a String.
 */
package ir.dradevo.kilid.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class AddressInfo(
    @SerializedName("province" ) val  province : String?,
    @SerializedName("township" ) val  township : String?,
    @SerializedName("locality" ) val  locality : String?,
    @SerializedName("subLocality" ) val  subLocality : String?,
    @SerializedName("street" ) val  street : String?,
    @SerializedName("avenue" ) val avenue : String?,
    @SerializedName("houseNumber" ) val houseNumber : Int?,
    @SerializedName("floor" ) val  floor : String?,
    @SerializedName("buildingDescription" ) val  buildingDescription : String?
)
