/*
 * Describes the pichak confirm entry under ServiceType.ChakadProfile at number 9. The getters
 * return its title id, icon id and position. getDestination returns a deep link to the pichak
 * actions inquiry screen with the confirm action.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

import ir.dradevo.kilid.common.domain.model.PichakAction;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class PichakConfirmServiceModel extends ServiceModel {
    public int position = 9;
    public int titleRes13 = R.string.pichak_confirm_service;
    public int iconRes13 = R.drawable.ic_confirm_pichak;
    public ServiceType serviceType = ServiceType.ChakadProfile;
    /**
     * The action query value is the string form of PichakAction.CONFIRM_CHEQUE. It tells the
     * shared actions inquiry screen which operation to run.
     */
    public NavDeepLinkRequest destination8 = NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("kilid://key.lead.app/pichak_actions_inquiry_fragment?action=" + PichakAction.CONFIRM_CHEQUE)).build();

    @Override
    public NavDeepLinkRequest getDestination() {
        return destination8;
    }

    @Override
    public int getBadgeRes() {
        return titleRes13;
    }

    @Override
    public int getLayoutRes() {
        return iconRes13;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

}
