/*
 * Gson response holding a document hash string, which may be null.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

class BaratHashDocumentHashResponse(
    @SerializedName("hash")
    val hash: String?
)
