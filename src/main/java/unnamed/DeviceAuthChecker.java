/*
 * Gets KeyguardManager from the stored context and returns its isDeviceSecure answer. When the
 * service is unavailable the check returns false rather than null, so the returned Boolean is
 * never null.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Whether the device is protected by a screen lock (PIN, pattern, password or biometrics); a key
 * that requires user authentication can only be created then.
 */
public final class DeviceAuthChecker {

    public final Context context;

    public DeviceAuthChecker(Context context) {
        this.context = context;
    }

    public Boolean checkDeviceAuth() {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }
}
