/*
 * Builds a new mutable Snapshot when it is called with the set of invalid snapshot ids. Under the
 * shared lock it reserves the next snapshot id, then builds the snapshot with the stored read and
 * write observers.
 */
package unnamed;

public final class NestedSnapshotFactory extends Lambda implements Action {
   public final Action readObserver;
   public final Action writeObserver;

   public NestedSnapshotFactory(Action readObserver, Action writeObserver) {
      super(1);
      this.readObserver = readObserver;
      this.writeObserver = writeObserver;
   }

   @Override
   public Object invoke(Object invalidSnapshots) {
      // Casts the untyped argument and hands off to the typed invoke.
      return this.invoke((SnapshotIdSet)invalidSnapshots);
   }

   public final Snapshot invoke(SnapshotIdSet invalidSnapshots) {
      int id;
      synchronized (SnapshotKt.getLock()) {
         // Reading and advancing the counter under one lock gives every caller a distinct id. If
         // the next id is 10, this snapshot gets 10 and the counter moves to 11.
         id = SnapshotKt.getNextSnapshotId();
         SnapshotKt.setNextSnapshotId(id + 1);
      }
      return new Snapshot(id, invalidSnapshots, this.readObserver, this.writeObserver);
   }
}
