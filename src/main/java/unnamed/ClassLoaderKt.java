/*
 * Loads a class by fully qualified name through the given loader without initializing it, and
 * returns null when no such class is found.
 */
package unnamed;

public abstract class ClassLoaderKt {

   public static final Class loadClassOrNull(ClassLoader classLoader, String fqName) {
      lt2.f(classLoader, "<this>");
      lt2.f(fqName, "fqName");
      Class loadedClass = null;

      try {
         loadedClass = Class.forName(fqName, false, classLoader);
      } catch (ClassNotFoundException e) {
         // a missing class yields null
      }

      return loadedClass;
   }
}
