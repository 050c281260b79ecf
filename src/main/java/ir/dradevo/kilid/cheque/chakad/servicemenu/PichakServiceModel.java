/*
 * Describes a pichak entry under ServiceType.Cheque at number 1. Its getters return the title,
 * icon and position fields. getAction returns a self action that reopens the service menu for the
 * Pichak group.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import androidx.navigation.NavDirections;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class PichakServiceModel extends ServiceModel {
    public int position = 1;
    public int titleRes12 = R.string.pichak_service;
    public int iconRes12 = R.drawable.ic_pichak_service;
    public ServiceType serviceType = ServiceType.Cheque;
    /**
     * ServiceType.Pichak is the group that ReturnChequeServiceModel is tagged with in this
     * package.
     */
    public NavDirections dataSource = ServicesMenuFragmentDirections.Companion.toSelfAction(ServiceType.Pichak);

    @Override
    public NavDirections getAction() {
        return dataSource;
    }

    @Override
    public int getBadgeRes() {
        return titleRes12;
    }

    @Override
    public int getLayoutRes() {
        return iconRes12;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

}
