/*
 * Weak reference that lets its referent be garbage-collected once nothing else holds it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakObjectRef extends WeakReference {
   public WeakObjectRef(Object referent) {
      super(referent);
   }
}
