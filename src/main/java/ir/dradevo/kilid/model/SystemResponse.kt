/*
 * Gson-mapped server reply carrying extra request data, a token and a url, any of which may be
 * null.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SystemResponse(@SerializedName(value = "additionalData") val postRequest: AdditionalData?,
                          @SerializedName(value = "token") val token: String?,
                          @SerializedName(value = "url") val url: String?) : Serializable {

}
