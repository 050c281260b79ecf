/*
 * Gson-mapped answer to whether remote activation is allowed. The error text is read from
 * errorMessage, and the allowed activation types are listed.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class RemoteActivationValidation(
    @SerializedName("remoteActivation") val remoteActivation: Boolean,
    @SerializedName("errorMessage") val message: String,
    @SerializedName("activationTypes") val activationTypes: List<String>
)
