/*
 * Lists the transfer kinds, each with a display string resource, a wire value and an icon
 * resource. Gson maps JSON strings to constants through the SerializedName annotations, and
 * INTERNAL also accepts "mobile" as an alternate. Keep stops code shrinking from removing or
 * renaming the enum.
 */
package ir.dradevo.kilid.common.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import ir.dradevo.kilid.R

@Keep
enum class TransferTypeCode(val textResId: Int, val value: String, val icResId: Int = 0) {
    @SerializedName(value = "internal", alternate = ["mobile"])
    INTERNAL(
        R.string.transfer_type_internal,
        "internal",
        R.drawable.ic_internal
    ),

    @SerializedName("paya")
    PAYA(
        R.string.transfer_type_paya,
        "paya",
        R.drawable.ic_paya
    ),

    @SerializedName("satna")
    SATNA(
        R.string.transfer_type_satna,
        "satna",
        R.drawable.ic_satna
    ),

    @SerializedName("cheque")
    CHEQUE(
        R.string.transfer_type_cheque,
        "cheque",
        R.drawable.ic_cheque
    ),

    @SerializedName("pol")
    POL(
        R.string.transfer_type_pol,
        "pol",
        R.drawable.ic_pol
    ),

    @SerializedName("bill")
    BILL(
        R.string.transfer_type_bill,
        "bill",
        R.drawable.ic_bill_transfer_type
    ),

    @SerializedName("loan")
    LOAN(
        R.string.type_loan,
        "loan",
        R.drawable.ic_loan
    ),

    /**
     * UNKNOWN has no SerializedName, so Gson matches it only by its constant name, and its icon
     * resource is 0.
     */
    UNKNOWN(
        R.string.transfer_type_unknown,
        "Unknown",
        0
    )
}
