package ir.dradevo.kilid.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The owner of a national id as the bank knows it (`GET {nid}/customers/{customer}/name`): the
 * name and shahab code to fill in for a cheque receiver, and whether the user may still change
 * them.
 */
@Keep
data class Customer(
    @SerializedName("name")
    val customerName: String? = null,
    @SerializedName("shahabCode")
    val shahabCode: String? = null,
    @SerializedName("editable")
    val editable: Boolean = false
)
