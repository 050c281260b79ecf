/*
 * Map lookup that throws on an absent key instead of returning null.
 */
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapsKt {
   public static final Object getOrFail(Map map, Object key) {
      Intrinsics.checkNotNullParameter(map, "<this>");
      if (map instanceof DefaultingMap) {
         return ((DefaultingMap)map).getOrImplicitDefault(key);
      } else {
         Object value = map.get(key);
         // containsKey runs only when the lookup gives null; it tells a key mapped to null, which
         // is returned, from a missing key, which throws NoSuchElementException.
         if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
         } else {
            return value;
         }
      }
   }
}
