/*
 * Void operation whose inquiryType has no default, so every caller must pass one.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.model

data class Void(
    override val textId: Int = 0,
    override val iconId: Int = 0,
    override val inquiryType: InquiryType
) : CartableChequeOperations()
