/*
 * Decides whether the app refuses to run on this device and which string resource explains why.
 * Checks run in order: fingerprint availability for one build flavour, signs of root, then
 * emulator. The first hit wins, and a device that passes them all gets refused false with message
 * 0.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;
import kotlin.jvm.internal.Intrinsics;
import com.scottyab.rootbeer.RootBeer;
import kotlin.Pair;
import kotlin.text.Charsets;

public final class DeviceSecurityChecker {
    public static final DeviceSecurityChecker INSTANCE = new DeviceSecurityChecker();

    public static final Result checkDeviceSecurity(Context context) {
        // The fingerprint check applies only when the flavour value equals the literal it is
        // compared with; otherwise it is skipped.
        return Intrinsics.areEqual("shahr", Flavor.Bank.KESHAVARZI.getValue()) && !new FingerprintChecker(context).isAvailable() ? new Result(Boolean.TRUE, Integer.valueOf(R.string.no_fingerprint_devices_message)) : INSTANCE.isRooted(context) ? new Result(Boolean.TRUE, Integer.valueOf(R.string.rooted_devices_message)) : EmulatorDetector.INSTANCE.isEmulator(context) ? new Result(Boolean.TRUE, Integer.valueOf(R.string.emulator_devices_message)) : new Result(Boolean.FALSE, 0);
    }

    public final boolean isRooted(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RootBeer rootCheck = new RootBeer(context);
        // Any single RootBeer check returning true counts as rooted; the || chain stops at the
        // first hit, so later checks do not run. The binary name is a Base64 literal decoded as
        // UTF-8.
        return rootCheck.detectRootManagementApps() || rootCheck.checkForBinary(new String(Base64.decode("c3U=", 0), Charsets.UTF_8)) || rootCheck.checkForMagiskBinary() || rootCheck.detectTestKeys() || rootCheck.checkForRootNative() || rootCheck.checkForRWPaths() || rootCheck.checkForDangerousProps();
    }

    /**
     * The outcome of checkDeviceSecurity: whether the device is refused and the message (a string
     * resource, 0 when none applies). Kotlin callers destructure it as (refused, message).
     */
    public static final class Result {
        public final boolean refused;
        public final int message;

        /**
         * Both arguments are unboxed here, so a null for either throws NullPointerException.
         */
        public Result(Boolean refused, Integer message) {
            this.refused = refused;
            this.message = message;
        }

        public final boolean component1() {
            return refused;
        }

        public final int component2() {
            return message;
        }

        /** No check refused the device. */
        public final boolean isSecure() {
            return !refused;
        }
    }
}
