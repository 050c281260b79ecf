/*
 * Builds and caches the storage, serialization, caching, logging and crypto helpers, each created
 * on its first getter call. Some getters build on others: getRepository pulls in getSerializer,
 * and getCache pulls in getLogger. initialize hands this object to ConfigStore.install.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

public class ServiceLocator {

    public ValueCodec repository;

    public JsonConverter serializer;

    public Cache cache;

    public Storage storage;

    public MessageLogger logger;

    public CryptoEngine connectivityChecker;

    public Context context;

    public ServiceLocator(final Context context) {
        ArgumentChecks.checkNotNull("Context", context);
        // Keeping the application context means the locator does not hold on to the Activity or
        // Service it was built with.
        this.context = context.getApplicationContext();
    }

    public void initialize() {
        ConfigStore.install(this);
    }

    public ValueCodec getRepository() {
        if (this.repository == null) {
            // Built on whatever serializer getSerializer returns, so a serializer assigned to the
            // field beforehand is reused here.
            this.repository = new GsonTypeConverter(this.getSerializer());
        }
        return this.repository;
    }

    public CryptoEngine getConnectivityChecker() {
        if (connectivityChecker == null) {
            // The engine is kept only if its init returns true; otherwise FallbackCryptoEngine
            // replaces it, and that fallback's own state is never checked.
            connectivityChecker = new CryptoHelper(this.context);

            // Fall back when the engine cannot be initialized
            if (!connectivityChecker.init()) {
                connectivityChecker = new FallbackCryptoEngine();
            }
        }
        return connectivityChecker;
    }

    public MessageLogger getLogger() {
        if (this.logger == null) {
            // The default logger drops every message.
            this.logger = new MessageLogger() {
                @Override
                public void log(String message) {}
            };
        }
        return this.logger;
    }

    public JsonConverter getSerializer() {
        if (this.serializer == null) {
            this.serializer = new GsonConverter(new Gson());
        }
        return this.serializer;
    }

    public Cache getCache() {
        if (this.cache == null) {
            // Gets its logger from getLogger, so it uses a replacement assigned to logger before
            // the first call.
            this.cache = new LoggingCache(this.getLogger());
        }
        return this.cache;
    }

    public Storage getStorage() {
        if (this.storage == null) {
            // Builds ContextStorage from the application context and the fixed name "Hawk2".
            this.storage = new ContextStorage(this.context, "Hawk2");
        }

        return this.storage;
    }
}
