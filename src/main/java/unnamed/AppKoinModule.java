/*
 * Exposes one Koin module, built once when the class loads from AppModuleDefinition, with
 * created-at-start turned off.
 */
package unnamed;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class AppKoinModule {
   public static final Module appModule = ModuleDSLKt.module(false, AppModuleDefinition.INSTANCE);

   public static final Module getAppModule() {
      return appModule;
   }
}
