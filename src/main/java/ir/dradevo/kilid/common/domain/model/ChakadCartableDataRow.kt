/*
 * Models one cartable row as Gson reads it from JSON. Every field is nullable and kept as raw
 * text, including amount and dueDate; only locked is an Int and shared a Boolean.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin adds a no-argument constructor, so keys missing from the
 * JSON keep these defaults, while an explicit null overrides them.
 */
data class ChakadCartableDataRow(
    @SerializedName("sayadId")
    var sayadId: String? = "",

    @SerializedName("serialNo")
    var serialNo: String? = "",

    @SerializedName("seriesNo")
    var seriesNo: String? = "",

    @SerializedName("formIban")
    var formIban: String? = "",

    @SerializedName("amount")
    var amount: String? = "",

    @SerializedName("dueDate")
    var dueDate: String? = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("bankCode")
    var bankCode: String? = "",

    @SerializedName("branchCode")
    var branchCode: String? = "",

    @SerializedName("currency")
    var currency: String? = "",

    @SerializedName("chequeType")
    var chequeType: String? = "",

    @SerializedName("chequeStatus")
    var chequeStatus: String? = "",

    @SerializedName("guaranteeStatus")
    var guaranteeStatus: String? = "",

    @SerializedName("chequeMedia")
    var chequeMedia: String? = "",

    @SerializedName("state")
    var state: String? = "",

    @SerializedName("locked")
    var locked: Int? = null,

    @SerializedName("shared")
    var shared: Boolean? = false
)
