/*
 * Wraps one integer deposit type, serialized under the "depositType" JSON key.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegisterSelectDepositType(
    @SerializedName("depositType")
    val depositType: Int
): Serializable
