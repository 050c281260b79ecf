package ir.dradevo.kilid.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * First step of activating or updating the chakad profile (POST .../customer/activation?tbs and
 * .../update?tbs): the request the bank prepared, with the digest the user has to sign
 * (cmsMetaData.digestTBSB64). The second step sends these values back with the signature.
 */
@Keep
data class CreateChakadProfileResult(
    @SerializedName("activationId")
    val activationId: String? = null,
    @SerializedName("requestDateTime")
    val requestDateTime: String? = null,
    @SerializedName("challengeCode")
    val challengeCode: String? = null,
    @SerializedName("tbs")
    val tbs: String? = null,
    @SerializedName("cmsMetaData")
    val cmsMetaData: CmsMetaData? = null
)
