package ir.dradevo.kilid.cheque.chakad.servicemenu

import androidx.annotation.Keep
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import ir.dradevo.kilid.R.drawable as ChequeDrawables
import ir.dradevo.kilid.R.string as ChequeStrings
import ir.dradevo.kilid.R.drawable as CommonDrawables
import ir.dradevo.kilid.R.string as CommonStrings

/**
 * Base for one row of the services menu. A row navigates by action when it has one, and otherwise
 * by destination, so every enabled row needs at least one of the two.
 */
abstract class ServiceModel(
    val serviceId: Int = 0,
    val titleRes: Int = ChequeStrings.pichak_service,
    val iconRes: Int = ChequeDrawables.ic_pichak_service,
    val endIconRes: Int = CommonDrawables.ic_arrow_right,
    open val action: NavDirections? = null,
    open val destination: NavDeepLinkRequest? = null,
    val type: ServiceModel.ServiceType = ServiceModel.ServiceType.Cheque,
    open val isEnabled: Boolean = true
) {
    /** Whether the row can be chosen (Java subclasses override isEnabled()). */
    val enabled: Boolean
        get() = isEnabled

    abstract val subtitleRes: Int

    abstract val badgeRes: Int

    abstract val layoutRes: Int

    /**
     * Kept by name because the value travels through a Bundle as a Serializable under
     * "SERVICE_CHEQUE_KEY".
     */
    @Keep
    enum class ServiceType(val groupName: Int) {
        Pichak(ChequeStrings.pichak_system_title),
        Cheque(ChequeStrings.cheque_service),
        Certificate(ChequeStrings.electronic_certificate),
        ChakadProfile(ChequeStrings.chakad_profile),
        ChequeInquiry(CommonStrings.cheque_inquiry)
    }
}
