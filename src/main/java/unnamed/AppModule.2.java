package unnamed;

/**
 * Holds the single module instance that the rest of the app uses for these registrations.
 */
public abstract class AppModule {

  // Module holding the app's singleton definitions, filled by ModuleConfigurer.
  public static final jt3 module = pt3.b(false, ModuleConfigurer.INSTANCE, 1, null);

  /**
   * Returns the same shared module object every time.
   */
  public static final jt3 getModule() {
    return module;
  }
}
