package unnamed;

import android.content.Context;
import android.util.Base64;
import kotlin.jvm.internal.Intrinsics;
import com.scottyab.rootbeer.RootBeer;
import kotlin.Pair;
import kotlin.text.Charsets;

public final class DeviceSecurityChecker {
    public static final DeviceSecurityChecker INSTANCE = new DeviceSecurityChecker();

    public final Pair checkDeviceSecurity(Context context) {
        // The checks run in order and the first match decides the message; TRUE with a string
        // resource means blocked, and FALSE with 0 means none applied.
        return Intrinsics.areEqual("shahr", Flavor.Bank.KESHAVARZI.getValue()) && !new FingerprintChecker(context).isAvailable() ? new Pair(Boolean.TRUE, Integer.valueOf(R.string.no_fingerprint_devices_message)) : isRooted(context) ? new Pair(Boolean.TRUE, Integer.valueOf(R.string.rooted_devices_message)) : EmulatorDetector.INSTANCE.isEmulator(context) ? new Pair(Boolean.TRUE, Integer.valueOf(R.string.emulator_devices_message)) : new Pair(Boolean.FALSE, 0);
    }

    public final boolean isRooted(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RootBeer rootCheck = new RootBeer(context);
        // Any one of these root checks returning true marks the device as rooted; they
        // short-circuit from left to right.
        return rootCheck.detectRootManagementApps() || rootCheck.checkForBinary(new String(Base64.decode("c3U=", 0), Charsets.UTF_8)) || rootCheck.checkForMagiskBinary() || rootCheck.detectTestKeys() || rootCheck.checkForRootNative() || rootCheck.checkForRWPaths() || rootCheck.checkForDangerousProps();
    }
}
