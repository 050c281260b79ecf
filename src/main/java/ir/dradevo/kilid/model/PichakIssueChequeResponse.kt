/*
 * Holds a reply of four nullable strings, status, issueDate, message and cause, each read from the
 * JSON key of the same name.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class PichakIssueChequeResponse(
    @SerializedName("status")
    val status: String?,

    @SerializedName("issueDate")
    val issueDate: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("cause")
    val cause: String?,


    )
