/*
 * Maps long keys to values through two parallel arrays kept in ascending key order and searched by
 * binary search. Lookups and replace work on this instance, and replace changes a value in place.
 * put builds a new, larger map and leaves this one as it was. Only the first size slots take part
 * in searches.
 */
package unnamed;

public final class LongKeyMap {
    /**
     * Number of slots searched by indexOfKey; keys must be sorted ascending over these slots.
     */
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongKeyMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; a negative result means the key is absent
    public final int indexOfKey(long key) {
        int high = this.size - 1;
        int result = -1;
        if (high != -1) {
            int low = 0;
            if (high != 0) {
                while (low <= high) {
                    int mid = (low + high) >>> 1;
                    long diff = this.keys[mid] - key;
                    if (diff < 0L) {
                        low = mid + 1;
                        continue;
                    }
                    if (diff <= 0L) {
                        return mid;
                    }
                    high = mid - 1;
                }
                // low is now the insertion point, returned as -(low + 1); example: keys 10, 20, 30
                // and key 25 end with low 2 and return -3.
                low++;
                return -low;
            }
            // A single key is compared directly instead of searched.
            long firstKey = this.keys[0];
            if (firstKey == key) {
                result = 0;
            } else if (firstKey > key) {
                result = -2;
            }
        }
        return result;
    }

    public final Object get(long key) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return this.values[index];
        }
        return null;
    }

    // Returns a new map holding the non-null entries of this one plus the given entry, kept in key order
    public final LongKeyMap put(long key, Object value) {
        int oldSize = this.size;
        Object[] oldValues = this.values;
        int dest = 0;
        int count = 0;
        // Counts non-null values across the whole values array; null-valued slots are dropped from
        // the new map.
        for (Object obj : oldValues) {
            if (obj != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int src = 0;
            // Copies entries in order until it meets the first key greater than the new one, then
            // writes the new entry there and stops. Example: keys 5, 9 and put(7, c): 5 goes to
            // slot 0, 7 to slot 1, then the loop breaks with src 1.
            while (dest < newSize && src < oldSize) {
                long currentKey = this.keys[src];
                Object currentValue = this.values[src];
                if (currentKey > key) {
                    newKeys[dest] = key;
                    newValues[dest] = value;
                    dest++;
                    break;
                }
                if (currentValue != null) {
                    newKeys[dest] = currentKey;
                    newValues[dest] = currentValue;
                    dest++;
                }
                src++;
            }
            // src equal to oldSize means no larger key was found, so the new entry goes last, at
            // index count. Otherwise the rest is copied after it, again skipping nulls, so in the
            // example 9 lands in slot 2.
            if (src == oldSize) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (dest < newSize) {
                    long currentKey = this.keys[src];
                    Object currentValue = this.values[src];
                    if (currentValue != null) {
                        newKeys[dest] = currentKey;
                        newValues[dest] = currentValue;
                        dest++;
                    }
                    src++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongKeyMap(newSize, newKeys, newValues);
    }

    /**
     * Returns false and changes nothing when the key is absent; otherwise the value is overwritten
     * in this map's own array.
     */
    public final boolean replace(long key, Object value) {
        int index = indexOfKey(key);
        if (index < 0) {
            return false;
        }
        this.values[index] = value;
        return true;
    }
}
