/*
 * Handles Firebase Cloud Messaging: each incoming message is first offered to handleCustomMessage.
 * Unless a subclass claims it, its data map is copied into an Intent for RootActivity. A
 * notification is then posted whose tap target is a Navigation deep link chosen from the message's
 * "type", and the launcher badge is set from the "badge" entry. createPendingIntent builds the
 * deep-link back stack from the type, the user's activation state and AppConfig flags, looking up
 * accounts through a Koin-injected AccountRepository for cheque, history and request types. New
 * push tokens are forwarded to the BaseApplication singleton.
 */
package ir.dradevo.kilid.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.navigation.NavDeepLinkBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;
import ir.dradevo.kilid.common.domain.model.Account;
import ir.dradevo.kilid.presentation.ui.activity.RootActivity;

import java.util.Map;

import androidx.core.os.BundleKt;
import android.app.NotificationChannel;
import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;
import org.koin.java.KoinJavaComponent;
import unnamed.DrawableResources;
import kotlin.collections.MapsKt;
import ir.dradevo.kilid.R;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import unnamed.OreoCompat;
import unnamed.PageType;
import kotlin.TuplesKt;
import unnamed.AppLogger;
import unnamed.StringResourceIds;
import kotlin.text.StringsKt;
import unnamed.ViewIds;
import unnamed.AccountRepository;
import me.leolin.shortcutbadger.ShortcutBadger;
import kotlin.Lazy;
import androidx.core.content.ContextCompat;

public abstract class KilidMessagingService extends FirebaseMessagingService {
    /**
     * Resolved by Koin on the first getValue(), so the repository is looked up only when a cheque,
     * history or request notification is built.
     */
    public final Lazy accountRepository = KoinJavaComponent.inject(AccountRepository.class, null, null);
    public static final Companion companion = new Companion();

    /**
     * Exact, case-sensitive match on the type string; anything else, including "null" and
     * lowercase "activation", falls to Kappa.
     */
    public final NotificationType mapNotificationType(String str) {
        switch (str) {
            case "ACTIVATION":
                return Environment2.Alpha.INSTANCE;
            case "AUTH":
                return Environment2.Beta.INSTANCE;
            case "CHABOK":
                return Environment2.Gamma.INSTANCE;
            case "CHEQUE":
                return Environment2.Delta.INSTANCE;
            case "DOCUMENT":
                return Environment2.Epsilon.INSTANCE;
            case "HISTORY":
                return Environment2.Zeta.INSTANCE;
            case "INFO":
                return Environment2.Eta.INSTANCE;
            case "MESSAGE":
                return Environment2.Theta.INSTANCE;
            case "REQUEST":
                return Environment2.Iota.INSTANCE;
            case "WEB_URL":
                return Environment2.Lambda.INSTANCE;
            default:
                return Environment2.Kappa.INSTANCE;
        }
    }

