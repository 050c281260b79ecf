/*
 * Response with a message and a modal flag, parsed by Gson.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class CloseAccountSuccessfulResponse (
    @SerializedName("message")
    val message: String,

    @SerializedName("modal")
    val modal: Boolean)
