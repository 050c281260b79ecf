package ir.dradevo.kilid.cheque.chakad.servicemenu;

import androidx.navigation.NavDirections;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

/**
 * Describes the natural profile entry under ServiceType.ChakadProfile at number 7. The getters
 * return its fields, and getAction returns the create-profile action. That action is built the
 * same way as in JuristicProfileServiceModel, while the title string differs.
 */
public final class NaturalProfileServiceModel extends ServiceModel {
    public int position = 7;
    public int titleRes11 = R.string.natural_profile;
    public int iconRes11 = R.drawable.ic_haghighi;
    public ServiceType serviceType = ServiceType.ChakadProfile;
    /**
     * Created once per instance and returned unchanged by each getAction call.
     */
    public NavDirections dataSource = ServicesMenuFragmentDirections.Companion.toCreateProfile();

    @Override
    public NavDirections getAction() {
        return dataSource;
    }

    @Override
    public int getBadgeRes() {
        return titleRes11;
    }

    @Override
    public int getLayoutRes() {
        return iconRes11;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

}
