/*
 * Stores extension descriptors keyed by their containing type and field number. register adds an
 * entry and find looks one up with a key built the same way. The shared EMPTY instance wraps an
 * immutable empty map, so registering on it throws UnsupportedOperationException; createMutable
 * returns a new registry backed by a HashMap.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ObjectRegistry {
   public static final ObjectRegistry EMPTY = new ObjectRegistry(true);
   public final Map entries;

   public ObjectRegistry() {
      this.entries = new HashMap();
   }

   public static ObjectRegistry getEmpty() {
      return EMPTY;
   }

   public static ObjectRegistry createMutable() {
      return new ObjectRegistry();
   }

   public final void register(LiteMessage.Extension extension) {
      // A second extension with the same containing type and number replaces the first one.
      this.entries.put(new ObjectRegistry.RegistryKey(extension.getContainingType(), extension.getNumber()), extension);
   }

   public LiteMessage.Extension find(StyleSpec target, int number) {
      // A key that is not registered yields null.
      return (LiteMessage.Extension)this.entries.get(new ObjectRegistry.RegistryKey(target, number));
   }

   /**
    * The flag is ignored; this constructor always gives the read-only empty registry.
    */
   public ObjectRegistry(boolean empty) {
      this.entries = Collections.emptyMap();
   }

   public static final class RegistryKey {
      public final Object target;
      public final int number;

      public RegistryKey(Object target, int number) {
         this.target = target;
         this.number = number;
      }

      @Override
      public boolean equals(Object other) {
         if (!(other instanceof ObjectRegistry.RegistryKey)) {
            return false;
         } else {
            ObjectRegistry.RegistryKey key = (ObjectRegistry.RegistryKey)other;
            boolean same;
            // Targets are compared by reference, so two equal but distinct objects give different
            // keys.
            if (this.target == key.target && this.number == key.number) {
               same = true;
            } else {
               same = false;
            }

            return same;
         }
      }

      @Override
      public int hashCode() {
         // identityHashCode keeps the hash consistent with the reference check in equals; overflow
         // from the multiplication simply wraps.
         return System.identityHashCode(this.target) * 65535 + this.number;
      }
   }
}
