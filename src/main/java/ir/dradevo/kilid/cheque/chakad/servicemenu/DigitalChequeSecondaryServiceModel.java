/*
 * Describes an enabled digital-cheque entry under ServiceType.Cheque at number 2, with the same
 * title, icon and number as DigitalChequeServiceModel. It overrides no navigation getter, so
 * getDestination and getAction come from ServiceModel.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class DigitalChequeSecondaryServiceModel extends ServiceModel {
    public int position = 2;
    public int titleRes19 = R.string.chekad_service_digital_cheque;
    public int iconRes19 = R.drawable.ic_chakad_service;
    public boolean enabled9 = true;
    public ServiceType serviceType = ServiceType.Cheque;

    @Override
    public int getBadgeRes() {
        return titleRes19;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

    @Override
    public int getLayoutRes() {
        return iconRes19;
    }

    @Override
    public boolean isEnabled() {
        return enabled9;
    }

}
