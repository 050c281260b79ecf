/*
 * Two chequebook kinds, parsed from JSON "personal" or "legal", each with a display title.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.annotations.SerializedName

enum class ChequebookType(val title: String) {
    @SerializedName("personal")
    PERSONAL("حقیقی"), @SerializedName("legal")
    LEGAL("حقوقی")
}
