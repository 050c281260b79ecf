/*
 * Builds a main-thread dispatcher from a factory and decides what happens when that fails. With
 * ENABLE_EXCEPTION_RECOVERY false, recoverException never returns: it rethrows the given cause, or
 * throws the missing-dispatcher IllegalStateException when there is no cause. isFailed reports a
 * dispatcher whose immediate form is a MissingMainDispatcher.
 */
package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;

public abstract class MainDispatchersKt {
   public static final boolean ENABLE_EXCEPTION_RECOVERY;

   static {
      ENABLE_EXCEPTION_RECOVERY = false;
   }

   public static final MissingMainDispatcher recoverException(Throwable cause, String errorHint) {
      try {
         if (ENABLE_EXCEPTION_RECOVERY) {
            return new MissingMainDispatcher(cause, errorHint);
         } else if (cause != null) {
            throw cause;
         } else {
            throwMissingMainDispatcher();
            throw new KotlinNothingValueException();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static MissingMainDispatcher recoverException(Throwable cause, String errorHint, int mask, Object marker) {
      // Bit 1 of mask resets cause and bit 2 resets errorHint to null. With mask 3 both are null,
      // so with recovery off the call ends in the missing-dispatcher exception.
      if ((mask & 1) != 0) {
         cause = null;
      }

      if ((mask & 2) != 0) {
         errorHint = null;
      }

      return recoverException(cause, errorHint);
   }

   public static final boolean isFailed(MainThreadDispatcher dispatcher) {
      return dispatcher.getImmediate() instanceof MissingMainDispatcher;
   }

   public static final Void throwMissingMainDispatcher() {
      throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
   }

   public static final MainThreadDispatcher invokeSafely(MainThreadDispatcherFactory factory, List factories) {
      MainThreadDispatcher dispatcher;
      try {
         dispatcher = factory.createDispatcher(factories);
      } catch (Throwable e) {
         // Whatever createDispatcher threw goes into recoverException together with the factory's
         // hint.
         dispatcher = recoverException(e, factory.hintOnError());
      }

      return dispatcher;
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
