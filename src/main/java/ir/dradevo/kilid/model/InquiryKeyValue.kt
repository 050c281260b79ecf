/*
 * Holds one inquiry result line, carrying either a plain value or valueArray, a list of rows each
 * made of KeyValue pairs. Java serialization of it succeeds only if KeyValue is Serializable too.
 */
package ir.dradevo.kilid.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import ir.dradevo.kilid.common.domain.model.KeyValue

import java.io.Serializable

@Keep
data class InquiryKeyValue(
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("valueArray") val valueArray: List<List<KeyValue>>?
) : Serializable
