/*
 * Describes the pichak register entry under ServiceType.ChakadProfile at number 8. The getters
 * return its title id, icon id and position. getDestination returns a deep link to the pichak
 * register inquiry screen, and the request is built once per instance.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class PichakRegisterServiceModel extends ServiceModel {
    public int position = 8;
    public int titleRes14 = R.string.pichak_register_service;
    public int iconRes14 = R.drawable.ic_register_pichak;
    public ServiceType serviceType = ServiceType.ChakadProfile;
    public NavDeepLinkRequest destination9 = NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("kilid://key.lead.app/pichak_register_inquiry")).build();

    @Override
    public NavDeepLinkRequest getDestination() {
        return destination9;
    }

    @Override
    public int getBadgeRes() {
        return titleRes14;
    }

    @Override
    public int getLayoutRes() {
        return iconRes14;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

}
