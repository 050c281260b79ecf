/*
 * Certificate revocation body whose single field is written as revokeReason and defaults to null.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class ChakadRevokeCertBody(
    @SerializedName("revokeReason")
    var reason: RevokeReason? = null
)
