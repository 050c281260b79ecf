package unnamed

/**
 * Bound in the app module (ModuleDefinitions, ConstantFactory hands out this one instance); the
 * present code reads no member of it.
 */
object Constants
