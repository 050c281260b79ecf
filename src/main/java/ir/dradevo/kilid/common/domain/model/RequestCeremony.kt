/*
 * Holds mutable nid and order fields; as a plain class, its equality is by identity.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RequestCeremony(@SerializedName("nid") var nid: String, @SerializedName("order") var order: CeremonyOrder) :
    Serializable
