/*
 * Wraps an optional post request that Gson reads from the postRequest key.
 */
package ir.dradevo.kilid.model.kept

data class SejamResponse constructor(
    @com.google.gson.annotations.SerializedName("postRequest")
    val sejamPostData: SejamPostData?,
)
