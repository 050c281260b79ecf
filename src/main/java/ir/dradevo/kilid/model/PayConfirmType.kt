/*
 * Only one confirmation kind: Gson reads payaAndSatna as PayaAndSatna.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

enum class PayConfirmType {
    @SerializedName("payaAndSatna")
    PayaAndSatna
}
