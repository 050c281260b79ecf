/*
 * Serializable holder for two nullable ArrayLists, ceremonies and optimizedCeremonies, which stay
 * null when their JSON key is missing.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class CeremoniesAndPersonList(
    @SerializedName("ceremonies")
    val ceremonies: ArrayList<RequestCeremony>? = null,
    @SerializedName("optimizedCeremonies")
    val optimizedCeremonies: ArrayList<DepositCeremony>? = null
) : Serializable
