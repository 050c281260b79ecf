/*
 * Implements UserSessionGateway by passing reads and writes straight to static UserInfo accessors.
 * getUserFlag reads the active flag and getSessionFlag reads the phone-verified flag. clearAllData
 * first clears badges through the injected BadgeService. It then deletes each entry of the app
 * data directory except lib, and finally clears AccountOrderStore, UserInfo, UserStatusStore and
 * SmsActivationInfo.
 */
package unnamed;

import android.content.Context;

import ir.dradevo.kilid.app.BaseApplication;
import ir.dradevo.kilid.common.data.userinfo.UserInfo;
import ir.dradevo.kilid.model.SmsActivationInfo;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class UserSessionStore implements UserSessionGateway {
    public final BadgeService badgeDataSource;
    public UserSessionStore(BadgeService badgeDataSource) {
        // A null service is rejected here with an exception naming badgeDataSource.
        Intrinsics.checkNotNullParameter(badgeDataSource, "badgeDataSource");
        this.badgeDataSource = badgeDataSource;
    }

    @Override
    public void setNewPassword(boolean value) {
        UserInfo.setNewPassword(value);
    }

    @Override
    public void setLocalPasswordExpireDate(String value) {
        UserInfo.setLocalPasswordExpireDate(value);
    }

    @Override
    public String getPhone() {
        return UserInfo.getPhone();
    }

    @Override
    public void clearAllData(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.badgeDataSource.clearBadges(context);
        File cacheDirectory = context.getCacheDir();
        // The app data directory is taken to be the parent of the cache directory.
        File applicationDirectory = new File(cacheDirectory.getParent());
        if (applicationDirectory.exists()) {
            String[] fileNames = applicationDirectory.list();
            // Throws NullPointerException if the directory cannot be listed.
            Intrinsics.checkNotNull(fileNames);

            // everything in the app data directory except the native libraries
            for (String fileName : fileNames) {
                if (!Intrinsics.areEqual("lib", fileName)) {
                    BaseApplication.companion.deleteRecursively(new File(applicationDirectory, fileName));
                }
            }
        }

        // These stores are cleared only after the directory sweep has finished, including when the
        // directory did not exist.
        AccountOrderStore.clear();
        UserInfo.clear();
        UserStatusStore.Companion.clear();
        SmsActivationInfo.clear();
    }

    @Override
    public void setIssued(boolean value) {
        UserInfo.setIssued(value);
    }

    @Override
    public void setPassword(String value) {
        UserInfo.setPassword(value);
    }

    @Override
    public boolean getUserFlag() {
        return UserInfo.getActive();
    }

    @Override
    public String getNationalId() {
        return UserInfo.getNationalId();
    }

    @Override
    public boolean getNewPassword() {
        return UserInfo.getNewPassword();
    }

    @Override
    public boolean getSessionFlag() {
        return UserInfo.getPhoneVerified();
    }
}
