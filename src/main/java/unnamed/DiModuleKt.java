/*
 * Builds the app's dependency module once, when the class loads, from ModuleConfig's
 * registrations; getModule returns that same instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DiModuleKt {
    @NonNull
    public static final Module appModule = ModuleDSLKt.module(false, ModuleConfig.INJECTED_SERVICES);

    @NonNull
    public static final Module getModule() {
        return appModule;
    }
}
