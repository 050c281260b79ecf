/*
 * Keeps a set of objects matched by reference identity, each held through a WeakObjectRef, in two
 * parallel arrays in which hashes[i] is the identity hash taken when entries[i] was added. add
 * asks findIndex, which binary-searches hashes and passes a hash match whose object differs on to
 * findInBucket. A negative answer -(p+1) names the slot p where add stores the new entry, doubling
 * both arrays first when they are full.
 */
package unnamed;

import java.lang.ref.Reference;

// Entries are kept sorted by identity hash so lookups can use binary search.
public final class IdentityArraySet {
    /**
     * Count of filled slots; findIndex searches only indices 0 to size - 1, so setSize must not
     * set it past the slots actually filled in hash order.
     */
    public int size;
    public int[] hashes = new int[16];
    public WeakObjectRef[] entries = new WeakObjectRef[16];

    public final boolean add(Object element) {
        int size = this.size;
        int hashCode = ObjectHashes.identityHash(element);
        int indexOf = size > 0 ? findIndex(element, hashCode) : -1;
        if (indexOf >= 0) {
            return false;
        }
        // Turns the negative search result back into a slot: -3 gives 2, and the -1 used for an
        // empty set gives 0.
        int insertionPoint = -(indexOf + 1);
        WeakObjectRef[] oldEntries = this.entries;
        // Grow path: 16 slots become 32, then 64. Each copy is given the tail from insertionPoint
        // up to size with target start insertionPoint + 1, and the first insertionPoint items at
        // 0.
        if (size == oldEntries.length) {
            int capacity = oldEntries.length * 2;
            WeakObjectRef[] newEntries = new WeakObjectRef[capacity];
            int[] newHashes = new int[capacity];
            ArrayUtils.copyObjects(oldEntries, newEntries, insertionPoint + 1, insertionPoint, size);
            ArrayUtils.copyObjectsPadded(this.entries, newEntries, 0, 0, insertionPoint, 6, null);
            ArrayUtils.copyInts(this.hashes, newHashes, insertionPoint + 1, insertionPoint, size);
            ArrayUtils.copyIntsPadded(this.hashes, newHashes, 0, 0, insertionPoint, 6, null);
            this.entries = newEntries;
            this.hashes = newHashes;
        } else {
            ArrayUtils.copyObjects(oldEntries, oldEntries, insertionPoint + 1, insertionPoint, size);
            int[] hashesArray = this.hashes;
            ArrayUtils.copyInts(hashesArray, hashesArray, insertionPoint + 1, insertionPoint, size);
        }
        this.entries[insertionPoint] = new WeakObjectRef(element);
        this.hashes[insertionPoint] = hashCode;
        this.size++;
        return true;
    }

    public final int findIndex(Object element, int hashCode) {
        int left = 0;
        int right = this.size - 1;
        while (left <= right) {
            // The sum is shifted as unsigned, so the midpoint stays non-negative even if left +
            // right overflowed int.
            int mid = left + right >>> 1;
            int midHash = this.hashes[mid];
            if (midHash < hashCode) {
                left = mid + 1;
            } else if (midHash > hashCode) {
                right = mid - 1;
            } else {
                Reference obj = this.entries[mid];
                // A cleared weak reference gives null here, so it never matches a non-null
                // element; a different object with an equal hash goes to findInBucket.
                return (element == (obj != null ? obj.get() : null)) ? mid : findInBucket(mid, element, hashCode);
            }
        }
        // Example: with hashes [5, 9, 12] and a new hash 7 the loop ends with left = 1, so -2 is
        // returned and add inserts at slot 1.
        return -(left + 1);
    }

    /**
     * index already holds hashCode and its object was compared by findIndex, so the scans start
     * one slot to each side of it.
     */
    public final int findInBucket(int index, Object element, int hashCode) {
        int i = index - 1;
        while (true) {
            Object obj = null;
            if (-1 < i && this.hashes[i] == hashCode) {
                Reference obj2 = this.entries[i];
                if (obj2 != null) {
                    obj = obj2.get();
                }
                if (obj == element) {
                    return i;
                }
                i--;
            } else {
                int i2 = index + 1;
                int i3 = this.size;
                while (true) {
                    if (i2 >= i3) {
                        i2 = this.size;
                        break;
                    } else if (this.hashes[i2] != hashCode) {
                        break;
                    } else {
                        Reference obj3 = this.entries[i2];
                        if ((obj3 != null ? obj3.get() : null) == element) {
                            return i2;
                        }
                        i2++;
                    }
                }
                // Gives the first slot past the run of equal hashes, so a new element joins the
                // end of its run and the hash order holds; with hashes [5, 9, 12] and a second
                // object of hash 9, the run ends before slot 2 and -3 is returned.
                return -(i2 + 1);
            }
        }
    }

    /**
     * Returns the live array, not a copy, so writes through it change the set directly.
     */
    public final int[] getHashes() {
        return this.hashes;
    }

    public final int getSize() {
        return this.size;
    }

    public final WeakObjectRef[] getEntries() {
        return this.entries;
    }

    public final void setSize(int i) {
        this.size = i;
    }
}
