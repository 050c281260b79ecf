/*
 * Wraps a stored value together with the hash it had when stored. verifyImmutable recomputes the
 * hash and throws when it differs.
 */
package unnamed;

public final class ImmutableDataStore extends DataStoreState {
    public final Object value;
    public final int valueHash;

    public ImmutableDataStore(Object obj, int i, int version) {
        super(version, (DefaultConstructorMarker) null);
        this.value = obj;
        this.valueHash = i;
    }

    public final void verifyImmutable() {
        Object obj = this.value;
        // A null value counts as hash 0. Only a mutation that changes hashCode is detected.
        if ((obj != null ? obj.hashCode() : 0) != this.valueHash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
        }
    }

    public final Object getValue() {
        return this.value;
    }
}
