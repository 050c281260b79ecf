/*
 * Singleton Clock whose now() returns System.nanoTime, which is meaningful only as a difference
 * between two readings, not as a wall-clock time.
 */
package unnamed;

public final class SystemNanoClock extends Clock {
    public static final SystemNanoClock INSTANCE = new SystemNanoClock();

    @Override
    public long now() {
        return System.nanoTime();
    }
}
