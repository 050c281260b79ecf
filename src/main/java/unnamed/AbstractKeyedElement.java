/*
 * Keys an element by a base key and flattens chains of such keys. The constructor records the base
 * key's topmost key, reusing that key's own topmost key when the base is itself one of these.
 * matches accepts either this key or that topmost key. castElement runs the supplied safeCast
 * action to narrow a generic element.
 */
package unnamed;

public abstract class AbstractKeyedElement implements ExecutionContext.Key {
   /**
    * Action applied by castElement; its result is cast to an element, so whatever it returns for a
    * non-matching element (for example null) is passed straight back.
    */
   public final Action safeCast;
   /**
    * Every instance is built by the constructor below, which never stores an AbstractKeyedElement
    * here. So this field always holds a plain key, even when keys are nested several levels deep.
    */
   public final ExecutionContext.Key topmostKey;

   public AbstractKeyedElement(ExecutionContext.Key baseKey, Action safeCast) {
      super();
      Intrinsics.checkNotNullParameter(baseKey, "baseKey");
      Intrinsics.checkNotNullParameter(safeCast, "safeCast");
      this.safeCast = safeCast;
      ExecutionContext.Key key;
      // Given a chain C built on B built on plain key K, C takes B's topmost key K rather than B.
      if (baseKey instanceof AbstractKeyedElement) {
         key = ((AbstractKeyedElement)baseKey).topmostKey;
      } else {
         key = baseKey;
      }

      this.topmostKey = key;
   }

   public final boolean matches(ExecutionContext.Key key) {
      Intrinsics.checkNotNullParameter(key, "key");
      boolean result;
      // Uses identity comparison: an equal but distinct key object does not match.
      if (key != this && this.topmostKey != key) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public final ExecutionContext.Element castElement(ExecutionContext.Element element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return (ExecutionContext.Element)this.safeCast.invoke(element);
   }
}
