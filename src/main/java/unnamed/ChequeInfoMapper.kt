/*
 * Copies the four fields of a sayad inquiry result into the model the register-info sheet shows,
 * turning each null into an empty string so the model never holds null.
 */
package unnamed

import ir.dradevo.kilid.model.PichakSayyadInquiryResult
import ir.dradevo.kilid.pichak.registercheque.model.RegisterChequeInfoModel

/**
 * The cheque the sayad inquiry of the register screen found, as RegisterChequeInfoBottomSheet
 * shows it before the user goes on to register it: account owner, sayad id, IBAN and the bank
 * (by its code). A field the server left out is shown empty.
 */
object ChequeInfoMapper {

    @JvmStatic
    fun map(result: PichakSayyadInquiryResult): RegisterChequeInfoModel = RegisterChequeInfoModel(
        accountOwner = result.depositOwner.orEmpty(),
        sayyadId = result.sayadId.orEmpty(),
        shebaCode = result.iban.orEmpty(),
        destinationBankCode = result.bankCode.orEmpty()
    )
}
