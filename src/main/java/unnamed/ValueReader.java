/*
 * Contract for reading one long from a ReadSource at an int offset.
 */
package unnamed;

public interface ValueReader {

    long readLong(ReadSource source, int offset);
}
