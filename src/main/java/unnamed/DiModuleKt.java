package unnamed;

import androidx.annotation.NonNull;

/**
 * The app's dependency injection module, created once when the class loads, with its bindings
 * declared by ModuleConfig.
 */
public abstract class DiModuleKt {
    @NonNull
    public static final Module appModule = ModuleDsl.module$default(false, ModuleConfig.INSTANCE, 1, null);

    @NonNull
    public static final Module getModule() {
        return appModule;
    }
}
