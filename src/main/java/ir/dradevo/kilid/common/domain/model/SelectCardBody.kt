/*
 * Request body that carries one card design id, which Gson names cardDesignId, and is also Java
 * Serializable.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SelectCardBody(
    @SerializedName("cardDesignId")
    val cardDesignId: Int
) : Serializable
