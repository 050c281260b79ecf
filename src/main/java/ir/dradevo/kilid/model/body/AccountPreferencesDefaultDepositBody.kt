package ir.dradevo.kilid.model.body

import com.google.gson.annotations.SerializedName

/**
 * Body of the default-deposit preference update: the deposit number the user picked as default.
 */
class AccountPreferencesDefaultDepositBody(
    @field:SerializedName("defaultDeposit")
    val defaultDeposit: String?
)
