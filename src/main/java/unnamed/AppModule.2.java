package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/**
 * Holds the single module instance that the rest of the app uses for these registrations.
 */
public abstract class AppModule {

  // Module holding the app's singleton definitions, filled by ModuleConfigurer.
  public static final Module module = ModuleDSLKt.module(false, ModuleConfigurer.INSTANCE);

  /**
   * Returns the same shared module object every time.
   */
  public static final Module getModule() {
    return module;
  }
}
