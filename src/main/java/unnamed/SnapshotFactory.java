/*
 * Builds a Snapshot from the entries a KeyBuilder has recorded. KeyBuilder.newKey stores each
 * IndexedKey in the builder's table under a group id. create later walks that table's occupied
 * slots: it adds each group id to a SnapshotBuilder and stores a SnapshotEntry made from the
 * converted key, the value and the index. Index 0 and the root index are then handled before the
 * builder is finished and wrapped together with the root data.
 */
package unnamed;

public final class SnapshotFactory implements SnapshotProvider {
    
    public final KeyBuilder keyBuilder;
    
    public SnapshotFactory(KeyBuilder keyBuilder) {
        this.keyBuilder = keyBuilder;
    }

    @Override
    public Snapshot create(Request request) {
        // Sized two above the table capacity, while the entry table uses the capacity as is.
        SnapshotBuilder snapshotBuilder = new SnapshotBuilder(
                keyBuilder.table().capacity() + 2
        );
        EntryTable<SnapshotEntry> entryTable = new EntryTable<>(
                keyBuilder.table().capacity()
        );

        // walk the occupied slots of the table, eight metadata bytes per group
        ControlTable table = keyBuilder.table();
        int[] keys = table.keys;
        Object[] values = table.values;
        long[] metadata = table.metadata;
        // Groups run up to metadata.length - 2, so the last long is never read, and a metadata
        // array with fewer than two longs yields no entries.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Only groups whose bytes fail this match are examined slot by slot; any other
                // group is skipped whole.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // This is 8 for every group before lastGroup and 7 for lastGroup itself. With
                    // lastGroup = 1, group 0 gives ~(-1) = 0 and so 8, while group 1 gives ~0 =
                    // -1, whose top bit shifts down to 1, giving 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte under 128 (high bit clear) marks an occupied slot; its array
                        // index is group * 8 + slot, so group 2, slot 3 gives 19.
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            int groupId = keys[index];
                            IndexedKey indexedKey = (IndexedKey) values[index];
                            snapshotBuilder.add(groupId);
                            // The key passes through the request's converter before it is stored;
                            // the value and index are taken from the IndexedKey.
                            entryTable.put(groupId, new SnapshotEntry(
                                    (ok) request.getConverter().invoke(indexedKey.getKey()),
                                    indexedKey.getValue(),
                                    indexedKey.getIndex(),
                                    null
                            ));
                        }
                        // Moves the next slot's byte into the low position.
                        slots >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so this ends the walk.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }

        // With no entry recorded at index 0, the builder's slot 0 is set to 0.
        if (!keyBuilder.table().containsIndex(0)) {
            snapshotBuilder.set(0, 0);
        }

        // The root index is added even when the table holds no entry for it.
        if (!keyBuilder.table().containsIndex(keyBuilder.rootIndex())) {
            snapshotBuilder.add(keyBuilder.rootIndex());
        }

        snapshotBuilder.finish();

        return new Snapshot(
                snapshotBuilder,
                entryTable,
                keyBuilder.rootIndex(),
                keyBuilder.rootKey(),
                DefaultEquivalence.instance(),
                HashUtils.Companion.defaultIndex(),
                null
        );
    }

    public static final class KeyBuilder extends KeyBuilderBase<IndexedKey> {

        public KeyBuilder() {
            super(null);
        }

        /**
         * Records the key in the table under groupId and returns it. Mask 6 sets bits 2 and 4, so
         * the null equivalence and the 0 index are replaced by DefaultEquivalence.instance() and
         * HashUtils.Companion.defaultIndex().
         */
        public IndexedKey newKey(Object key, int groupId) {
            IndexedKey indexedKey = new IndexedKey(key, null, 0, 6, null);

            table().put(groupId, indexedKey);

            return indexedKey;
        }
    }

    public static final class IndexedKey extends KeyBase {
        
        public int index;

        public IndexedKey(Object key, Equivalence equivalence, int index, z71 marker) {
            this(key, equivalence, index);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof IndexedKey)) {
                return false;
            } else {
                IndexedKey otherKey = (IndexedKey) other;
                if (!lt2.a(otherKey.getKey(), this.getKey())) {
                    return false;
                } else if (!lt2.a(otherKey.getValue(), this.getValue())) {
                    return false;
                } else {
                    return HashUtils.isEqual(otherKey.index, this.index);
                }
            }
        }

        @Override
        public int hashCode() {
            Object key = getKey();
            int result = key != null ? key.hashCode() : 0;
            result = result * 31 + HashUtils.hash(index);
            result = result * 31 + getValue().hashCode();
            return result;
        }

        public IndexedKey(Object key, Equivalence equivalence, int index) {
            super(key, equivalence, null);
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }

        /**
         * Mask bit 2 selects the default equivalence and bit 4 the default index in place of the
         * given arguments; other bits have no effect.
         */
        public IndexedKey(Object key, Equivalence equivalence, int index, int mask, z71 marker) {
            this(
                    key,
                    (mask & 2) != 0
                            ? DefaultEquivalence.instance()
                            : equivalence,
                    (mask & 4) != 0
                            ? HashUtils.Companion.defaultIndex()
                            : index,
                    null
            );
        }
    }
}
