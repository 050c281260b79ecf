/*
 * Gson request body with one nullable nid, serialized under "nid".
 */
package ir.dradevo.kilid.model.body

import com.google.gson.annotations.SerializedName

data class RemoteActivationValidationBody(
    @SerializedName("nid")
    val nid: String?
)
