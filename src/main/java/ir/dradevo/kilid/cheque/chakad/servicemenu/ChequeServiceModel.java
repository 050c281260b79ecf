/*
 * Supplies the cheque menu entry with fixed resource ids and a deep link to account selection,
 * built once per instance.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

import ir.dradevo.kilid.R;

/**
 * Cheque-menu entry of the builds without Pichak: the chequebooks of the user's current accounts,
 * through the same account selection as the cheque reminder.
 */
public final class ChequeServiceModel extends ServiceModel {
    public int position = 1;
    public int titleRes1 = R.string.cheque_book;
    public int iconRes1 = R.drawable.ic_cheque;
    public ServiceType serviceType = ServiceType.Cheque;
    /**
     * Field initializers run in declaration order, so this runs after titleRes1 is set.
     * getBadgeRes() therefore returns the string resource id, and the title query parameter
     * carries that integer, not the text.
     */
    public NavDeepLinkRequest destination1 = NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("kilid://key.lead.app/accountSelectionFragment?id=CHEQUE_REMINDER&title=" + getBadgeRes())).build();

    @Override
    public NavDeepLinkRequest getDestination() {
        return destination1;
    }

    @Override
    public int getBadgeRes() {
        return titleRes1;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

    @Override
    public int getLayoutRes() {
        return iconRes1;
    }

}
