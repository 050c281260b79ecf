/*
 * Holds a Gson-deserialised participant in a deposit ceremony, identified by national id, with an
 * optional list of roles. Helpers check whether the participant appears among given signers, build
 * a display name, return the roles in enum declaration order, and tell whether any role needs a
 * signature.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.Signer

data class DepositCeremony(
    @SerializedName("order")
    var order: CeremonyOrder? = null,
    @SerializedName("nid")
    var nid: String,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("roles")
    private val unSortedRoles: List<CeremonyRole>? = null
) {
    /**
     * Ids are compared ignoring case, and a null signer list gives false.
     */
    fun checkSigned(signers: List<Signer>?): Boolean {
        return signers?.any { it.nationalID.equals(nid, true) } ?: false
    }

    /**
     * A null part is rendered as the text "null", so a missing first name gives "null " followed
     * by the last name.
     */
    fun getName(): String {
        return "$firstName $lastName"
    }

    /**
     * A new list is sorted by ordinal on every read, and missing roles give an empty list.
     */
    val roles: List<CeremonyRole> get() = unSortedRoles?.sortedBy { it.ordinal } ?: listOf()

    fun mustSign(): Boolean {
        return unSortedRoles?.any {
            it == CeremonyRole.SIGNER || it == CeremonyRole.STAMPERS || it == CeremonyRole.APPROVER
        }
            ?: false
    }
}
