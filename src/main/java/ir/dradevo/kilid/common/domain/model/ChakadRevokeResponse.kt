/*
 * Revocation reply whose cmsMetaData is non-null in Kotlin, though Gson can still leave it null if
 * the key is missing.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class ChakadRevokeResponse(
    @SerializedName("cmsMetadata")
    val cmsMetaData: CmsMetaData,
    @SerializedName("tbs")
    val tbs: String?,
    @SerializedName("revokeDate")
    val revokeDate: String?
)
