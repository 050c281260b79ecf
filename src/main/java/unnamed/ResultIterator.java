package unnamed;

import java.util.Iterator;

/**
 * Abstract base for an {@link java.util.Iterator}.
 */
public abstract class ResultIterator implements Iterator {
}
