/*
 * Wraps the JSON "deposits" array of CustomerDepositOwner entries. The list may be null.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class CustomerDepositOwnerListHolder(
    @SerializedName("deposits") val deposits: List<CustomerDepositOwner>? = null
)
