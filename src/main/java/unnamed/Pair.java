/*
 * Immutable two-value holder whose equality and hashing both accept null in either slot.
 */
package unnamed;

public class Pair {

    public final Object first;
    public final Object second;

    public Pair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public static Pair of(Object obj, Object obj2) {
        return new Pair(obj, obj2);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        // Each slot is compared with ObjectsUtil.equals, and because instanceof is used,
        // subclasses of Pair can compare equal.
        return ObjectsUtil.equals(pair.first, this.first) && ObjectsUtil.equals(pair.second, this.second);
    }

    @Override
    public int hashCode() {
        Object obj = this.first;
        int secondHash = 0;
        int firstHash = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        if (obj2 != null) {
            secondHash = obj2.hashCode();
        }
        // XOR makes the hash order-blind: Pair(a, b) and Pair(b, a) hash alike, and Pair(x, x)
        // hashes to 0. For example, hashes 5 and 3 give 6.
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
