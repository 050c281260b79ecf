package ir.dradevo.kilid.cheque.chakad.servicemenu;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

/**
 * Describes the enabled digital-cheque entry under ServiceType.Cheque at number 2. The getters
 * return its title id, icon id, position and flag. It defines no destination or action of its own,
 * so both come from ServiceModel.
 */
public final class DigitalChequeServiceModel extends ServiceModel {
    public int position = 2;
    public int titleRes2 = R.string.chekad_service_digital_cheque;
    public int iconRes2 = R.drawable.ic_chakad_service;
    public boolean enabled2 = true;
    public ServiceType serviceType = ServiceType.Cheque;

    @Override
    public int getBadgeRes() {
        return titleRes2;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

    @Override
    public int getLayoutRes() {
        return iconRes2;
    }

    @Override
    public boolean isEnabled() {
        return enabled2;
    }

}