    /**
     * Destinations are added in order, so the last one added is the screen shown and the earlier
     * ones form its back stack. bundle starts as {notification=true} and is replaced in several
     * branches, and whichever bundle is current at the end becomes the graph's global arguments.
     */
    public final PendingIntent createPendingIntent(Intent intent, Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("notification", true);
        NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(context);
        // String.valueOf turns a missing type into "null", so mapNotificationType never switches
        // on null.
        NotificationType type = mapNotificationType(String.valueOf(intent.getStringExtra("type")));
        // dispatchNotification sets this extra to true before copying the data map; when it is
        // false no destination is added.
        if (intent.getBooleanExtra("notification", false)) {
            // Either flag lets the user reach the main screen; otherwise the user is routed
            // through onboarding or registration below.
            if (AppConfig.instance.isMaintenanceEnabled() || UserInfo.isActive()) {
                deepLinkBuilder.addDestination(ViewIds.mainFragment, null);
                if (type.equals(Environment2.Alpha.INSTANCE)) {
                    // Activation notifications only open the main screen.
                } else if (type.equals(Environment2.Beta.INSTANCE)) {
                    bundle = BundleKt.bundleOf(TuplesKt.to("INTENT_KEY", intent));
                    deepLinkBuilder.addDestination(ViewIds.AuthenticationDialog, bundle);
                } else if (type.equals(Environment2.Delta.INSTANCE)) {
                    String depositNumber = intent.getStringExtra("deposit");
                    String chequeNumber = intent.getStringExtra("cheque");
                    // An unknown deposit gives a null account and leaves only the main screen in
                    // the stack.
                    Account account = ((AccountRepository) this.accountRepository.getValue()).findAccount(depositNumber);
                    if (account != null) {
                        Bundle cartableArgs = BundleKt.bundleOf(TuplesKt.to("account", account), TuplesKt.to("page", PageType.WAIT.getValue()));
                        // A non-numeric cheque value makes Integer.parseInt throw
                        // NumberFormatException here. The stack becomes main, cartable container
                        // on its waiting page, then cheque details on top.
                        Bundle chequeArgs = BundleKt.bundleOf(TuplesKt.to("account", account), TuplesKt.to("chequeNumber", chequeNumber != null ? Integer.valueOf(Integer.parseInt(chequeNumber)) : null), TuplesKt.to("title", R.string.cheque_reminder_title));
                        deepLinkBuilder.addDestination(ViewIds.cartableContainerFragment, cartableArgs);
                        deepLinkBuilder.addDestination(ViewIds.chequeDetailsFragment2, chequeArgs);
                    }
                } else if (type.equals(Environment2.Epsilon.INSTANCE)) {
                    String documentId = intent.getStringExtra("document");
                    deepLinkBuilder.addDestination(ViewIds.dashBoardTabHolderFragment, null);
                    deepLinkBuilder.addDestination(ViewIds.dashboardDetailsFragment, BundleKt.bundleOf(TuplesKt.to("documentUUID", documentId)));
                } else if (type.equals(Environment2.Zeta.INSTANCE)) {
                    String depositNumber = intent.getStringExtra("deposit");
                    String requestId = intent.getStringExtra("request");
                    // Both deposit and request must be non-empty; otherwise only the main screen
                    // is opened.
                    if (!(depositNumber == null || depositNumber.length() <= 0 || requestId == null || requestId.length() <= 0)) {
                        Account account = ((AccountRepository) this.accountRepository.getValue()).findAccount(depositNumber);
                        if (account != null) {
                            bundle = BundleKt.bundleOf(TuplesKt.to("paymentRequestID", requestId), TuplesKt.to("account", account));
                            Bundle historyArgs = BundleKt.bundleOf(TuplesKt.to("depositNumber", depositNumber), TuplesKt.to("paymentRequestId", requestId));
                            // For deposit "123" and request "R1" the stack is main, then
                            // payment-request details with {paymentRequestID=R1, account}, then
                            // history with {depositNumber=123, paymentRequestId=R1}. History is
                            // shown with the details screen behind it, and the details bundle also
                            // becomes the global arguments.
                            deepLinkBuilder.addDestination(AppConfig.instance.isNewPaymentFlowEnabled() ? ViewIds.paymentRequestDetailsFragment : ViewIds.paymentRequestDetailsFragmentOld, bundle);
                            deepLinkBuilder.addDestination(ViewIds.historyFragment, historyArgs);
                        }
                    }
                } else if (type.equals(Environment2.Eta.INSTANCE)) {
                    bundle = BundleKt.bundleOf(TuplesKt.to("NOTIFICATION_MESSAGE", intent.getStringExtra("body")));
                    deepLinkBuilder.addDestination(ViewIds.notificationDialogFragment, bundle);
                } else if (type.equals(Environment2.Theta.INSTANCE)) {
                    deepLinkBuilder.addDestination(ViewIds.messagesFragment, null);
                } else if (type.equals(Environment2.Gamma.INSTANCE)) {
                    // CHABOK notifications need no extra destination.
                } else if (type.equals(Environment2.Iota.INSTANCE)) {
                    String requestId = intent.getStringExtra("request");
                    String depositNumber = intent.getStringExtra("deposit");
                    // deposit is passed to findAccount as it stands, even when absent; a null
                    // account leaves only the main screen.
                    Account account = ((AccountRepository) this.accountRepository.getValue()).findAccount(depositNumber);
                    if (account != null) {
                        bundle = BundleKt.bundleOf(TuplesKt.to("paymentRequestID", requestId), TuplesKt.to("account", account));
                        if (AppConfig.getInstance().isNewPaymentFlowEnabled()) {
                            deepLinkBuilder.addDestination(ViewIds.paymentRequestDetailsFragment, bundle);
                        } else {
                            deepLinkBuilder.addDestination(ViewIds.paymentRequestDetailsFragmentOld, bundle);
                        }
                    }
                } else if (type.equals(Environment2.Lambda.INSTANCE)) {
                    bundle.putString("url", intent.getStringExtra("url"));
                    // setDestination clears the destinations added so far, so the stack is just
                    // the main screen, which receives the url through the default bundle.
                    deepLinkBuilder.setDestination(ViewIds.mainFragment, bundle);
                } else if (type.equals(Environment2.Kappa.INSTANCE)) {
                    // Unknown types are logged and open only the main screen.
                    AppLogger.d("FCM_SERVICE", "some strange notification received type :" + type);
                }
            } else if (AppConfig.getInstance().isOnBoardingRequired() && UserInfo.getNationalId() == null) {
                deepLinkBuilder.addDestination(ViewIds.onBoardingFragment, null);
            } else if (UserInfo.getNationalId() == null) {
                deepLinkBuilder.addDestination(ViewIds.registerNationalCodeFragment, null);
            } else {
                deepLinkBuilder.addDestination(ViewIds.registerNationalCodeFragment, null);
                deepLinkBuilder.addDestination(ViewIds.generateSignatureKeysFragment, null);
            }
        }
        // main_nav_graph must contain every destination id added above; RootActivity is the
        // activity the deep link starts.
        return deepLinkBuilder.setGraph(R.xml.main_nav_graph).setArguments(bundle).setComponentName(RootActivity.class).createPendingIntent();
    }

