package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Holds the dependency module built once at class load from the definitions in ModuleDefinitions.
 */
public abstract class AppModule {
    public static final Module module = ModuleDSLKt.module(false, ModuleDefinitions.INSTANCE);

    public static final Module getModule() {
        return module;
    }

    // Module holding the app's singleton definitions, filled by ModuleConfigurer (merged from AppModule.2).
    public static final Module useCaseModule = ModuleDSLKt.module(false, ModuleConfigurer.INSTANCE);

    public static final Module getUseCaseModule() {
        return useCaseModule;
    }
}
