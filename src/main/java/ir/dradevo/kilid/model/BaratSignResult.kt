/*
 * Gson result of signing, which maps the short "dl" key to a nullable download URL.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

class BaratSignResult(
    @SerializedName("dl")
    val downloadUrl: String?
)
