/*
 * Holds one ceremony participant parsed by Gson and keyed by national id; its raw role list feeds
 * both a sorted view and the signing checks.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

data class DepositCeremony(
    @SerializedName("order") var order: CeremonyOrder? = null,
    @SerializedName("nid") var nid: String,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("roles") private var unSortedRoles: List<CeremonyRole>? = null
) {

    /**
     * Sorted again on each read by enum declaration order; a missing list yields an empty one.
     */
    val roles: List<CeremonyRole>
        get() = unSortedRoles?.sortedBy { it.ordinal } ?: listOf()

    /**
     * True when any signer's national id equals nid, ignoring case; null signers give false.
     */
    fun checkSigned(signers: List<Signer>?) =
        signers?.any { it.getNationalID().equals(nid, true) } ?: false

    fun mustSign(): Boolean =
        unSortedRoles?.any { it == CeremonyRole.SIGNER || it == CeremonyRole.STAMPERS || it == CeremonyRole.APPROVER }
            ?: false

    fun getName(): String = "$firstName $lastName"

    /** The same full name, read as a property (the ceremony rows show it). */
    @get:JvmName("readName")
    val name: String
        get() = getName()
}
