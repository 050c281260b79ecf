/*
 * Write observer that passes each value to every observer in a list, in list order.
 */
package unnamed;

import java.util.List;

public final class ObserverNotifier extends Lambda implements Action {
   public final List observers;

   public ObserverNotifier(List observers) {
      super(1);
      this.observers = observers;
   }

   @Override
   public Object invoke(Object state) {
      this.notifyObservers(state);
      return UnitValue.INSTANCE;
   }

   public final void notifyObservers(Object state) {
      List observers = this.observers;
      int i = 0;

      // The size is read once, before the loop starts.
      for(int size = observers.size(); i < size; ++i) {
         ((Action)observers.get(i)).invoke(state);
      }

   }
}
