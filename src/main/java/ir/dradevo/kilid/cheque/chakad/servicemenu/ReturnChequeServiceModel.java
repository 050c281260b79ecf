/*
 * Describes the enabled cheque return entry tagged ServiceType.Pichak at number 10. The getters
 * return its title, icon, position and flag fields. getDestination returns a deep link to the
 * pichak actions inquiry screen with the return action.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

import ir.dradevo.kilid.common.domain.model.PichakAction;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class ReturnChequeServiceModel extends ServiceModel {
    public int position = 10;
    public int titleRes15 = R.string.cartable_cheque_return_operation;
    public int iconRes15 = R.drawable.ic_return_cheque;
    public boolean enabled7 = true;
    /**
     * This tag matches the group that PichakServiceModel passes to toSelfAction.
     */
    public ServiceType serviceType = ServiceType.Pichak;
    /**
     * The action query value is the string form of PichakAction.RETURN_CHEQUE, appended to the
     * same path the confirm and transfer entries use.
     */
    public NavDeepLinkRequest destination10 = NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("kilid://key.lead.app/pichak_actions_inquiry_fragment?action=" + PichakAction.RETURN_CHEQUE)).build();

    @Override
    public NavDeepLinkRequest getDestination() {
        return destination10;
    }

    @Override
    public int getBadgeRes() {
        return titleRes15;
    }

    @Override
    public int getLayoutRes() {
        return iconRes15;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

    @Override
    public boolean isEnabled() {
        return enabled7;
    }

}
