/*
 * Rethrows an AbortFlowException unless its owner is the given owner, compared by reference.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class AbortFlowChecks{

   public static final void rethrowIfNotOwner(AbortFlowException exception, FlowOwner owner) {
      if (exception.owner != owner) {
         throw exception;
      }
   }
}
