package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

import java.lang.reflect.Method;

/** Internal helper class used to obtain extension registry for protos */
public abstract class ExtensionRegistryLoader {

    /**
     * Resolved once at class initialization. It is null when the full protobuf ExtensionRegistry
     * class is absent.
     */
    public static final Class extensionRegistryClass = loadRegistryClass();

    public static ExtensionRegistryLite getDefaultRegistry() {
        ExtensionRegistryLite result = invokeRegistryMethod("getEmptyRegistry");

        // result is null when the registry class or its method could not be reached
        return result != null
                ? result
                : ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
    }

    public static final ExtensionRegistryLite invokeRegistryMethod(String methodName) {
        if (extensionRegistryClass == null) {
            return null;
        }

        try {
            Method method = extensionRegistryClass.getDeclaredMethod(methodName);
            // Static method, so the target is null. Any reflection failure, including a missing
            // method, yields null, and getDefaultRegistry then uses the lite empty registry.
            return (ExtensionRegistryLite) method.invoke(null);
        } catch (Exception exc) {
            return null;
        }
    }

    public static Class loadRegistryClass() {
        try {
            return Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException exception) {
            return null;
        }
    }
}
