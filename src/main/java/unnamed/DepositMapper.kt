package unnamed

import ir.dradevo.kilid.common.domain.model.AccountSelectionDeposit
import ir.dradevo.kilid.common.domain.model.ChequeReceiver
import ir.dradevo.kilid.common.domain.model.DepositCheque

/**
 * Turns the lists the pichak screens hold into the "deposits" argument of the account selection
 * sheet (AccountSelectionBottomSheet), a parcelable list of AccountSelectionDeposit whose number
 * and name are the two texts of a row. The sheet answers with the chosen AccountSelectionDeposit,
 * from which the screens read the number, name, type and cif back.
 */
object DepositMapper {

    /**
     * The persons on whose behalf a cheque can be handled (the user and the companies of the
     * roles call): the cif is shown as the number, the cif type travels as the type.
     */
    @JvmStatic
    fun map(receivers: List<ChequeReceiver>): ArrayList<AccountSelectionDeposit> =
        receivers.mapTo(ArrayList()) { receiver ->
            AccountSelectionDeposit(
                number = receiver.cif,
                name = receiver.name,
                type = receiver.cifType,
                cif = receiver.cif
            )
        }

    /** PichakInquiryFragment's name for [map]. */
    @JvmStatic
    fun toDepositList(receivers: List<ChequeReceiver>): ArrayList<AccountSelectionDeposit> = map(receivers)

    /** The user's current accounts of the roles call, as they are. */
    @JvmStatic
    fun wrap(deposits: List<DepositCheque>): ArrayList<AccountSelectionDeposit> =
        deposits.mapTo(ArrayList()) { deposit ->
            AccountSelectionDeposit(
                number = deposit.number,
                name = deposit.name,
                type = deposit.type,
                cif = deposit.cif,
                permissions = deposit.permissions
            )
        }
}

/** PichakRegisterInquiryFragment's name for [DepositMapper]. */
typealias DepositListWrapper = DepositMapper

/** PichakInquiryFragment's name for [DepositMapper]. */
typealias ListUtils = DepositMapper
