/*
 * A parcelable deposit record mapped from JSON by Gson. Its deposits entry maps to keyValueList,
 * which may be absent and may hold null items.
 */
package ir.dradevo.kilid.model.kept

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class SejamDeposit constructor(
    @com.google.gson.annotations.SerializedName("cost")
    val cost: String,
    @com.google.gson.annotations.SerializedName("currency")
    val currency: String,
    @com.google.gson.annotations.SerializedName("description")
    val description: String?,
    @com.google.gson.annotations.SerializedName("deposits")
    val keyValueList: ArrayList<ir.dradevo.kilid.model.kept.SejamDepositKeyValue?>? = null,
    ) : Parcelable
