/*
 * Holds one static ConfigImplementation that isReady, getValue and putValue all delegate to. It
 * starts as the Default implementation, builder clears it and hands back a ServiceLocator for the
 * context, and install replaces it with an implementation wrapping that locator.
 */
package unnamed;

import android.content.Context;

public abstract class ConfigStore {
    public static ConfigImplementation implementation;

    static {
        implementation = new ConfigImplementation.Default();
    }

    public static ServiceLocator builder(Context context) {
        Preconditions.checkNotNull("Context", context);
        // From here until install runs, implementation is null, so the static accessors must not
        // be called between builder and install.
        implementation = null;
        return new ServiceLocator(context);
    }

    public static boolean isReady() {
        return implementation.isReady();
    }

    public static Object getValue(String key, Object defValue) {
        return implementation.getValue(key, defValue);
    }

    public static boolean putValue(String key, Object value) {
        return implementation.putValue(key, value);
    }

    public static void install(ServiceLocator serviceLocator) {
        implementation = new ConfigImplementationImpl(serviceLocator);
    }
}
