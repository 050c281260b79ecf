package ir.dradevo.kilid.cheque.chakad.servicemenu;

import unnamed.ChequeStrings;
import unnamed.ChequeDrawables;

/**
 * Certificate-menu entry at position 5 that has no isEnabled override, so its enabled state comes
 * from ServiceModel.
 */
public final class NaturalCertificateServiceModel extends ServiceModel {
    public int position = 5;
    public int titleRes18 = ChequeStrings.natural_certificate;
    public int iconRes18 = ChequeDrawables.ic_haghighi;
    public ServiceType serviceType = ServiceType.Certificate;

    @Override
    public int getBadgeRes() {
        return titleRes18;
    }

    @Override
    public int getSubtitleRes() {
        // Returns the position, 5, just after the juristic certificate entry at 4.
        return position;
    }

    @Override
    public int getLayoutRes() {
        return iconRes18;
    }

}
