/*
 * Wraps one payment request action for a button; the action is null when its JSON value is missing
 * or unknown.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PaymentRequestButtonModel(
    @SerializedName("action")
    val action: PaymentRequestAction?
) : Serializable
