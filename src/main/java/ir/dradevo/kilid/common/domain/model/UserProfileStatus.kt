/*
 * Maps the JSON profile states to constants, and value holds the same string as each
 * SerializedName.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

enum class UserProfileStatus(val value: String) {
    @SerializedName("active")
    Activated("active"),

    @SerializedName("deactivated")
    Deactivated("deactivated"),

    @SerializedName("not-registered")
    NotRegistered("not-registered")
}
