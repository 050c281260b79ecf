/*
 * Maps each Gson status value to the icon, label and color resources that a report row shows.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.R
import unnamed.DrawableResources
import unnamed.StringResourceIds

enum class CardReportStatus(
    val icon: Int,
    val text: Int,
    val color: Int
) {
    @SerializedName("success")
    SUCCESS(DrawableResources.ic_check_circle_green_18dp, StringResourceIds.`successful`, R.color.payment_request_green),

    @SerializedName("failure")
    FAILURE(DrawableResources.ic_cancel_red_18dp, StringResourceIds.`failure`, R.color.red),

    /**
     * WAIT has no label of its own and uses the same resources as UNKNOWN.
     */
    @SerializedName("wait")
    WAIT(DrawableResources.ic_error_yellow_filled_18dp, StringResourceIds.`unknown`, R.color.yellow_900),

    /**
     * Has no wire value, and getStatusCard falls back to it when the status is null.
     */
    UNKNOWN(DrawableResources.ic_error_yellow_filled_18dp, StringResourceIds.`unknown`, R.color.yellow_900)
}
