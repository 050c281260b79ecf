package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.Collections;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public abstract class BadgeBroadcaster {

    /**
     * Finds the components capable of receiving the given broadcast Intent.
     *
     * @param context application context
     * @param intent  broadcast to resolve receivers for
     * @return a List for ResolveInfo containing the components that may receive
     * the given Intent
     */
    public static List resolveReceivers(Context context, Intent intent) {
        PackageManager manager = context.getPackageManager();
        List localList = manager.queryBroadcastReceivers(intent, 0);

        // A null result becomes an empty list, so callers can call size() without a null check.
        if (localList == null) {
            localList = Collections.emptyList();
        }
        return localList;
    }

    /**
     * Broadcasts the given badge count intent.
     *
     * @param context application context
     * @param intent  a "setBadgeCount" intent
     * @throws ShortcutBadgeException on fail to resolve the component
     *                                to send a broadcast to
     */
    public static void sendBadgeCount(Context context, Intent intent) throws ShortcutBadgeException {
        // On API 26 and above, a copy carrying the shortcutbadger action is tried first. The
        // original intent goes out only if no receiver resolves for that copy. If the original
        // finds none as well, the exception reaches the caller.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            Intent actionIntent = new Intent(intent);
            actionIntent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
            try {
                broadcastToReceivers(context, actionIntent);
                return;
            } catch (ShortcutBadgeException exception) {
                //if ocorrer um erro com a action setada acima, chama o broadcast converncional abaixo
            }
        }
        broadcastToReceivers(context, intent);
    }

    /**
     * Sends the given intent to all the receivers associated to it.
     *
     * @param context application context
     * @param intent  a "setBadgeCount" intent
     * @throws ShortcutBadgeException on fail to resolve the component
     *                                to send a broadcast to
     */
    public static void broadcastToReceivers(Context context, Intent intent) throws ShortcutBadgeException {
        List<ResolveInfo> resolveInfos = resolveReceivers(context, intent);
        // With no receivers the badge cannot be delivered, so this throws instead of returning
        // silently.
        if (resolveInfos.size() == 0)
            throw new ShortcutBadgeException("unable to resolve intent: " + intent.toString());

        for (ResolveInfo info : resolveInfos) {
            // Each receiver gets its own copy, restricted with setPackage to that receiver's
            // package. Null entries are skipped.
            Intent broadcastIntent = new Intent(intent);
            if (info != null) {
                broadcastIntent.setPackage(info.resolvePackageName);
                context.sendBroadcast(broadcastIntent);
            }
        }
    }
}
