/*
 * Reads and writes records packed five ints apiece into a flat int array, with the record for
 * index i starting at i * 5. It also binary-searches lists of IndexNode by start position. The
 * flags slot keeps single-bit flags in bits 26 to 30 above a 26-bit index field. The flag and
 * index setters change only their own bits, while writeEntry replaces the whole record. Length and
 * extent reads add to the payload slot a count from 0 to 3 taken from the flags shifted down. Many
 * methods only forward to another method with the same effect.
 */
package unnamed;

import java.util.ArrayList;

// Each entry takes five ints: key, flags with index bits, offset, aux value and payload.
public abstract class NodeTable{
    /**
     * Writes the same offset slot that setOffset writes.
     */
    public static final void setChildOffset(int[] groups, int index, int value) {
        setOffset(groups, index, value);
    }

    /**
     * An index whose record would start at or past the end of the array yields the array length.
     * Otherwise the result is the payload plus sizeClassOf of the flags shifted right by 29, which
     * sees bits 29 to 31. Example: payload 10 with bits 30 and 29 set shifts to 3, which is size
     * class 2, so the length is 12.
     */
    public static final int computeLength(int[] groups, int index) {
        int base = index * 5;
        int length;
        if (base >= groups.length) {
            length = groups.length;
        } else {
            length = groups[base + 4] + sizeClassOf(groups[base + 1] >> 29);
        }

        return length;
    }

