/*
 * Snapshot that stands for global state. It has no read observer, and its write observer is built
 * from the registered write observers while holding the snapshot lock. It cannot be applied, and
 * any nested snapshot it hands out comes from a factory that reserves a fresh snapshot id. Its
 * nested activation hooks reject calls, and a notice that objects were initialized advances the
 * global snapshot.
 */
package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;

public final class GlobalSnapshot extends Snapshot {
   public GlobalSnapshot(int id, SnapshotIdSet invalidSnapshots) {
      // The read observer is null, and the write observer is chosen once, here at construction.
      super(id, invalidSnapshots, (Action)null, initialObserver());
   }

   // Uses the only registered write observer directly, otherwise one that notifies all of them.
   private static Action initialObserver() {
      synchronized (SnapshotKt.getLock()) {
         List observers = SnapshotKt.getWriteObservers();
         Action observer = (Action)CollectionsKt.singleOrNull(observers);
         if (observer == null) {
            // When no observers are registered, this wraps an empty list, and notifying it does
            // nothing.
            observer = new ObserverNotifier(observers);
         }

         return observer;
      }
   }

   @Override
   public MutableSnapshot apply() {
      throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot".toString());
   }

   @Override
   public Snapshot takeNestedMutableSnapshot(Action readObserver, Action writeObserver) {
      // The factory takes the next snapshot id under the lock and builds a mutable snapshot with
      // the given observers.
      return (Snapshot)SnapshotKt.takeNewSnapshot((Action)(new NestedSnapshotFactory(readObserver, writeObserver)));
   }

   public Void throwOnNestedActivated(StateRecord snapshot) {
      SnapshotAssertions.unsupported();
      // The throw after the call means this method never returns normally, which fits its Void
      // return type.
      throw new KotlinNothingValueException();
   }

   public Void throwOnNestedDeactivated(StateRecord snapshot) {
      SnapshotAssertions.unsupported();
      throw new KotlinNothingValueException();
   }

   @Override
   public void dispose() {
      synchronized (SnapshotKt.getLock()) {
         // The pinned snapshot is released while holding the same lock that guards the snapshot
         // ids and observers.
         this.releasePinnedSnapshotLocked();
         UnitValue unit = UnitValue.INSTANCE;
      }
   }

   @Override
   public void nestedActivated(StateRecord snapshot) {
      this.throwOnNestedActivated(snapshot);
   }

   @Override
   public void nestedDeactivated(StateRecord snapshot) {
      this.throwOnNestedDeactivated(snapshot);
   }

   @Override
   public void notifyObjectsInitialized() {
      SnapshotKt.advanceGlobalSnapshot();
   }

   @Override
   public StateRecord takeNestedSnapshot(Action readObserver) {
      // Returns a read-only snapshot carrying only the read observer, with a newly reserved id.
      return SnapshotKt.takeNewSnapshot((Action)(new ReadOnlySnapshotFactory(readObserver)));
   }
}
