/*
 * Sets up process-wide services when the Android process starts. onCreate publishes the instance
 * through a static weak reference, then initializes key-value storage, activity tracking, fonts,
 * the Koin container built from the module list, locale and image loading, in that order. The
 * session, token API, cache and downloader services come from Koin through lazy provider lambdas
 * made in the constructor, so their first use must come after startKoin. Subclasses supply
 * initialize(). The class also registers the Firebase messaging token with the backend and wipes
 * local app data on demand.
 */
package ir.dradevo.kilid.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Base64;

import com.evernote.android.job.JobManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.calligraphy3.R;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;
import ir.dradevo.kilid.model.Configs;
import ir.dradevo.kilid.model.SmsActivationInfo;
import ir.dradevo.kilid.model.body.TokenBody;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import org.koin.core.context.DefaultContextExtKt;
import kotlin.LazyKt;
import unnamed.AppModules;
import unnamed.SessionManager;
import kotlin.Lazy;
import unnamed.ActivityTracker;
import com.orhanobut.hawk.Hawk;
import unnamed.DiModuleKt;
import unnamed.AccountsModuleKt;
import unnamed.TokenApi;
import android.app.Application;
import unnamed.AppModule;
import org.koin.core.module.Module;
import unnamed.DataModules;
import unnamed.UserStatusStore;
import kotlin.LazyThreadSafetyMode;
import unnamed.AppKoinModule;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.Picasso;
import unnamed.ServiceModules;
import com.squareup.picasso.Downloader;
import unnamed.AccountOrderStore;
import kotlin.collections.CollectionsKt;
import io.github.inflationx.viewpump.ViewPump;
import unnamed.NetworkModule;
import unnamed.BadgeService;
import unnamed.DomainModules;
import unnamed.AppJobCreator;
import kotlin.text.Charsets;
import unnamed.ViewModelModules;
import unnamed.RepositoryModules;
import unnamed.AppSetup;
import unnamed.UtilModules;
import unnamed.CoreModules;
import kotlin.jvm.internal.DefaultConstructorMarker;

abstract public class BaseApplication extends Application {

    /**
     * Read and written only through getConfigs and setConfigs; nothing here assigns it, so it
     * stays null until setConfigs is called.
     */
    public Configs configs;

    /**
     * Built during construction, so every module getter runs before onCreate; onCreate then hands
     * this list to startKoin.
     */
    public final List<Module> modules = CollectionsKt.listOf(new Module[]{CoreModules.getModule(),
            AppKoinModule.getAppModule(), NetworkModule.getNetworkModule(),
            DataModules.getModule(), AppModule.getModule(),
            AppModule.getUseCaseModule(),
            AccountsModuleKt.getAccountsModule(),
            DomainModules.getModule(), RepositoryModules.getModule(),
            ViewModelModules.getModule(), ServiceModules.getModule(), AppModules.getModule(), UtilModules.getModule(), DiModuleKt.getModule()});

    /**
     * Static access point behind getContext and getInstance; it is attached in onCreate, so
     * calling either before then throws from getWeakInstance.
     */
    public static final AppHolder companion = new AppHolder(null);
    /**
     * Filled lazily by getTracker; stays null when createTracker fails, and the next getTracker
     * call retries.
     */
    public Tracker tracker;
    /**
     * All four lazies use SYNCHRONIZED mode, so concurrent first calls resolve each service from
     * Koin once.
     */
    public final Lazy sessionProvider;
    public final Lazy tokenApiProvider;
    public final Lazy cacheProvider;
    public final Lazy configProvider;
    /**
     * Device default captured by saveDefaultLocale before setEnglishLocale overrides it;
     * applyLocale later restores it.
     */
    public Locale locale;

    public static final int limit;

    public static final Context getContext() {
        return companion.getAppContext();
    }

    public static final class AppHolder {
        public static final void attachTo(AppHolder holder, BaseApplication app) {
            holder.setInstance(app);
        }

        /**
         * Depth-first: children are deleted before their directory, and the walk stops at the
         * first failure with false, leaving entries already removed deleted. A null listing from
         * an I/O error makes checkNotNull throw.
         */
        public final boolean deleteRecursively(File directory) {
            if (directory != null && directory.isDirectory()) {
                String[] files = directory.list();
                Intrinsics.checkNotNull(files);

                for (String child : files) {
                    boolean success = deleteRecursively(new File(directory, child));
                    if (!success) {
                        return false;
                    }
                }

                return directory.delete();
            } else {
                // Reached for null, missing paths and non-directories; only an existing regular
                // file is deleted, everything else yields false.
                return directory != null && directory.isFile() && directory.delete();
            }
        }

