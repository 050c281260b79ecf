package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName
import ir.dradevo.kilid.R.string as StringResIds

/**
 * Wire names differ from constant names, and "readers" maps to READER; nameResId holds the display
 * label.
 */
enum class CeremonyRole constructor(val nameResId: Int) {

    @SerializedName("stamper")
    STAMPERS(StringResIds.stamper),

    @SerializedName("signer")
    SIGNER(StringResIds.signers),

    @SerializedName("approver")
    APPROVER(StringResIds.approver),

    @SerializedName("readers")
    READER(StringResIds.others)

}
