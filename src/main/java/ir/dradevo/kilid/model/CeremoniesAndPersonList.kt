/*
 * Serializable Gson container holding requested ceremonies and optimized deposit ceremonies;
 * either list is null when absent.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CeremoniesAndPersonList(

    @SerializedName("ceremonies") val ceremonies: ArrayList<RequestCeremony>? = null,
    @SerializedName("optimizedCeremonies") val optimizedCeremonies: ArrayList<DepositCeremony>? = null

) : Serializable
