/*
 * Lists the screens a back press can return to while an account is being closed.
 */
package ir.dradevo.kilid.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from renaming these constants, so the names Gson reads and writes stay
 * stable.
 */
@Keep
enum class ClosingAccountOnBackPressedDestination {
    @SerializedName("AccountList")
    AccountList,

    @SerializedName("SelectAccount")
    SelectAccount
}
