package unnamed

import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.common.domain.model.Account

/**
 * The bank's answer to a change of the deposit preferences (aliases, colours, default deposit):
 * the user's deposits as they are now.
 */
data class DefaultAccountResponse(
    @SerializedName("deposits")
    val deposits: ArrayList<Account>? = null
)

/** The answer of the aliases/colours update: the same deposits list. */
typealias PreferencesResponse = DefaultAccountResponse
