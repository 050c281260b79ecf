/*
 * Card states parsed from JSON strings; "not requested" maps to NOT_REQUESTED despite its space.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

enum class CardStatus {
    @SerializedName("activated")
    ACTIVATED,

    @SerializedName("waiting")
    WAITING,

    @SerializedName("not requested")
    NOT_REQUESTED
}
