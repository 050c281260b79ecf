/*
 * Lists the cheque inquiry kinds, each pairing a state string with a string resource that
 * describes it.
 */
package ir.dradevo.kilid.common.domain.model

import androidx.annotation.StringRes
import ir.dradevo.kilid.R

enum class InquiryState(val state: String, @StringRes val descId: Int) {
    ISSUER_INQUIRY_STATE("issuer", R.string.cheque_issuer_inquiry),
    TRANSFER_INQUIRY_STATE("transfer", R.string.cheque_transfer_inquiry),
    RECEIVER_INQUIRY_STATE("receiver", R.string.cheque_receiver_inquiry),
    /**
     * Uses the same state string as TRANSFER_INQUIRY_STATE and differs only in its description.
     */
    TRANSFER_VALIDATION_INQUIRY_STATE("transfer", R.string.cheque_transfer_inquiry_validation);
}
