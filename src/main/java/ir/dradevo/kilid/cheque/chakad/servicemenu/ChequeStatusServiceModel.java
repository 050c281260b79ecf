/*
 * Describes the cheque status entry under ServiceType.Cheque at number 1. The getters return the
 * title id, icon id and position from the fields. getDestination returns a deep link to the
 * account selection screen with id CHEQUE_STATUS.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class ChequeStatusServiceModel extends ServiceModel {
    public int position = 1;
    /**
     * Keep this above destination2. That initializer calls getBadgeRes, and a later declaration
     * would put title=0 into the URI.
     */
    public int titleRes3 = R.string.cheque_status_title;
    public int iconRes3 = R.drawable.ic_cheque_status;
    public ServiceType serviceType = ServiceType.Cheque;
    // the title is passed as its string resource id
    public NavDeepLinkRequest destination2 = NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("kilid://key.lead.app/accountSelectionFragment?id=CHEQUE_STATUS&title=" + getBadgeRes())).build();

    @Override
    public NavDeepLinkRequest getDestination() {
        return destination2;
    }

    @Override
    public int getBadgeRes() {
        return titleRes3;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

    @Override
    public int getLayoutRes() {
        return iconRes3;
    }

}
