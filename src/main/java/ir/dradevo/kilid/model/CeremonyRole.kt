/*
 * Ceremony roles parsed by Gson from their wire names, each carrying a string resource for
 * display.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.R

enum class CeremonyRole constructor(val nameResId: Int) {

    @SerializedName("stamper")
    STAMPERS(R.string.stamper),

    @SerializedName("signer")
    SIGNER(R.string.signers),

    @SerializedName("approver")
    APPROVER(R.string.approver),

    /**
     * Unlike the other roles, the wire name here is plural.
     */
    @SerializedName("readers")
    READER(R.string.others)

}
