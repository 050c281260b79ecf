/*
 * Describes the enabled pichak transfer entry under ServiceType.ChakadProfile at number 10. The
 * getters return the title id, icon id, position and flag. getDestination returns a deep link to
 * the shared pichak actions inquiry screen with the transfer action.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

import ir.dradevo.kilid.common.domain.model.PichakAction;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class PichakTransferServiceModel extends ServiceModel {
    /**
     * Holds 10, the same number as ReturnChequeServiceModel, so the number alone does not tell
     * these two entries apart.
     */
    public int position = 10;
    public int titleRes17 = R.string.pichak_transfer_service;
    public int iconRes17 = R.drawable.ic_transfer_pichak;
    public boolean enabled8 = true;
    public ServiceType serviceType = ServiceType.ChakadProfile;
    /**
     * The action query value is the string form of PichakAction.TRANSFER_CHEQUE. The confirm and
     * return entries use the same screen with their own action.
     */
    public NavDeepLinkRequest destination12 = NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("kilid://key.lead.app/pichak_actions_inquiry_fragment?action=" + PichakAction.TRANSFER_CHEQUE)).build();

    @Override
    public NavDeepLinkRequest getDestination() {
        return destination12;
    }

    @Override
    public int getBadgeRes() {
        return titleRes17;
    }

    @Override
    public int getLayoutRes() {
        return iconRes17;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

    @Override
    public boolean isEnabled() {
        return enabled8;
    }

}
