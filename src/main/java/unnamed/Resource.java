/*
 * Content is opened on demand rather than held. Each reader gets its own stream and may get an
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * One resource a ResourceLoader found: its id and its content, read as a stream.
 */
public interface Resource {

    String getId();

    /**
     * A new stream over the content each call; the caller closes it.
     */
    InputStream openStream() throws IOException;
}
