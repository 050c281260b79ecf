/*
 * Static attribute arrays for three navigation styleables, each holding one id; the index fields
 * are never assigned, so they default to 0, the first entry.
 */
package unnamed;

public abstract class StyleableIds {
   public static int[] DialogFragmentNavigator = {16842755};
   public static int DialogFragmentNavigator_android_name;
   public static int[] FragmentNavigator = {16842755};
   public static int FragmentNavigator_android_name;
   public static int[] NavHostFragment = {2130969046};
   public static int NavHostFragment_defaultNavHost;
}
