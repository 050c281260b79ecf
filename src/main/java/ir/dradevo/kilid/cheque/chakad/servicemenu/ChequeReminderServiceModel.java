/*
 * Describes the cheque reminder entry under ServiceType.Cheque at number 1. The getters return the
 * title id, icon id and position from the fields. getDestination returns a deep link to the
 * account selection screen with id CHEQUE_REMINDER.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public final class ChequeReminderServiceModel extends ServiceModel {
    public int position = 1;
    /**
     * Must stay declared above destination6. Field initializers run in declaration order, and
     * destination6 reads this value through getBadgeRes, so it would otherwise see 0.
     */
    public int titleRes7 = R.string.cheque_reminder_title;
    public int iconRes7 = R.drawable.ic_cheque_reminder;
    public ServiceType serviceType = ServiceType.Cheque;
    // the title is passed as its string resource id
    public NavDeepLinkRequest destination6 = NavDeepLinkRequest.Builder.Companion.fromUri(Uri.parse("kilid://key.lead.app/accountSelectionFragment?id=CHEQUE_REMINDER&title=" + getBadgeRes())).build();

    @Override
    public NavDeepLinkRequest getDestination() {
        return destination6;
    }

    @Override
    public int getBadgeRes() {
        return titleRes7;
    }

    @Override
    public int getSubtitleRes() {
        return position;
    }

    @Override
    public int getLayoutRes() {
        return iconRes7;
    }

}