    /**
     * True when bit 26 or bit 27 is set, since the mask covers both; false only when both are
     * clear.
     */
    public static final boolean hasBothHighFlags(int[] groups, int index) {
        boolean result;
        if ((groups[index * 5 + 1] & 201326592) != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Tests bit 26, the bit that setFlagBit26 toggles. The hasFlagBit methods below do the same
     * for bits 27 to 30.
     */
    public static final boolean hasFlagBit26(int[] groups, int index) {
        boolean result;
        if ((groups[index * 5 + 1] & 67108864) != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * For 0 to 6 this is the number of set bits, so 5 (binary 101) gives 2. The value 7 and any
     * other value give 3, including the negative result of an arithmetic shift of flags with bit
     * 31 set.
     */
    public static final int sizeClassOf(int value) {
        int sizeClass;
        switch(value) {
            case 0:
                sizeClass = 0;
                break;
            case 1:
            case 2:
            case 4:
                sizeClass = 1;
                break;
            case 3:
            case 5:
            case 6:
                sizeClass = 2;
                break;
            default:
                sizeClass = 3;
        }

        return sizeClass;
    }

    /**
     * Reads slot 4, which getExtent reads as well.
     */
    public static final int getPayload(int[] groups, int index) {
        return groups[index * 5 + 4];
    }

    /**
     * Returns the node whose adjusted start equals location, or null when the search finds none.
     */
    public static final IndexNode findNode(ArrayList<IndexNode> nodes, int location, int size) {
        int position = binarySearchIndex(nodes, location, size);
        Object node;
        if (position >= 0) {
            node = ((IndexNode)nodes.get(position));
        } else {
            node = null;
        }

        return (IndexNode)node;
    }

    public static final int getFlags(int[] groups, int index) {
        return groups[index * 5 + 1];
    }

    public static final int getAuxValue(int[] groups, int index) {
        return groups[index * 5 + 3];
    }

    public static final boolean hasFlagBit28(int[] groups, int index) {
        boolean result;
        if ((groups[index * 5 + 1] & 268435456) != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static final boolean hasFlagBit27(int[] groups, int index) {
        boolean result;
        if ((groups[index * 5 + 1] & 134217728) != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static final boolean hasFlagBit29(int[] groups, int index) {
        boolean result;
        if ((groups[index * 5 + 1] & 536870912) != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Replaces all five slots. The flags receive only the three requested bits, so bits 26 and 27
     * and the index bits end up clear, and the aux value is reset to 0.
     */
    public static final void writeEntry(int[] groups, int index, int key, boolean flag30, boolean flag29, boolean flag28, int offset, int payload) {
        int bit30;
        if (flag30) {
            bit30 = 1073741824;
        } else {
            bit30 = 0;
        }

        int bit29;
        if (flag29) {
            bit29 = 536870912;
        } else {
            bit29 = 0;
        }

        int bit28;
        if (flag28) {
            bit28 = 268435456;
        } else {
            bit28 = 0;
        }

        int base = index * 5;
        groups[base] = key;
        groups[base + 1] = bit30 | bit29 | bit28;
        groups[base + 2] = offset;
        groups[base + 3] = 0;
        groups[base + 4] = payload;
    }

    public static final boolean hasFlagBit30(int[] groups, int index) {
        boolean result;
        if ((groups[index * 5 + 1] & 1073741824) != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static final int getKey(int[] groups, int index) {
        return groups[index * 5];
    }

    /**
     * On a match, returns that index. Otherwise it decodes the search's negative result into the
     * insertion point, so -3 becomes 2.
     */
    public static final int findInsertionIndex(ArrayList<IndexNode> nodes, int location, int size) {
        int position = binarySearchIndex(nodes, location, size);
        if (position < 0) {
            position = -(position + 1);
        }

        return position;
    }

    /**
     * Returns the low 26 bits of the flags, with the flag bits above masked off.
     */
    public static final int getIndexBits(int[] groups, int index) {
        return groups[index * 5 + 1] & 67108863;
    }

    public static final int getExtent(int[] groups, int index) {
        return groups[index * 5 + 4];
    }

    /**
     * Shifting by 30 leaves only bits 30 and 31, so with bit 30 set and bit 31 clear the payload
     * grows by 1.
     */
    public static final int computeExtent(int[] groups, int index) {
        int base = index * 5;
        return groups[base + 4] + sizeClassOf(groups[base + 1] >> 30);
    }

    public static final int getOffset(int[] groups, int index) {
        return groups[index * 5 + 2];
    }

    /**
     * Expects nodes in ascending order of adjusted start. A negative start counts back from the
     * end and has size added, so with size 100 a start of -20 compares as 80. Returns a matching
     * index, or -(insertion point + 1) when no node matches; an empty list gives -1.
     */
    public static final int binarySearchIndex(ArrayList<IndexNode> nodes, int location, int size) {
        int high = nodes.size() - 1;
        int low = 0;

        while(low <= high) {
            // Parsed as (low + high) >>> 1. The unsigned shift keeps the midpoint correct even if
            // the sum overflows int.
            int middle = low + high >>> 1;
            int start = (nodes.get(middle)).getStart();
            if (start < 0) {
                start += size;
            }

            int comparison = Intrinsics.compare(start, location);
            if (comparison < 0) {
                low = middle + 1;
            } else {
                if (comparison <= 0) {
                    return middle;
                }

                high = middle - 1;
            }
        }

        return -(low + 1);
    }

    /**
     * Shifting by 28 sees bits 28 to 31; with bits 30 and 28 set the value is 5, which is size
     * class 2.
     */
    public static final int computeLastExtent(int[] groups, int index) {
        int base = index * 5;
        return groups[base + 4] + sizeClassOf(groups[base + 1] >> 28);
    }

    /**
     * Changes only bit 26; the clearing mask -67108865 is the complement of that bit.
     */
    public static final void setFlagBit26(int[] groups, int index, boolean enabled) {
        int flagsSlot = index * 5 + 1;
        if (enabled) {
            groups[flagsSlot] |= 67108864;
        } else {
            groups[flagsSlot] &= -67108865;
        }

    }

    public static final void setPayload(int[] groups, int index, int value) {
        groups[index * 5 + 4] = value;
    }

    /**
     * Only values of 0 or more pass the Preconditions.check that runs before the store.
     */
    public static final void setAuxValue(int[] groups, int index, int value) {
        Preconditions.check(value >= 0);
        groups[index * 5 + 3] = value;
    }

    /**
     * Changes only bit 27, in the same way as setFlagBit26.
     */
    public static final void setFlagBit27(int[] groups, int index, boolean enabled) {
        int flagsSlot = index * 5 + 1;
        if (enabled) {
            groups[flagsSlot] |= 134217728;
        } else {
            groups[flagsSlot] &= -134217729;
        }

    }

    public static final int getLength(int[] groups, int index) {
        return computeLength(groups, index);
    }

    /**
     * Accepts 0 to 67108862, one less than the all-ones value of the 26-bit field. The store keeps
     * the top six flag bits and replaces the low 26.
     */
    public static final void setIndexBits(int[] groups, int index, int value) {
        boolean valid;
        if (value >= 0 && value < 67108863) {
            valid = true;
        } else {
            valid = false;
        }

        Preconditions.check(valid);
        int flagsSlot = index * 5 + 1;
        groups[flagsSlot] = value | groups[flagsSlot] & -67108864;
    }

    public static final boolean testBothHighFlags(int[] groups, int index) {
        return hasBothHighFlags(groups, index);
    }

    /**
     * Writes slot 2; setChildOffset writes here too.
     */
    public static final void setOffset(int[] groups, int index, int value) {
        groups[index * 5 + 2] = value;
    }

    public static final boolean testFlagBit26(int[] groups, int index) {
        return hasFlagBit26(groups, index);
    }

    public static final int classifySize(int value) {
        return sizeClassOf(value);
    }

    public static final int readPayload(int[] groups, int index) {
        return getPayload(groups, index);
    }

    public static final IndexNode lookupNode(ArrayList<IndexNode> nodes, int location, int size) {
        return findNode(nodes, location, size);
    }

    public static final int readFlags(int[] groups, int index) {
        return getFlags(groups, index);
    }

    public static final int readAuxValue(int[] groups, int index) {
        return getAuxValue(groups, index);
    }

    public static final boolean testFlagBit28(int[] groups, int index) {
        return hasFlagBit28(groups, index);
    }

    public static final boolean testFlagBit27(int[] groups, int index) {
        return hasFlagBit27(groups, index);
    }

    public static final boolean testFlagBit29(int[] groups, int index) {
        return hasFlagBit29(groups, index);
    }

    /**
     * Forwards to writeEntry, so it also clears bits 26 and 27, the index bits and the aux value.
     */
    public static final void storeEntry(int[] groups, int index, int key, boolean flag30, boolean flag29, boolean flag28, int offset, int payload) {
        writeEntry(groups, index, key, flag30, flag29, flag28, offset, payload);
    }

    public static final boolean testFlagBit30(int[] groups, int index) {
        return hasFlagBit30(groups, index);
    }

    public static final int readKey(int[] groups, int index) {
        return getKey(groups, index);
    }

    /**
     * Returns an index from 0 up to the list size, which fits ArrayList.add(index, node).
     */
    public static final int findInsertion(ArrayList<IndexNode> nodes, int location, int size) {
        return findInsertionIndex(nodes, location, size);
    }

    public static final int readIndexBits(int[] groups, int index) {
        return getIndexBits(groups, index);
    }

    /**
     * Returns the bare payload, while readExtentSized adds the size class from bits 30 and 31.
     */
    public static final int readExtent(int[] groups, int index) {
        return getExtent(groups, index);
    }

    public static final int readExtentSized(int[] groups, int index) {
        return computeExtent(groups, index);
    }

    public static final int readOffset(int[] groups, int index) {
        return getOffset(groups, index);
    }

    /**
     * Keeps the negative not-found encoding; findInsertion decodes it.
     */
    public static final int searchIndex(ArrayList<IndexNode> nodes, int location, int size) {
        return binarySearchIndex(nodes, location, size);
    }

    public static final int readLastExtent(int[] groups, int index) {
        return computeLastExtent(groups, index);
    }

    public static final void updateFlagBit26(int[] groups, int index, boolean enabled) {
        setFlagBit26(groups, index, enabled);
    }

    public static final void updatePayload(int[] groups, int index, int value) {
        setPayload(groups, index, value);
    }

    public static final void updateAuxValue(int[] groups, int index, int value) {
        setAuxValue(groups, index, value);
    }

    public static final void updateFlagBit27(int[] groups, int index, boolean enabled) {
        setFlagBit27(groups, index, enabled);
    }

    /**
     * Subject to the same range check as setIndexBits.
     */
    public static final void updateIndexBits(int[] groups, int index, int value) {
        setIndexBits(groups, index, value);
    }
}
