/*
 * Gson maps the JSON strings "namad" and "etemad" onto these two constants.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

enum class SignatureType {
	@SerializedName("namad")Namad, @SerializedName("etemad")Etemad
}
