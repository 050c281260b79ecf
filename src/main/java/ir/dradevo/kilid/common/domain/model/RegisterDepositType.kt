/*
 * Pairs a numeric deposit type with its label; Gson reads the label from either "label" or
 * "lable".
 */
package ir.dradevo.kilid.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class RegisterDepositType(
    @SerializedName("type")
    val type: Int,
    @SerializedName(value = "label", alternate = ["lable"])
    val label: String
): Serializable
