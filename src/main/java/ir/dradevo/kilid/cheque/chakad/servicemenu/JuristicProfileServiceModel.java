/*
 * Describes the juristic profile entry under ServiceType.ChakadProfile at number 6. The getters
 * return its fields, and getAction gives the create-profile navigation action instead of a deep
 * link.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import androidx.navigation.NavDirections;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class JuristicProfileServiceModel extends ServiceModel {
    public int position = 6;
    public int titleRes9 = R.string.juristic_profile;
    public int iconRes9 = R.drawable.ic_hoghughi;
    /**
     * Left at Java's default false, so isEnabled returns false unless this public field is set
     * elsewhere.
     */
    public boolean enabled5;
    public ServiceType serviceType = ServiceType.ChakadProfile;
    /**
     * Built once per instance from ServicesMenuFragmentDirections. This is the same target that
     * NaturalProfileServiceModel uses.
     */
    public NavDirections dataSource = ServicesMenuFragmentDirections.Companion.toCreateProfile();

    @Override
    public NavDirections getAction() {
        return dataSource;
    }

    @Override
    public int getBadgeRes() {
        return titleRes9;
    }

    @Override
    public int getLayoutRes() {
        return iconRes9;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

    @Override
    public boolean isEnabled() {
        return enabled5;
    }

}
