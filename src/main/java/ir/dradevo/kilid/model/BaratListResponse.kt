/*
 * Gson response wrapping the Barat document list; documents may be null rather than empty.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

class BaratListResponse(
    @SerializedName("documents")
    val documents: List<Barat>?
)
