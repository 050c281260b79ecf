/*
 * Lists chequebook states; Gson maps JSON values such as "applied" to constants, and title holds
 * display text.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

enum class ChequebookStatus(val title: String) {
    @SerializedName("active")
    ACTIVE("تایید شده"),
    @SerializedName("applied")
    APPLIED("در انتظار تایید"),
    @SerializedName("reserved")
    RESERVED("نامشخص"),
    @SerializedName("rejected")
     REJECTED("رد شده")
}
