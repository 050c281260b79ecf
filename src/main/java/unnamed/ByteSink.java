/*
 * Defines a closeable, flushable byte destination that takes writes from a DataBuffer with a long
 * argument and exposes its timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush();

    IoTimeout timeout();

    void write(DataBuffer source, long j);
}
