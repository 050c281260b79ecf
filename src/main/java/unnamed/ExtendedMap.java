/*
 * Combines a Map with frozen-map and local-value reading, resolves lookup through LocalLookups,
 * and offers a builder and copyWith for producing further ExtendedMap instances.
 */
package unnamed;

import java.util.Map;

public interface ExtendedMap extends Map, FrozenMap, LocalValues, LocalReader {
   interface Builder extends Map, MapEditor {
      ExtendedMap build();
   }

   @Override
   default Object lookup(LocalKey key) {
      return LocalLookups.readValue(this, key);
   }

   Builder getBuilder();

   ExtendedMap copyWith(LocalKey key, ValueSlot value);
}
