/*
 * Holds the deposit catalogue that Gson parses from JSON: a top-level list of deposit types, and
 * under each type a list of sub-types with their display texts, amounts and flags. Each JSON key
 * is bound through SerializedName, so the Kotlin property names can be renamed without changing
 * the wire format.
 */
package ir.dradevo.kilid.framework.core.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these classes, which Gson reads and fills by
 * reflection.
 */
@Keep
data class DepositTypesModel(
    @SerializedName("types") val types: List<Type>
) {
    /**
     * One deposit type; its subTypes list holds the variants offered under that type.
     */
    @Keep
    data class Type(
        @SerializedName("title") val title: String,
        @SerializedName("type") val type: String,
        @SerializedName("typeCode") val typeCode: String,
        @SerializedName("label") val label:String,
        @SerializedName("subTypes") val subTypes: List<SubType>
    ) {
        /**
         * chargeAmount, minAmount and interest arrive as strings rather than numbers, so any
         * arithmetic needs explicit parsing first; overview is the only nullable field.
         */
        @Keep
        data class SubType(
            @SerializedName("id") val id: Int,
            @SerializedName("title") val title: String,
            @SerializedName("subType") val subType: String,
            @SerializedName("label") val label:String,
            @SerializedName("overview") val overview:String? = "",
            @SerializedName("chargeAmount") val chargeAmount: String,
            @SerializedName("chargeInfo") val chargeInfo: String,
            @SerializedName("chargeAccount") val chargeAccount: Boolean,
            @SerializedName("chargeAccountTitle") val chargeAccountTitle: String,
            @SerializedName("initAccount") val initAccount: Boolean,
            @SerializedName("initAccountTitle") val initAccountTitle: String,
            @SerializedName("initAmountTitle") val initAmountTitle: String,
            @SerializedName("minAmount") val minAmount: String,
            @SerializedName("minAmountInfo") val minAmountInfo: String,
            @SerializedName("interest") val interest: String,
            @SerializedName("interestAccount") val interestAccount: Boolean,
            @SerializedName("interestInfo") val interestInfo: String,
            @SerializedName("interestAccountTitle") val interestAccountTitle: String,
            @SerializedName("interestDay") val interestDay: Boolean,
            @SerializedName("interestDayInfo") val interestDayInfo: String,
            @SerializedName("interestDayTitle") val interestDayTitle: String

        )
    }
}
