package unnamed;

/**
 * Holds the single module built from AppModuleDefinition, created once at class load.
 */
public abstract class AppKoinModule {
   public static final jt3 appModule = pt3.b(false, AppModuleDefinition.INSTANCE, 1, null);

   /**
    * Returns the same module instance on every call.
    */
   public static final jt3 getAppModule() {
      return appModule;
   }
}
