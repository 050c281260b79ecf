/*
 * Describes one service-menu entry tagged ServiceType.ChequeInquiry. Its public fields hold a
 * title string id, an icon drawable id, the number 11 and an enabled flag, and the overridden
 * getters return those same fields. getDestination returns a deep-link request to the pichak
 * inquiry screen.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class ChequeInquiryServiceModel extends ServiceModel {
    public int position = 11;
    public int titleRes4 = R.string.sayyad_inquiry;
    public int iconRes4 = R.drawable.ic_cheque_inquiry_bargashti;
    public boolean enabled3 = true;
    public ServiceType serviceType = ServiceType.ChequeInquiry;
    /**
     * Built once when the instance is created, so each getDestination call returns this same
     * request object.
     */
    public NavDeepLinkRequest destination3 = NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("kilid://key.lead.app/pichak_inquiry_fragment")).build();

    @Override
    public NavDeepLinkRequest getDestination() {
        return destination3;
    }

    @Override
    public int getBadgeRes() {
        return titleRes4;
    }

    @Override
    public int getLayoutRes() {
        return iconRes4;
    }

    @Override
    public int getSubtitleRes() {
        // Returns the number 11 held in position, not a string resource id.
        return position;
    }

    @Override
    public boolean isEnabled() {
        return enabled3;
    }

}
