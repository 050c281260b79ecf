package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

// Dependency module of the cheque feature: data sources and use cases as singletons, view models as factories.
public abstract class AppModules {
    /**
     * Built once when the class loads and passed to every start-up that includes this module, so
     * all callers share the same definitions.
     */
    public static final Module module = ModuleDSLKt.module(false, ModuleConfig.INSTANCE);

    /**
     * Static accessor over the same shared module instance.
     */
    public static final Module getModule() {
        return module;
    }
}