        public final BaseApplication getInstance() {
            return (BaseApplication) getWeakInstance().get();
        }

        public final Context getAppContext() {
            BaseApplication app = getInstance();
            // Throws if the weak reference has been cleared, so callers never receive a null
            // context.
            Intrinsics.checkNotNull(app);
            return (Context) app;
        }

        public final WeakReference getWeakInstance() {
            WeakReference ref = BaseApplication.instanceRef;
            if (ref == null) {
                // Fires when instanceRef is still null, meaning attachTo has not run yet.
                Intrinsics.throwUninitializedPropertyAccessException("weakInstance");
            }

            return ref;
        }

        public final void setWeakInstance(WeakReference ref) {
            Intrinsics.checkNotNullParameter(ref, "<set-?>");
            BaseApplication.instanceRef = ref;
        }

        public final void setInstance(BaseApplication app) {
            this.setWeakInstance(new WeakReference(app));
        }

        public AppHolder(DefaultConstructorMarker marker) {
            this();
        }

        public AppHolder() {
        }

    }

    /**
     * Installs a ViewPump interceptor that gives inflated text views the font named by the
     * font_path string resource, unless a view sets its own fontPath attribute.
     */
    public final void initCalligraphy() {
        ViewPump.Companion defaultCalligraphy = ViewPump.Companion;
        defaultCalligraphy.init(defaultCalligraphy.builder().addInterceptor(new CalligraphyInterceptor(
                (new CalligraphyConfig.Builder()).setDefaultFontPath(this
                        .getResources().getString(ir.dradevo.kilid.R.string.font_path)).setFontAttrId(R.attr.fontPath).build()))
                .build());
        (new io.github.inflationx.calligraphy.Calligraphy.CalligraphyInterceptor.InterceptorFactory(this)).create();

    }

    /**
     * Subclass hook run in onCreate after Hawk, locale saving and activity tracking, but before
     * fonts and Koin start, so it must not call the Koin-backed getters.
     */
    public abstract void initialize();

    public final void initImageLoader() {
        // Uses the Koin-resolved downloader, so it runs after startKoin; Picasso rejects a second
        // setSingletonInstance call.
        Picasso.setSingletonInstance(new Picasso.Builder(this).downloader(this.getConfigStore()).build());
    }

    /**
     * Synchronized so that concurrent first callers build only one tracker.
     */
    public final synchronized Tracker getTracker() {
        if (this.tracker == null) {
            this.tracker = this.createTracker();
        }

        return this.tracker;
    }

    /**
     * Any exception during Google Analytics setup is swallowed and yields null instead of a
     * tracker.
     */
    public final Tracker createTracker() {
        Object tracker;
        try {
            GoogleAnalytics instance1 = GoogleAnalytics.getInstance(this);
            Intrinsics.checkNotNullExpressionValue(instance1, "getInstance(...)");
            // With dry run off, hits are actually sent.
            instance1.setDryRun(false);
            instance1.enableAutoActivityReports(this);

            tracker = instance1.newTracker(ir.dradevo.kilid.R.xml.app_tracker);
            Intrinsics.checkNotNullExpressionValue(tracker, "newTracker(...)");
            ((Tracker) tracker).enableAdvertisingIdCollection(true);
            ((Tracker) tracker).enableExceptionReporting(false);

        } catch (Exception e) {
            tracker = null;
        }
        return (Tracker) tracker;
    }

