/*
 * Mutable pair of an nid and its CeremonyOrder, which Gson maps through the backing fields. Java
 * serialization also requires CeremonyOrder to be Serializable.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RequestCeremony(
    @field:SerializedName("nid") var nid: String,
    @field:SerializedName("order") var order:CeremonyOrder
) : Serializable
