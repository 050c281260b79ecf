/*
 * Builds a ReadOnlySnapshot when it is called with the set of invalid snapshot ids. It reserves
 * the next snapshot id under the shared lock, and the snapshot carries only the stored read
 * observer.
 */
package unnamed;

public final class ReadOnlySnapshotFactory extends Lambda implements Action {
   public final Action readObserver;

   public ReadOnlySnapshotFactory(Action readObserver) {
      super(1);
      this.readObserver = readObserver;
   }

   @Override
   public Object invoke(Object invalidSnapshots) {
      return this.invoke((SnapshotIdSet)invalidSnapshots);
   }

   public final ReadOnlySnapshot invoke(SnapshotIdSet invalidSnapshots) {
      int id;
      synchronized (SnapshotKt.getLock()) {
         // The id is reserved and the counter advanced inside the lock, so no two snapshots share
         // an id. The snapshot itself is built after the lock is released.
         id = SnapshotKt.getNextSnapshotId();
         SnapshotKt.setNextSnapshotId(id + 1);
      }
      return new ReadOnlySnapshot(id, invalidSnapshots, this.readObserver);
   }
}
