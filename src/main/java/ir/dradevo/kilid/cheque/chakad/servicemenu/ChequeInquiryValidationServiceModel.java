/*
 * Describes the cheque-validation entry under ServiceType.ChequeInquiry at number 12. The getters
 * return the title id, icon id, position and enabled flag from the fields. getDestination returns
 * a deep link to the sayyad inquiry screen.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class ChequeInquiryValidationServiceModel extends ServiceModel {
    public int position = 12;
    public int titleRes6 = R.string.cheque_inquiry_validation;
    public int iconRes6 = R.drawable.ic_inquiry_validation;
    public boolean enabled4 = true;
    public ServiceType serviceType = ServiceType.ChequeInquiry;
    /**
     * The query part fromPichak=true is part of the URI matched against the deep link. The request
     * is built once per instance.
     */
    public NavDeepLinkRequest destination5 = NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("kilid://key.lead.app/fragment_sayyad_inquiry?fromPichak=true")).build();

    @Override
    public NavDeepLinkRequest getDestination() {
        return destination5;
    }

    @Override
    public int getBadgeRes() {
        return titleRes6;
    }

    @Override
    public int getLayoutRes() {
        return iconRes6;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

    @Override
    public boolean isEnabled() {
        return enabled4;
    }

}
