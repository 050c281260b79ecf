/*
 * Describes the natural certificate entry under ServiceType.Certificate at number 5. The getters
 * return its title id, icon id and position. Enabled state and navigation come from ServiceModel.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class NaturalCertificateServiceModel extends ServiceModel {
    public int position = 5;
    public int titleRes18 = R.string.natural_certificate;
    public int iconRes18 = R.drawable.ic_haghighi;
    public ServiceType serviceType = ServiceType.Certificate;

    @Override
    public int getBadgeRes() {
        return titleRes18;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

    @Override
    public int getLayoutRes() {
        return iconRes18;
    }

}
