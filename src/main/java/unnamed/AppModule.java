package unnamed;

/**
 * Holds the dependency module built once at class load from the definitions in ModuleDefinitions.
 */
public abstract class AppModule {
    public static final KoinModule module = ModuleFactory.createModule(false, ModuleDefinitions.INSTANCE, 1, null);

    public static final KoinModule getModule() {
        return module;
    }
}
