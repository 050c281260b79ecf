/*
 * Wraps a bill payment reply, which Gson reads from the JSON key "result" into a
 * BillPayResponseInfo.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class BillPayResponse(
        @SerializedName("result") val result: BillPayResponseInfo
)
