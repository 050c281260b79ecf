/*
 * Abstract Condition2 that ties a Reference2 key to an int index, with pinned and persistent
 * flags. The constructor sets persistent, forcing it to true for a Marker key, and stores the key.
 * matches compares the index, both flags and the keys' toCondition() results, and the copy methods
 * pass persistent, index and key to PositiveCondition or NegatedCondition.
 */
package unnamed;

public abstract class TypedKey extends Condition2 implements Identifiable
{

    public boolean pinned = false;

    public boolean persistent = true;

    public Reference2 key = null;

    public int index;

    public TypedKey(boolean persistent, int index, Reference2 key)
    {
        if (key instanceof Marker) {
            this.persistent = true;
        }
        else {
            this.persistent = persistent;
        }
        this.index = index;

        if (this.persistent) {
            this.key = key;
        }
        else {
            // the result of this check is not used; the key is stored as given
            boolean resolvable = key.toCondition() instanceof Resolvable;
            this.key = key;
        }
    }

    @Override
    public int hashCode()
    {
        // Mixes the index with the key's hash by XOR. For example, index 3 with key hash 5 gives 3
        // ^ 5 = 6, and a null key leaves 3.
        int result = index;
        if (key != null) result ^= key.hashCode();
        return result;
    }

    @Override
    public Condition2 asCondition()
    {
        return toCondition();
    }

    @Override
    public boolean matches(Condition2 c)
    {
        if (!(c instanceof TypedKey)) return false;
        TypedKey k = (TypedKey) c;
        if (index != k.index || pinned != k.pinned || persistent != k.persistent) {
            return false;
        }
        if (key == null) {
            if (k.key != null) {
                return false;
            }
        }
        else if (k.key == null || !key.toCondition().equals(k.key.toCondition())) {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "[" + index + "]" + key;
    }

    @Override
    public Condition2 copyPositive()
    {
        // pinned isn't passed to either constructor.
        return new PositiveCondition(persistent, index, key);
    }

    @Override
    public Condition2 copyNegated()
    {
        return new NegatedCondition(persistent, index, key);
    }

    public Condition2 resolveKey()
    {
        return key != null ? key.toCondition() : null;
    }

    public int getIndex()
    {
        return index;
    }

}
