/*
 * Pairs a mutable value with a fixed index and owner; isValid asks the owner whether the current
 * value is valid.
 */
package unnamed;

public final class ValueOwner2 {

    public Object value;
    public final int index;
    public final ValueOwner owner;

    public ValueOwner2(ValueOwner owner, int index, Object value) {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }


    public final int getIndex() {
        return this.index;
    }


    public final ValueOwner getOwner() {
        return this.owner;
    }


    public final boolean isValid() {
        return this.owner.isValid(this.value);
    }


    /**
     * No validity check happens here; call isValid afterwards to ask the owner about the new
     * value.
     */
    public final void setValue(Object value) {
        this.value = value;
    }
}
