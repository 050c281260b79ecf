/*
 * Describes the pichak cheque inquiry entry under ServiceType.Cheque at number 3. Rather than
 * opening a screen, both of its navigation getters target the service menu again for the
 * ChequeInquiry group. ChequeInquiryServiceModel and ChequeInquiryValidationServiceModel carry
 * that tag.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

import androidx.navigation.NavDirections;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class PichakChequeInquiryServiceModel extends ServiceModel {
    public int position = 3;
    public int titleRes5 = R.string.pichak_cheque_inquiry;
    public int iconRes5 = R.drawable.ic_cheque_inquiry_bargashti;
    public ServiceType serviceType = ServiceType.Cheque;
    // opens the service menu again, listing the cheque inquiry services
    public NavDirections dataSource = ServicesMenuFragmentDirections.Companion.toSelfAction(ServiceType.ChequeInquiry);
    /**
     * The deep link carries the same group as dataSource, passed as SERVICE_CHEQUE_KEY. The value
     * is the string form of ServiceType.ChequeInquiry joined to the URI, so the receiving side
     * must read it back in that form.
     */
    public NavDeepLinkRequest destination4 = NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("kilid://key.lead.app/service_menu_fragment?SERVICE_CHEQUE_KEY=" + ServiceType.ChequeInquiry)).build();

    @Override
    public NavDirections getAction() {
        return dataSource;
    }

    @Override
    public NavDeepLinkRequest getDestination() {
        return destination4;
    }

    @Override
    public int getBadgeRes() {
        return titleRes5;
    }

    @Override
    public int getLayoutRes() {
        return iconRes5;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

}
