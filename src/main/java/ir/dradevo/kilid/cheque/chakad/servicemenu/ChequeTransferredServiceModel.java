/*
 * Describes the transferred-cheque entry under ServiceType.Cheque at number 1. The getters return
 * the title id, icon id and position from the fields. getDestination returns a deep link to the
 * account selection screen with id CHEQUE_TRANSFERRED.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class ChequeTransferredServiceModel extends ServiceModel {
    public int position = 1;
    /**
     * Keep this above destination7. Field initializers run in order and destination7 reads this
     * value through getBadgeRes, so placing it later would embed 0.
     */
    public int titleRes8 = R.string.cheque_transferred_title;
    public int iconRes8 = R.drawable.ic_cheque_transferred;
    public ServiceType serviceType = ServiceType.Cheque;
    // the title is passed as its string resource id
    public NavDeepLinkRequest destination7 = NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("kilid://key.lead.app/accountSelectionFragment?id=CHEQUE_TRANSFERRED&title=" + getBadgeRes())).build();

    @Override
    public NavDeepLinkRequest getDestination() {
        return destination7;
    }

    @Override
    public int getBadgeRes() {
        return titleRes8;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

    @Override
    public int getLayoutRes() {
        return iconRes8;
    }

}
