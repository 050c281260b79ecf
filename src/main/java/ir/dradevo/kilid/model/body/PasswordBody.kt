package ir.dradevo.kilid.model.body

import com.google.gson.annotations.SerializedName

/**
 * Body that sets the internet-banking (web) password.
 */
class PasswordBody(
    @field:SerializedName("password")
    val password: String?
)
