/*
 * Result screen for a cheque transfer. Its confirm button packs the cheque details from its
 * arguments and the current action into PichakRegisterArgs and navigates to the transfer screen.
 * Only the primary button is shown, because titleResId stays null.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.R
import ir.dradevo.kilid.pichak.registercheque.register.PichakRegisterArgs

class PichakTransferInquiryResultFragment : PichakInquiryResultBaseFragment() {
    /**
     * Factory used to build the directions to the transfer screen.
     */
    private val argsFactory = PichakInquiryResultFragmentDirections.Companion

    private val cif by lazy {
        // "CIF" and "SAYYAD" must be present as strings when the button is pressed. The getString
        // keys below fall back to "", and AMOUNT falls back to 0.
        requireArguments().getSerializable("CIF") as String
    }
    val cifType by lazy {
        requireArguments().getString("CIF_TYPE", "")
    }
    val chequeSerial by lazy {
        requireArguments().getString("CHEQUE_SERIAL", "")
    }
    val chequeSeries by lazy {
        requireArguments().getString("CHEQUE_SERIES", "")
    }

    val chequeType by lazy {
        requireArguments().getString("CHEQUE_TYPE", "")
    }

    val chequeDate by lazy {
        requireArguments().getString("CHEQUE_DATE", "")
    }
    private val sayyad by lazy {
        requireArguments().getSerializable("SAYYAD") as String
    }

    val amount by lazy {
        requireArguments().getLong("AMOUNT", 0)
    }

    @get:StringRes
    override val buttonTextRes: Int
        get() = R.string.confirm_and_continue

    override fun getGuideKey(): String = "pichak/transfer.html"

    override fun onPrimaryAction() {
        // Nothing happens when no ACTION argument was given, because the navigation needs an
        // action.
        pichakAction?.let { action ->
            findNavController().navigate(
                argsFactory.toPichakTransferFragment(
                    PichakRegisterArgs(
                        sayyad,
                        cifType,
                        cif,
                        amount,
                        chequeType,
                        chequeDate,
                        null,
                        chequeSeries,
                        chequeSerial,
                        clearListInViewModel = true,
                    ), action
                )
            )
        }
    }

    companion object
}
