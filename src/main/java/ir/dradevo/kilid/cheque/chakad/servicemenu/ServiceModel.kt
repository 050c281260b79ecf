/*
 * Describes one row of a service menu: its id, title, icon and trailing icon resources, a
 * navigation target given either as a NavDirections action or a deep link request, its group and
 * whether it can be chosen. Subclasses supply the subtitle, badge and layout resources.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu

import androidx.annotation.Keep
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import ir.dradevo.kilid.R

abstract class ServiceModel(
    val serviceId: Int = 0,
    val titleRes: Int = R.string.pichak_service,
    val iconRes: Int = R.drawable.ic_pichak_service,
    val endIconRes: Int = R.drawable.ic_arrow_right,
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
     * Each group carries the string resource that the menu screen uses as its title.
     */
    @Keep
    enum class ServiceType(val groupName: Int) {
        Pichak(R.string.pichak_system_title),
        Cheque(R.string.cheque_service),
        Certificate(R.string.electronic_certificate),
        ChakadProfile(R.string.chakad_profile),
        ChequeInquiry(R.string.cheque_inquiry)
    }
}
