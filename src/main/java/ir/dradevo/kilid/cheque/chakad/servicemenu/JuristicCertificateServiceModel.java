/*
 * Describes the juristic certificate entry under ServiceType.Certificate at number 4. It shares
 * its icon with JuristicProfileServiceModel. The getters return the fields, and navigation comes
 * from ServiceModel.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class JuristicCertificateServiceModel extends ServiceModel {
    public int position = 4;
    public int titleRes10 = R.string.juristic_certificate;
    public int iconRes10 = R.drawable.ic_hoghughi;
    /**
     * Never assigned here, so it holds Java's default false. isEnabled reports false unless other
     * code sets this public field.
     */
    public boolean enabled6;
    public ServiceType serviceType = ServiceType.Certificate;

    @Override
    public int getBadgeRes() {
        return titleRes10;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

    @Override
    public int getLayoutRes() {
        return iconRes10;
    }

    @Override
    public boolean isEnabled() {
        return enabled6;
    }

}
