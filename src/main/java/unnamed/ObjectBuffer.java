/*
 * Appends objects to the elements array inherited from AbstractPool and grows it when full; clear
 * resets size after ArrayUtils.fill over the used range.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectBuffer extends AbstractPool {
    public ObjectBuffer(int capacity) {
        super(capacity, null);
    }

    /**
     * Bit 0 of mask replaces capacity with 16.
     */
    public ObjectBuffer(int capacity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 16 : capacity);
    }

    public final boolean add(Object element) {
        ensureCapacity(this.size + 1);
        Object[] elements = this.elements;
        int size = this.size;
        elements[size] = element;
        this.size = size + 1;
        return true;
    }

    public final void clear() {
        ArrayUtils.fill(elements, null, 0, size);
        size = 0;
    }

    public final void ensureCapacity(int min) {
        Object[] objArr = elements;
        if (objArr.length < min) {
            int cap = objArr.length;
            // Grows by half, or to min if that is larger: length 10 becomes 15, and length 0
            // becomes min.
            int newSize = Math.max(min, (cap * 3) / 2);
            Object[] copyOf = Arrays.copyOf(objArr, newSize);
            elements = copyOf;
        }
    }
}