    /**
     * Writes the saved locale into both the JVM default and the resource configuration; locale
     * must be non-null, which onCreate ensures through saveDefaultLocale.
     */
    public final void applyLocale() {
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public final void saveDefaultLocale() {
        this.locale = Locale.getDefault();
    }

    /**
     * Temporarily forces English so the AppSetup calls in onCreate run under an English
     * configuration.
     */
    public final void setEnglishLocale() {
        Locale.setDefault(Locale.ENGLISH);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = Locale.ENGLISH;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come first: getContext, getAppContext and KoinStartBlock all read the instance
        // through the companion.
        AppHolder.attachTo(companion, this);
        appContext = this.getApplicationContext();
        System.loadLibrary(new String(Base64.decode("bmF0aXZlLWxpYg==", 0), Charsets.UTF_8));

        Hawk.init(this).build();
        // Captured before setEnglishLocale below overwrites the default, so applyLocale can
        // restore it.
        saveDefaultLocale();

        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        ActivityTracker.getInstance().setTrackingEnabled(true);
        ActivityTracker.getInstance().setReportingEnabled(true);
        initialize();
        initCalligraphy();
        // Runs after initialize and before every Koin-backed getter used later in this method.
        startKoin(modules);

        setEnglishLocale();
        AppSetup.init(this);
        AppSetup.initDefaults(this);
        // Example: on a device set to Persian, AppSetup runs with English resources, then this
        // restores Persian.
        applyLocale();
        // The job creator is registered here only when the splash is disabled.
        if (!AppConfig.INSTANCE.isSplashEnabled()) {
            JobManager.create(this).addJobCreator(new AppJobCreator(this));
        }
        initImageLoader();
    }


    /**
     * task.getResult throws when the token task failed, so any exception registers null, which
     * still overwrites the stored token.
     */
    public static final void registerTokenFromTask(BaseApplication app, Task task) {
        try {
            app.registerToken((String) task.getResult());
        } catch (Exception e) {
            app.registerToken((String) null);
        }

    }

    /**
     * Asynchronous: the token is registered from the completion callback, not before this method
     * returns.
     */
    public final void refreshFcmToken() {
        final BaseApplication app = this;
        OnCompleteListener onComplete = new OnCompleteListener() {
            public final void onComplete(Task it) {
                registerTokenFromTask(app, it);
            }
        };
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(onComplete);
    }

    /**
     * The token is always stored locally, but sent to the server only for an active user with a
     * known national ID.
     */
    public final void registerToken(String token) {
        UserInfo.setFirebaseToken(token);
        if (UserInfo.isActive() && UserInfo.getNationalId() != null) {
            getTokenApi().sendToken(new TokenBody(token), null);
        }

    }

    /**
     * Overridable; the block sets the Android context from the companion, so attachTo must have
     * run.
     */
    public void startKoin(List<Module> modules) {
        Intrinsics.checkNotNullParameter(modules, "modules");
        KoinStartBlock block = new KoinStartBlock(modules);
        DefaultContextExtKt.startKoin(block);
    }

    public static final BaseApplication getInstance() {
        return companion.getInstance();
    }

    public final Configs getConfigs() {
        return configs;
    }

    public final void setConfigs(Configs configs) {
        this.configs = configs;
    }

    // The native library name is stored Base64-encoded
    static {
        // Runs once at class initialization, before any constructor or onCreate.
        System.loadLibrary(new String(Base64.decode("bmF0aXZlLWxpYg==", 0), Charsets.UTF_8));
        limit = 8;
    }

    /**
     * Null until onCreate attaches the instance; written only through setWeakInstance.
     */
    public static WeakReference instanceRef;
    /**
     * Assigned in onCreate from getApplicationContext and not read in this class.
     */
    public static Context appContext;


    /**
     * Only builds the lazies; nothing is resolved here because Koin is not started until onCreate.
     */
    public BaseApplication() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.sessionProvider = LazyKt.lazy(mode, new SessionProvider(this, null, null));
        this.tokenApiProvider = LazyKt.lazy(mode, new TokenApiProvider(this, null, null));
        this.cacheProvider = LazyKt.lazy(mode, new CacheProvider(this, null, null));
        this.configProvider = LazyKt.lazy(mode, new ConfigProvider(this, null, null));
    }

    public final SessionManager getSession() {
        return (SessionManager) this.sessionProvider.getValue();
    }

    public final TokenApi getTokenApi() {
        return (TokenApi) this.tokenApiProvider.getValue();
    }

    public final BadgeService getCache() {
        return (BadgeService) this.cacheProvider.getValue();
    }

    public final Downloader getConfigStore() {
        return (Downloader) this.configProvider.getValue();
    }

    /**
     * Example: a data directory holding cache, files, shared_prefs and lib loses the first three,
     * including the cache directory itself, while lib is kept. Failed deletions are ignored, and
     * the in-memory stores are reset afterwards either way.
     */
    public final void clearApplicationData() {
        this.getCache().clear(this);
        File cache = this.getCacheDir();
        File data = new File(cache.getParent());
        if (data.exists()) {
            String[] names = data.list();
            Intrinsics.checkNotNull(names);

            for (String name : names) {
                if (!Intrinsics.areEqual("lib", name)) {
                    companion.deleteRecursively(new File(data, name));
                }
            }
        }

        AccountOrderStore.clear();
        // The session, user info, status, account order and SMS activation stores are reset so no
        // account state survives the wipe.
        getSession().setSession(null);
        UserInfo.clear();
        UserStatusStore.instance.reset();
        SmsActivationInfo.clear();
    }
}
