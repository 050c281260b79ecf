package ir.dradevo.kilid.cheque.chakad.servicemenu;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

import unnamed.ChequeStrings;
import unnamed.ChequeDrawables;

/**
 * Cheque-menu entry at position 1 with the same title and icon as PichakServiceModel, but it
 * deep-links straight to the pichak main screen instead of reopening the menu.
 */
public final class PichakMainServiceModel extends ServiceModel {
    public int position = 1;
    public int titleRes16 = ChequeStrings.pichak_service;
    public int iconRes16 = ChequeDrawables.ic_pichak_service;
    public ServiceType serviceType = ServiceType.Cheque;
    public NavDeepLinkRequest destination11 = NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("kilid://key.lead.app/pichak_main_fragment")).build();

    @Override
    public NavDeepLinkRequest getDestination() {
        return destination11;
    }

    @Override
    public int getBadgeRes() {
        return titleRes16;
    }

    @Override
    public int getLayoutRes() {
        return iconRes16;
    }

    @Override
    public int getSubtitleRes() {
        // Returns the position, 1.
        return position;
    }

}
