/*
 * Lets code that supplies nanoseconds drive an action that expects milliseconds, dividing by
 * 1,000,000 before forwarding.
 */
package unnamed;

public final class NanosToMillisFunction extends Lambda implements Action {
   public final Action delegate;

   public NanosToMillisFunction(Action delegate) {
      super(1);
      this.delegate = delegate;
   }

   public final Object invokeWithMillis(long nanos) {
      // Integer division truncates, so 2,999,999 ns is passed on as 2 ms.
      return this.delegate.invoke(nanos / 1000000L);
   }

   @Override
   public Object invoke(Object value) {
      return invokeWithMillis(((Number) value).longValue());
   }
}