    /**
     * Subclasses override this to consume a message; returning true skips the default notification
     * and badge handling.
     */
    public boolean handleCustomMessage(RemoteMessage remoteMessage) {
        return false;
    }

    /**
     * A missing "badge" leaves the count alone; a non-numeric value makes parseInt throw
     * NumberFormatException.
     */
    public final void updateBadge(Map<String, String> map) {
        if (map.containsKey("badge")) {
            String badge = (String) MapsKt.getValue(map, "badge");
            ShortcutBadger.applyCount(this, Integer.parseInt(badge));
        }
    }

    public final void showNotification(RemoteMessage remoteMessage, Intent intent) {
        String body;
        String title;
        // Title and body come from the notification payload only when it carries a body; otherwise
        // both are read from the data map, so a payload with a title but no body still takes its
        // title from data.
        if (remoteMessage.getNotification() != null || remoteMessage.getData() != null) {
            if (remoteMessage.getNotification() == null || remoteMessage.getNotification().getBody() == null) {
                body = remoteMessage.getData().get("body");
                title = remoteMessage.getData().get("title");
            } else {
                body = remoteMessage.getNotification().getBody();
                title = remoteMessage.getNotification().getTitle();
            }
            String type = remoteMessage.getData().get("type");
            PendingIntent contentIntent = createPendingIntent(intent, this);
            // Type 2 is RingtoneManager.TYPE_NOTIFICATION.
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            // The channel id "KILID" must match the channel created below for API 26 and later.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "KILID");
            builder.setSmallIcon(DrawableResources.ic_notification);
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setAutoCancel(true);
            builder.setSound(defaultUri);
            builder.setColor(ContextCompat.getColor(this, R.color.primary_color));
            // Ongoing means the user cannot swipe it away; setAutoCancel removes it once tapped.
            builder.setOngoing(true);
            // Priority 0 is PRIORITY_DEFAULT, which devices below API 26 use in place of channel
            // importance.
            builder.setPriority(0);
            builder.setContentIntent(contentIntent);
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(body).setBigContentTitle(title));
            NotificationManagerCompat dispatcher = NotificationManagerCompat.from(this);
            if (Build.VERSION.SDK_INT >= 26) {
                OreoCompat.doNothing();
                String appName = getString(StringResourceIds.app_name);
                // Importance 3 is IMPORTANCE_DEFAULT; the channel is created before notify because
                // API 26 and later do not show notifications posted to a missing channel.
                dispatcher.createNotificationChannel(new NotificationChannel("KILID", appName, 3));
            }
            // Activation notifications share a fixed id so a newer one replaces the previous.
            int notificationId = (int) System.currentTimeMillis();
            // The cast keeps the low 32 bits of the current millisecond time, so other
            // notifications normally get distinct ids and stack instead of replacing each other;
            // this ACTIVATION test ignores case.
            if (StringsKt.equals("ACTIVATION", type, true)) {
                notificationId = -1;
            }
            // 0 is PERMISSION_GRANTED; without POST_NOTIFICATIONS nothing is posted and no error
            // is raised, though the PendingIntent and channel were already built.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
                dispatcher.notify(notificationId, builder.build());
            }
        }
    }

    public final void dispatchNotification(RemoteMessage remoteMessage) {
        String type = remoteMessage.getData().get("type");
        // Every data entry becomes a String extra beside notification=true, which
        // createPendingIntent then reads as type, deposit, cheque, document, request, body and
        // url.
        Intent intent = new Intent(this, RootActivity.class);
        intent.putExtra("notification", true);
        Map<String, String> data = remoteMessage.getData();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so an
        // existing RootActivity is reused rather than stacked.
        intent.addFlags(67108864);
        intent.addFlags(536870912);
        // The notification is posted before the badge update, so a bad badge value throws only
        // after the notification is shown.
        showNotification(remoteMessage, intent);
        Map<String, String> badgeData = remoteMessage.getData();
        updateBadge(badgeData);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        if (!handleCustomMessage(remoteMessage)) {
            dispatchNotification(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String token) {
        // Each refreshed token goes to the application singleton's registerToken.
        BaseApplication application = BaseApplication.companion.getInstance();
        application.registerToken(token);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
