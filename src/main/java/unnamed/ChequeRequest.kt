package unnamed

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.CmsMetaData

/**
 * Second step of activating or updating the chakad profile (POST .../customer/activation and
 * .../update): the values of the prepared request (CreateChakadProfileResult) with the user's
 * signature over its digest in cmsMetaData.
 */
@Keep
data class ChequeRequest(
    @SerializedName("activationId")
    val activationId: String? = null,
    @SerializedName("requestDateTime")
    val requestDateTime: String? = null,
    @SerializedName("challengeCode")
    val challengeCode: String? = null,
    @SerializedName("cmsMetaData")
    val cmsMetaData: CmsMetaData? = null
)
