/*
 * Lists the cheque actions, each with a string resource id for its title and a role string; each
 * constant also carries a mutable inquiryState.
 */
package ir.dradevo.kilid.common.domain.model

import unnamed.StringResources

enum class PichakAction(val titleId: Int, val role: String) {
    REGISTER_CHEQUE(
        StringResources.pichak_cheque_register,
        "registerCheque"
    ),
    CONFIRM_CHEQUE(
        StringResources.pichak_cheque_confirm,
        "acceptCheque"
    ),
    INQUIRY_CHEQUE(
        StringResources.pichak_cheque_inquiry,
        "inquiryCheque"
    ),
    TRANSFER_CHEQUE(
        StringResources.pichak_cheque_transfer,
        "transferCheque"
    ),
    /**
     * Uses the same role string as TRANSFER_CHEQUE, so the role alone cannot tell the two apart.
     */
    RETURN_CHEQUE(
        StringResources.pichak_cheque_return,
        "transferCheque"
    );

    /**
     * Enum constants are single instances, so a value set here is seen by every user of that
     * constant until it is changed.
     */
    var inquiryState = InquiryState.TRANSFER_INQUIRY_STATE
}
