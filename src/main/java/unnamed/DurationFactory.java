/*
 * Builds a Duration from a long by delegating to DpConverter.create.
 */
package unnamed;

public abstract class DurationFactory {
    public static final Duration toDuration(long j) {
        return DpConverter.create(j);
    }
}
