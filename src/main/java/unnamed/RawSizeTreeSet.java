package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class RawSizeTreeSet extends TreeSet {
    public RawSizeTreeSet(Comparator comparator) {
        super(comparator);
    }

    /**
     * Returns the size as computed by TreeSet itself; size() delegates here.
     */
    public int rawSize() {
        return super.size();
    }

    @Override
    public final int size() {
        return rawSize();
    }
}
