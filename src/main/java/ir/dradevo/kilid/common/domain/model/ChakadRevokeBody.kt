/*
 * Revocation request keyed by sayadId; revokeDate and cmsMetaData are mutable and default to null,
 * so they can be set after construction.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class ChakadRevokeBody(
    @SerializedName("sayadId")
    val sayadId: String?,
    @SerializedName("revokeDate")
    var revokeDate: String? = null,
    @SerializedName("cmsMetadata")
    var cmsMetaData: CmsMetaData? = null
)
