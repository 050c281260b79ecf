/*
 * Holds integer resource identifiers as static fields, for lookup by name.
 */
package unnamed;

public abstract class AppResourceIds {
   public static int analytics_global_config = 2132213760;
   public static int app_tracker = 2132213761;
   public static int provider_paths = 2132213763;
}
