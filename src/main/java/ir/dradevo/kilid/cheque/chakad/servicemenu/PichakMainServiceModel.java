/*
 * Describes the main pichak entry under ServiceType.Cheque at number 1. The getters return its
 * title, icon and position fields. getDestination returns a deep link straight to the pichak main
 * screen.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class PichakMainServiceModel extends ServiceModel {
    public int position = 1;
    public int titleRes16 = R.string.pichak_service;
    public int iconRes16 = R.drawable.ic_pichak_service;
    public ServiceType serviceType = ServiceType.Cheque;
    /**
     * Same title and icon as PichakServiceModel, but this one opens the pichak main screen
     * directly instead of reopening the service menu.
     */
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
        return position;
    }

}
